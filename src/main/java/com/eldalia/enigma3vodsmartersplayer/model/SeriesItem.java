package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

/**
 * Serializable so it can be passed in serialized form. String fields are null when their key is
 * missing.
 */
public class SeriesItem implements Serializable {

    /**
     * Primitive int: a missing "num" reads as 0, so 0 cannot be told apart from an absent value.
     */
    @com.google.a.a.c_2(a = "num")
    @com.google.a.a.a_2
    private int num;

    @com.google.a.a.c_2(a = "name")
    @com.google.a.a.a_2
    private String name;

    /**
     * Primitive int; a missing "series_id" becomes 0, which getSeriesDetails would still send as
     * "series_id=0".
     */
    @com.google.a.a.c_2(a = "series_id")
    @com.google.a.a.a_2
    private int seriesId;

    @com.google.a.a.c_2(a = "cover")
    @com.google.a.a.a_2
    private String cover;

    @com.google.a.a.c_2(a = "plot")
    @com.google.a.a.a_2
    private String plot;

    @com.google.a.a.c_2(a = "cast")
    @com.google.a.a.a_2
    private String cast;

    @com.google.a.a.c_2(a = "director")
    @com.google.a.a.a_2
    private String director;

    @com.google.a.a.c_2(a = "genre")
    @com.google.a.a.a_2
    private String genre;

    /**
     * Camel-case key, matching SeriesInfo but not the lowercase key in the VOD models.
     */
    @com.google.a.a.c_2(a = "releaseDate")
    @com.google.a.a.a_2
    private String releaseDate;

    /**
     * Kept as a raw string; no parsing or format check is done here.
     */
    @com.google.a.a.c_2(a = "last_modified")
    @com.google.a.a.a_2
    private String lastModified;

    @com.google.a.a.c_2(a = "rating")
    @com.google.a.a.a_2
    private String rating;

    @com.google.a.a.c_2(a = "backdrop_path")
    @com.google.a.a.a_2
    private String backdropPath;

    @com.google.a.a.c_2(a = "youtube_trailer")
    @com.google.a.a.a_2
    private String youtubeTrailer;

    @com.google.a.a.c_2(a = "category_id")
    @com.google.a.a.a_2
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
