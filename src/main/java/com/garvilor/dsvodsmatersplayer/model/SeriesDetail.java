/*
 * Holds one series record from JSON. The accessors come first and the annotated fields are
 * declared after them, an order Java permits and Gson ignores. seriesNum and seriesId are
 * primitive ints; the rest are Strings that stay null when their key is absent. The class is
 * Serializable, so the whole record can be passed through Java serialization.
 */
package com.garvilor.dsvodsmatersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesDetail implements Serializable {
    /**
     * Because this is a primitive int, a missing or null "num" leaves it 0, which cannot be told
     * apart from a real 0. Gson reads a quoted numeric string such as "12" as 12, but a
     * non-numeric string makes the whole parse fail with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("num")
    private int seriesNum;
    @Expose
    @SerializedName("name")
    private String name;

    public int getSeriesNum() {
        return seriesNum;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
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
     * series_id follows the same int rules as num: an absent or null value gives 0.
     */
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
     * The key here is camel-case "releaseDate", while MovieDetail reads lowercase "releasedate";
     * only the exact spelling fills this field.
     */
    @Expose
    @SerializedName("releaseDate")
    private String releaseDate;

    @Expose
    @SerializedName("last_modified")
    private String lastModified;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    /**
     * categoryId is a String here, so matching it against CategoryInfo or SeriesCategory ids
     * compares text with equals, not numbers.
     */
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
}
