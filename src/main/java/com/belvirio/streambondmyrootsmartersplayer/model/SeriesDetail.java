/*
 * Gson model for one series entry, with a getter and setter for each field except rating5Based,
 * which has only a getter and is filled only by deserialisation. JSON keys are snake_case except
 * "releaseDate", so only a key spelled exactly that fills the release date. Serializable lets an
 * instance be passed where Java serialisation is required.
 */
package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesDetail implements Serializable {
    /**
     * num and seriesId are primitives, so a missing key or a default-constructed object gives 0,
     * not null.
     */
    @Expose
    @SerializedName(value = "num")
    private int num;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "series_id")
    private int seriesId;

    @Expose
    @SerializedName(value = "cover")
    private String cover;

    @Expose
    @SerializedName(value = "plot")
    private String plot;

    @Expose
    @SerializedName(value = "cast")
    private String cast;

    @Expose
    @SerializedName(value = "director")
    private String director;

    @Expose
    @SerializedName(value = "genre")
    private String genre;

    /**
     * The key is camelCase unlike its neighbours, so a "release_date" key in the JSON does not
     * fill this field.
     */
    @Expose
    @SerializedName(value = "releaseDate")
    private String releaseDate;

    @Expose
    @SerializedName(value = "last_modified")
    private String lastModified;

    @Expose
    @SerializedName(value = "rating")
    private String rating;

    /**
     * One string field even when the source had several paths; any joining has to happen before it
     * is set.
     */
    @Expose
    @SerializedName(value = "backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName(value = "youtube_trailer")
    private String youtubeTrailer;

    @Expose
    @SerializedName(value = "category_id")
    private String categoryId;

    /**
     * Plain accessors with no validation; setters accept null and overwrite whatever Gson read.
     */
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

    @SerializedName(value = "rating_5based")
    private String rating5Based;

    /**
     * No matching setter exists, so outside deserialisation this stays null.
     */
    public String getRating5Based() {
        return rating5Based;
    }
}
