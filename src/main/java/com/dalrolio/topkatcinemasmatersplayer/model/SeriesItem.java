/*
 * Holds one entry from a combined list, with an id and an image keyed movie_series_id and
 * movie_series_image, a stream_type, descriptive text fields, and a playlist id and name. Every
 * field has both a getter and a setter. Fields are declared both before and after some methods,
 * and since Gson maps by key, this order has no effect on parsing.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

public class SeriesItem implements Serializable {

    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it to an int would throw
     * NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("movie_series_id")
    @com.google.gson.annotations.Expose
    private Integer movieSeriesId;

    @com.google.gson.annotations.SerializedName("movie_series_image")
    @com.google.gson.annotations.Expose
    private String movieSeriesImage;

    /**
     * Null when absent; getName returns it unchanged, so display code must handle null.
     */
    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private String name;

    /**
     * Text tag taken as sent; nothing in this class checks its value.
     */
    @com.google.gson.annotations.SerializedName("stream_type")
    @com.google.gson.annotations.Expose
    private String streamType;

    public void setMovieSeriesId(Integer movieSeriesId) {
        this.movieSeriesId = movieSeriesId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stored as sent, with no check or change made to it here.
     */
    @com.google.gson.annotations.SerializedName("container_extension")
    @com.google.gson.annotations.Expose
    private String containerExtension;

    @com.google.gson.annotations.SerializedName("plot")
    @com.google.gson.annotations.Expose
    private String plot;

    @com.google.gson.annotations.SerializedName("cast")
    @com.google.gson.annotations.Expose
    private String cast;

    @com.google.gson.annotations.SerializedName("director")
    @com.google.gson.annotations.Expose
    private String director;

    @com.google.gson.annotations.SerializedName("genre")
    @com.google.gson.annotations.Expose
    private String genre;

    /**
     * Camel-case releaseDate key; Gson matches keys case-sensitively, so a lowercase releasedate
     * would leave this null.
     */
    @com.google.gson.annotations.SerializedName("releaseDate")
    @com.google.gson.annotations.Expose
    private String releaseDate;

    /**
     * Rating is kept as text, for example "6.9", so it must be parsed before any numeric
     * comparison.
     */
    @com.google.gson.annotations.SerializedName("rating")
    @com.google.gson.annotations.Expose
    private String rating;

    @com.google.gson.annotations.SerializedName("backdrop_path")
    @com.google.gson.annotations.Expose
    private String backdropPath;

    @com.google.gson.annotations.SerializedName("youtube_trailer")
    @com.google.gson.annotations.Expose
    private String youtubeTrailer;

    /**
     * Playlist id and name are plain text copied as sent, and a missing key leaves null; for
     * example, an entry with no playlist_name returns null from getPlaylistName.
     */
    @com.google.gson.annotations.SerializedName("playlist_cat_id")
    @com.google.gson.annotations.Expose
    private String playlistCatId;

    @com.google.gson.annotations.SerializedName("playlist_name")
    @com.google.gson.annotations.Expose
    private String playlistName;

    public String getName() {
        return name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    /**
     * Returns the boxed id, which may be null; compare two ids with equals, since == on Integer
     * compares references outside the small cached range.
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

}
