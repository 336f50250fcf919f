/*
 * Holds one video entry: id, name and title, container extension, added time, plot, release date,
 * rating, image, season number and duration. Gson fills it through the keys in @SerializedName.
 * Several fields are public and can be written directly as well as through the setters, and the
 * class is not Serializable.
 */
package com.dallafen.flixsupremesmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VodItem {

    /**
     * id, name, title, plot, rating and duration are public, so code may assign them without the
     * setters; both paths change the same value.
     */
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * name and title are separate keys stored independently, and getName returns only name, so it
     * is null when the reply carries only title.
     */
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("container_extension")
    private String containerExtension;
    @Expose
    @SerializedName("added")
    private String added;
    @Expose
    @SerializedName("plot")
    public String plot;
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;
    @Expose
    @SerializedName("rating")
    public String rating;
    @Expose
    @SerializedName("movie_image")
    private String movieImage;
    /**
     * season is an Integer, so it stays null when the key is absent, and a numeric string such as
     * "2" is parsed to 2.
     */
    @Expose
    @SerializedName("season")
    private Integer season;
    @Expose
    @SerializedName("duration")
    public String duration;

    public void setSeason(Integer season) {
        this.season = season;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getMovieImage() {
        return movieImage;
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

    public String getName() {
        return this.name;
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
