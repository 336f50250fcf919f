/*
 * Gson model for one series entry in a listing: name, stream type, numeric series id and image,
 * container extension, descriptive text, backdrop, trailer, playlist category and name, a list
 * number and an episode run time. It is Serializable. Strings stay exactly as decoded, and the two
 * Integer fields stay null when their keys are absent.
 */
package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesItem implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * stream_type is a plain string; no check limits it to known values.
     */
    @SerializedName("stream_type")
    @Expose
    private String streamType;

    /**
     * Integer, so an absent movie_series_id leaves it null; see getMovieSeriesId.
     */
    @SerializedName("movie_series_id")
    @Expose
    private Integer movieSeriesId;

    /**
     * movie_series_image is stored as received, not resolved against any base URL.
     */
    @SerializedName("movie_series_image")
    @Expose
    private String movieSeriesImage;

    @SerializedName("container_extension")
    @Expose
    private String containerExtension;

    @SerializedName("plot")
    @Expose
    private String plot;

    @SerializedName("cast")
    @Expose
    private String cast;

    @SerializedName("director")
    @Expose
    private String director;

    @SerializedName("genre")
    @Expose
    private String genre;

    /**
     * The key is camel-case releaseDate, unlike the lower-case releasedate read by MovieInfo and
     * SeriesInfo, so a response using the lower-case key leaves this null.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;

    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * backdrop_path is one string here, as in SeriesInfo.
     */
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

    /**
     * playlist_cat_id and playlist_name have matching setters and getters; Gson fills them only
     * when the JSON carries these keys.
     */
    @SerializedName("playlist_cat_id")
    @Expose
    private String playlistCatId;

    @SerializedName("playlist_name")
    @Expose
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

    /**
     * May return null; unboxing it into an int without a check throws NullPointerException.
     */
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

    /**
     * Declared after the accessors but mapped like the other fields; with no setter, only Gson
     * decoding fills num.
     */
    @SerializedName("num")
    @Expose
    private Integer num;

    /**
     * episode_run_time is kept as a string; nothing here converts it to minutes or any number.
     */
    @SerializedName("episode_run_time")
    @Expose
    private String episodeRunTime;

    public Integer getNum() {
        return num;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }
}
