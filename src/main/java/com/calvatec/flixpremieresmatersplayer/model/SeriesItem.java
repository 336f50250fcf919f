package com.calvatec.flixpremieresmatersplayer.model;

import java.io.Serializable;

/**
 * num and seriesId are primitive ints, so a missing key leaves 0, which cannot be told apart from
 * a real 0 id.
 */
public class SeriesItem implements Serializable {

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "num")
    private int num;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "name")
    private String name;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "series_id")
    private int seriesId;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "cover")
    private String cover;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "plot")
    private String plot;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "cast")
    private String cast;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "director")
    private String director;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "genre")
    private String genre;

    /**
     * Uses the camel-case key "releaseDate"; it must match what the server sends or the field
     * stays null.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "releaseDate")
    private String releaseDate;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "last_modified")
    private String lastModified;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "rating")
    private String rating;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "backdrop_path")
    private String backdropPath;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "youtube_trailer")
    private String youtubeTrailer;

    /**
     * Category id is text, matching the String ids in SeriesCategory.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "category_id")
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

    public String getBackdropPath() {
        return backdropPath;
    }
}
