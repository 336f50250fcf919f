/*
 * Holds one movie list entry read from JSON. name, title, itemId, plot, rating and duration are
 * public, so they can be assigned directly without their setters, while the other fields go only
 * through accessors. The class is not Serializable.
 */
package com.garvilor.dsvodsmatersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieItem {

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("container_extension")
    private String containerExtension;
    @Expose
    @SerializedName("movie_image")
    private String movieImage;
    /**
     * added can be set through setAdded but has no getter in this class.
     */
    @Expose
    @SerializedName("added")
    private String added;
    /**
     * title and name come from separate keys and are independent; nothing here falls back from one
     * to the other when it is missing.
     */
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * The JSON key is "id". It is stored as a String even when the server sends a number, because
     * Gson's String adapter accepts numeric tokens.
     */
    @Expose
    @SerializedName("id")
    public String itemId;
    @Expose
    @SerializedName("plot")
    public String plot;
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;
    @Expose
    @SerializedName("rating")
    public String rating;
    /**
     * season is boxed, so a missing key gives null rather than 0, and getSeason can return null.
     */
    @Expose
    @SerializedName("season")
    private Integer season;

    @Expose
    @SerializedName("duration")
    public String duration;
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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

}
