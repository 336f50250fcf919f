/*
 * Holds one movie entry as Gson maps it. Unlike most models here it is not Serializable. id,
 * title, plot, rating, name and duration are public fields, reachable with or without the
 * accessors, while the rest are private.
 */
package com.solrodor.rubenreynasmatersplayer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Movie2 {
    /**
     * id is text, while PlayerApi.getVodInfo takes an int vod_id, so a caller passing it there
     * must parse it first, for example "42" to 42.
     */
    @Expose
    @SerializedName("id")
    public String id;
    /**
     * title and name come from separate keys and are stored independently, so neither falls back
     * to the other when one is absent.
     */
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("plot")
    public String plot;

    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("duration")
    public String duration;

    @Expose
    @SerializedName("container_extension")
    private String containerExtension;

    @Expose
    @SerializedName("added")
    private String added;

    @Expose
    @SerializedName("movie_image")
    private String movieImage;

    /**
     * The key is releasedate, all lower case, unlike the releaseDate key in SeriesStream and
     * SeriesItem.
     */
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;

    /**
     * Integer, so an entry without season reads as null rather than 0.
     */
    @Expose
    @SerializedName("season")
    private Integer season;

    public String getMovieImage() {
        return movieImage;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public Integer getSeason() {
        return season;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }
    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }
    public String getContainerExtension() {
        return containerExtension;
    }

    public void setAdded(String added) {
        this.added = added;
    }
    public String getPlot() {
        return plot;
    }
    public void setPlot(String plot) {
        this.plot = plot;
    }
    public String getReleaseDate() {
        return releaseDate;
    }
    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }
    public String getRating() {
        return rating;
    }
    public void setRating(String rating) {
        this.rating = rating;
    }
    public String getName() { return name;}
    public void setName(String name) { this.name = name;}
    public String getDuration() { return duration;}
    public void setDuration(String duration) { this.duration = duration; }
}
