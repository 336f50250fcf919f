/*
 * Gson model of one series list entry. It carries series_id, the same query name that
 * PlayerApi.getSeriesDetails takes as an int. num and seriesId are primitive ints, so an absent
 * key leaves 0, while every other field is a String that stays null when its key is missing. Each
 * field has a getter and a setter.
 */
package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

public class SeriesItem implements Serializable {

    /**
     * A primitive int, unlike the Integer num in ChannelItem, so a missing key cannot be told
     * apart from a real 0.
     */
    @com.google.gson.annotations.SerializedName("num")
    @com.google.gson.annotations.Expose
    private int num;

    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private String name;

    /**
     * An absent series_id leaves 0, and passing that value to getSeriesDetails would send
     * series_id=0.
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
     * Uses the same camelCase releaseDate key as SeriesInfo, matched case-sensitively.
     */
    @com.google.gson.annotations.SerializedName("releaseDate")
    @com.google.gson.annotations.Expose
    private String releaseDate;

    /**
     * Kept as text with no date or number parsing, so comparing two values compares strings; for
     * example, "9" sorts after "10".
     */
    @com.google.gson.annotations.SerializedName("last_modified")
    @com.google.gson.annotations.Expose
    private String lastModified;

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
     * A String like the categoryId of SeriesCategory, so the two are compared with equals.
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
}
