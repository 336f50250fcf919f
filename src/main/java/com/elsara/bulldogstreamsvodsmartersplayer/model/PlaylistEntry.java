/*
 * Gson model that combines a stream's identity (name, stream_type, container_extension), its
 * descriptive metadata (plot, cast, genre, rating, artwork, trailer) and two playlist fields. Each
 * field has a matching getter and setter with no logic in between. The class is Serializable, so
 * an entry can pass through Java serialization.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaylistEntry implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("stream_type")
    private String streamType;
    /**
     * A boxed Integer, so it is null when movie_series_id is absent. Code that unboxes it, for
     * example to build an int id, must check for null first or it throws NullPointerException.
     */
    @Expose
    @SerializedName("movie_series_id")
    private Integer movieSeriesId;
    /**
     * Every String field is null until Gson finds its key or a setter assigns it.
     */
    @Expose
    @SerializedName("movie_series_image")
    private String movieSeriesImage;
    @Expose
    @SerializedName("container_extension")
    private String containerExtension;
    @Expose
    @SerializedName("plot")
    private String plot;
    @Expose
    @SerializedName("cast")
    private String cast;
    @Expose
    @SerializedName("director")
    private String director;
    @Expose
    @SerializedName("genre")
    private String genre;
    /**
     * The key is camelCase "releaseDate", unlike the lowercase "releasedate" in MovieDetails.
     * Matching is exact, so JSON in the other form leaves this null.
     */
    @Expose
    @SerializedName("releaseDate")
    private String releaseDate;
    @Expose
    @SerializedName("rating")
    private String rating;
    /**
     * backdrop_path and movie_series_image are separate keys and are filled independently.
     */
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;
    /**
     * playlist_cat_id and playlist_name are stored independently, so nothing keeps the id and the
     * name consistent with each other.
     */
    @Expose
    @SerializedName("playlist_cat_id")
    private String playlistCatId;
    @Expose
    @SerializedName("playlist_name")
    private String playlistName;

    public String getName() {
        return name;
    }

    /**
     * The setters assign their value directly with no validation; null is accepted for every
     * field, including the Integer id.
     */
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
