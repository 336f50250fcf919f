/*
 * Maps one series entry of a listing JSON (position, id, cover, credits, dates, rating, artwork,
 * trailer and category) onto fields with plain getters and setters. The class is Serializable and
 * holds no logic, so every value is exactly what Gson or a setter stored.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesInfo implements Serializable {
    /**
     * num and series_id are primitive ints, so an absent key leaves 0 rather than null. A seriesId
     * of 0 therefore cannot be told apart from a missing id.
     */
    @Expose
    @SerializedName("num")
    private int num;

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("series_id")
    private int seriesId;
    @Expose
    @SerializedName("cover")
    private String cover;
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
     * The key is camelCase "releaseDate". Gson's exact-name match means JSON using the lowercase
     * "releasedate" seen in MovieDetails leaves this null.
     */
    @Expose
    @SerializedName("releaseDate")
    private String releaseDate;

    /**
     * Kept as a String, so sorting or comparing by modification time requires parsing it first;
     * comparing the raw strings orders them by characters, not by time.
     */
    @Expose
    @SerializedName("last_modified")
    private String lastModified;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;
    /**
     * A String, so it matches the String categoryId of the category models only when compared with
     * equals; == compares references.
     */
    @Expose
    @SerializedName("category_id")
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

    /**
     * The setters store values as given; passing 0 for seriesId looks the same as an id that was
     * never set.
     */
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
}
