/*
 * Summary of one series entry parsed by Gson, with its position number, id, cover, credits, dates,
 * rating, trailer and category. Getters and setters are interleaved, but each simply reads or
 * writes its own field, with no derived values. Two fields, num and seriesId, are primitive int
 * while the rest are Strings, which changes how missing data shows up. The class is Serializable,
 * and so is every field type.
 */
package com.calvatec.flixpremieresmatersplayer.model;

import java.io.Serializable;

public class SeriesItem implements Serializable {

    /**
     * Primitive int: if num is absent the field keeps its default 0, so 0 can't be told apart from
     * a missing value; a non-numeric string under this key makes Gson throw JsonSyntaxException
     * and fail the whole parse.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("num")
    private int num;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    /**
     * Follows the same int rule as num, so a missing series_id gives 0. Its int type matches the
     * int series_id parameter of getSeriesInfo, so it can be passed there without conversion.
     */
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
     * Reads the camelCase key releaseDate, so a reply that carries only releasedate leaves this
     * null.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releaseDate")
    private String releaseDate;

    /**
     * Has only a getter, so it is set solely by Gson during parsing.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("episode_run_time")
    private String episodeRunTime;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("last_modified")
    private String lastModified;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    private String rating;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("backdrop_path")
    private String backdropPath;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("youtube_trailer")
    private String youtubeTrailer;

    /**
     * A string like the ids in SeriesCategory, so matching an item to its category takes a string
     * comparison with equals, not ==.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("category_id")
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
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

    public String getCategoryId() { return categoryId; }

    public String getEpisodeRunTime() { return episodeRunTime; }

    public String getBackdropPath() {
        return backdropPath;
    }
}
