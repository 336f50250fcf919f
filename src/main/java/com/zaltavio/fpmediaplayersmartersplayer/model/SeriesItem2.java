/*
 * Gson model for one series entry, with a getter and setter for each JSON field, so instances can
 * be read from a reply or filled by hand. Keys are bound through SerializedName, so Java field
 * names can differ from the JSON, as num does from number. It is Serializable, so an instance can
 * be written out with Java serialization as long as its fields stay serializable.
 */
package com.zaltavio.fpmediaplayersmartersplayer.model;

import java.io.Serializable;

public class SeriesItem2 implements Serializable {

    /**
     * A primitive int, so an absent num key leaves 0 rather than null; the same holds for
     * seriesId.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("num")
    private int number;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("series_id")
    private int seriesId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("cover")
    private String cover;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("plot")
    private String plot;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("cast")
    private String cast;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("director")
    private String director;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("genre")
    private String genre;

    /**
     * Bound to the camelCase key releaseDate, unlike the snake_case keys of the other fields, so a
     * reply that spells it release_date leaves this null.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releaseDate")
    private String releaseDate;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("last_modified")
    private String lastModified;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    private String rating;

    /**
     * A single String: Gson fills it from a JSON string or number, but an array or object under
     * backdrop_path makes Gson throw instead.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("backdrop_path")
    private String backdropPath;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("youtube_trailer")
    private String youtubeTrailer;

    /**
     * Kept as a String, so a numeric category_id arrives as its digits.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("category_id")
    private String categoryId;


    /**
     * The accessors are plain reads and writes with no checks; the String setters accept null.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public String getCover() {
        return cover;
    }

    public void setPlot(String plot) {
        this.plot = plot;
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

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDirector() {
        return director;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getGenre() {
        return genre;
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

    public String getRating() {
        return rating;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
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
     * Unlike the fields above, this carries no Expose or SerializedName annotation. A Gson
     * instance set to require Expose skips it, and a default Gson maps it to the key userId.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
