/*
 * Holds one series as the server lists it: name, id, cover, descriptive text, category and list
 * position, plus a few fields outside the Gson-exposed set. It is Serializable, so every field,
 * including userId, is written with it by Java serialization.
 */
package com.telrirex.miraitivismartersplayer.e;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesItem implements Serializable {

    @Expose
    @SerializedName(value = "name")
    private String name;

    /**
     * Primitive int, so a missing or null series_id leaves 0, and 0 cannot be told apart from an
     * absent id.
     */
    @Expose
    @SerializedName(value = "series_id")
    private int seriesId;

    /**
     * Cover image reference as sent; null when the key is absent.
     */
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
     * Uses the camel-case key releaseDate, the same key PlaylistItem uses.
     */
    @Expose
    @SerializedName(value = "releaseDate")
    private String releaseDate;

    /**
     * Kept as text exactly as sent; no date or number parsing happens here.
     */
    @Expose
    @SerializedName(value = "last_modified")
    private String lastModified;

    /**
     * Numeric ratings arrive as text; for example, 4.5 becomes "4.5".
     */
    @Expose
    @SerializedName(value = "rating")
    private String rating;

    @Expose
    @SerializedName(value = "backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName(value = "youtube_trailer")
    private String youtubeTrailer;

    /**
     * The category id is text, matching the category_id of SeriesCategory, so matching them is a
     * string comparison.
     */
    @Expose
    @SerializedName(value = "category_id")
    private String categoryId;

    /**
     * Also a primitive int, so it defaults to 0 when the key is absent.
     */
    @Expose
    @SerializedName(value = "num")
    private int num;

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
     * The user id column of the favourite series table.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @SerializedName(value = "episode_run_time")
    private String episodeRunTime;

    /**
     * Has no annotations, so a default Gson fills it from a key named duration, and only the
     * getter below reads it.
     */
    private String duration;

    public String getDuration() {
        return duration;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }
}
