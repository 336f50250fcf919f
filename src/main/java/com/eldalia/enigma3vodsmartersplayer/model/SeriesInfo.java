/*
 * Gson model of one title's details. Every field is a String except one Integer id, and each field
 * has a getter and a setter. Keys map through SerializedName and mix snake_case, such as
 * movie_series_id, with the camelCase releaseDate; Gson matches them case-sensitively. A missing
 * key leaves its field null, including the Integer id.
 */
package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

public class SeriesInfo implements Serializable {

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private String name;

    @com.google.gson.annotations.SerializedName("stream_type")
    @com.google.gson.annotations.Expose
    private String streamType;

    /**
     * Integer bound from movie_series_id. When the key is absent this is null, and unboxing it to
     * int then throws NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("movie_series_id")
    @com.google.gson.annotations.Expose
    private Integer movieSeriesId;

    /**
     * The image location is stored exactly as the server sends it; nothing here checks it as a
     * URL.
     */
    @com.google.gson.annotations.SerializedName("movie_series_image")
    @com.google.gson.annotations.Expose
    private String movieSeriesImage;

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
     * The key is camelCase releaseDate, unlike the lowercase releasedate in VodInfo and VodItem. A
     * response that uses the other spelling leaves this field null.
     */
    @com.google.gson.annotations.SerializedName("releaseDate")
    @com.google.gson.annotations.Expose
    private String releaseDate;

    /**
     * A String even when the server sends a number, because Gson stores the number's text; for
     * example, 7.5 becomes "7.5".
     */
    @com.google.gson.annotations.SerializedName("rating")
    @com.google.gson.annotations.Expose
    private String rating;

    @com.google.gson.annotations.SerializedName("backdrop_path")
    @com.google.gson.annotations.Expose
    private String backdropPath;

    /**
     * The trailer value is kept exactly as received; this class neither parses nor validates it.
     */
    @com.google.gson.annotations.SerializedName("youtube_trailer")
    @com.google.gson.annotations.Expose
    private String youtubeTrailer;

    /**
     * SeriesItem has no such field; ChannelItem uses the same playlist_cat_id and playlist_name
     * keys.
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

    /**
     * Setters accept null and do no validation, so a hand-built instance can hold any mix of set
     * and unset fields.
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
