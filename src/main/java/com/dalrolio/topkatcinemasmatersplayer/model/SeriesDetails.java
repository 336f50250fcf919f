/*
 * Holds one series entry read from JSON, with the number and id as primitive ints and the rest as
 * text. userId has neither SerializedName nor Expose, so a Gson set to require Expose skips it and
 * leaves it to its setter. The class is Serializable, so it can be passed as one object through
 * Java serialization with every field included. Field order in the JSON does not matter, because
 * Gson maps each value by key name.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

public class SeriesDetails implements Serializable {

    /**
     * Primitive int: an absent or null num leaves 0, so 0 cannot be told apart from a missing
     * value.
     */
    @com.google.gson.annotations.SerializedName("num")
    @com.google.gson.annotations.Expose
    private int num;

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private String name;


    /**
     * Also a primitive int that defaults to 0 when absent; Gson also reads a quoted number such as
     * "12" into 12.
     */
    @com.google.gson.annotations.SerializedName("series_id")
    @com.google.gson.annotations.Expose
    private int seriesId;

    @com.google.gson.annotations.SerializedName("cover")
    @com.google.gson.annotations.Expose
    private String cover;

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
     * This key is camel-case releaseDate, unlike the lowercase releasedate of the movie classes; a
     * reply using the other spelling leaves this null.
     */
    @com.google.gson.annotations.SerializedName("releaseDate")
    @com.google.gson.annotations.Expose
    private String releaseDate;

    /**
     * Raw text; no date or number parsing is done here.
     */
    @com.google.gson.annotations.SerializedName("last_modified")
    @com.google.gson.annotations.Expose
    private String lastModified;

    /**
     * Rating is text, so a value such as "8.1" must be parsed before any numeric comparison.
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
    /** The local user (MultiUserDatabaseHelper id) the favourite row belongs to. */
    private String userId;


    /**
     * Text id, so it is compared with a category entry's category_id by equals, not numerically.
     */
    @com.google.gson.annotations.SerializedName("category_id")
    @com.google.gson.annotations.Expose
    private String categoryId;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getCover() {
        return cover;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getPlot() {
        return plot;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getCast() {
        return cast;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getDirector() {
        return director;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getGenre() {
        return genre;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getRating() {
        return rating;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    /**
     * Sets the owner field; this is the only method here that writes userId.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
