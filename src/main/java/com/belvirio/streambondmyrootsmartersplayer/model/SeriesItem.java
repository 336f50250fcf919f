package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

/**
 * Gson model for a series entry; it is Serializable.
 */
public class SeriesItem implements Serializable {

    @c_2(a = "name")
    @a_2
    private String name;

    @c_2(a = "stream_type")
    @a_2
    private String streamType;

    /**
     * This is an Integer, so it is null when the key is absent; unboxing it to int would throw.
     */
    @c_2(a = "movie_series_id")
    @a_2
    private Integer movieSeriesId;

    @c_2(a = "movie_series_image")
    @a_2
    private String movieSeriesImage;

    @c_2(a = "container_extension")
    @a_2
    private String containerExtension;

    @c_2(a = "plot")
    @a_2
    private String plot;

    @c_2(a = "cast")
    @a_2
    private String cast;

    @c_2(a = "director")
    @a_2
    private String director;

    @c_2(a = "genre")
    @a_2
    private String genre;

    /**
     * The key is camel-case "releaseDate", unlike the "releasedate" used by the other models, so
     * payloads must use this exact spelling.
     */
    @c_2(a = "releaseDate")
    @a_2
    private String releaseDate;

    @c_2(a = "rating")
    @a_2
    private String rating;

    @c_2(a = "backdrop_path")
    @a_2
    private String backdropPath;

    @c_2(a = "youtube_trailer")
    @a_2
    private String youtubeTrailer;

    @c_2(a = "playlist_cat_id")
    @a_2
    private String playlistCatId;

    @c_2(a = "playlist_name")
    @a_2
    private String playlistName;


    public String getName() {
        return name;
    }

    public void setMovieSeriesId(Integer movieSeriesId) {
        this.movieSeriesId = movieSeriesId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public Integer getMovieSeriesId() {
        return movieSeriesId;
    }

    public void setMovieSeriesImage(String movieSeriesImage) {
        this.movieSeriesImage = movieSeriesImage;
    }

    public String getMovieSeriesImage() {
        return movieSeriesImage;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getPlot() {
        return plot;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getCast() {
        return cast;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDirector() {
        return director;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setPlaylistCatId(String playlistCatId) {
        this.playlistCatId = playlistCatId;
    }

    public String getPlaylistCatId() {
        return playlistCatId;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String getPlaylistName() {
        return playlistName;
    }
}
