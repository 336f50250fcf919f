package com.dallafen.flixsupremesmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

/**
 * Unlike StreamItem, num and seriesId are primitives, so a missing key reads as 0 rather than
 * null.
 */
public class SeriesInfo implements Serializable {
    @a_2
    @c_2(a = "num")
    private int num;
    @a_2
    @c_2(a = "name")
    private String name;
    @a_2
    @c_2(a = "series_id")
    private int seriesId;
    @a_2
    @c_2(a = "cover")
    private String cover;
    @a_2
    @c_2(a = "plot")
    private String plot;
    @a_2
    @c_2(a = "cast")
    private String cast;
    @a_2
    @c_2(a = "director")
    private String director;
    @a_2
    @c_2(a = "genre")
    private String genre;
    /**
     * Keyed as releaseDate in camelCase, matching SeriesItem rather than the VOD models.
     */
    @a_2
    @c_2(a = "releaseDate")
    private String releaseDate;
    @a_2
    @c_2(a = "last_modified")
    private String lastModified;
    @a_2
    @c_2(a = "rating")
    private String rating;
    @a_2
    @c_2(a = "backdrop_path")
    private String backdropPath;
    @a_2
    @c_2(a = "youtube_trailer")
    private String youtubeTrailer;
    @a_2
    @c_2(a = "category_id")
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
