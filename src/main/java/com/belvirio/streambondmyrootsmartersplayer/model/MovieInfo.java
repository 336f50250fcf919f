/*
 * Gson model for a media record with id, title, container extension, added value, release date,
 * image, plot, rating, season, name and duration. Several fields are public and also have
 * accessors, so callers may read them either way. Every value is a string except season, which is
 * a nullable Integer.
 */
package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieInfo {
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

    /**
     * id is a string, so a numeric id is held as text and "7" and "07" count as different values.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("container_extension")
    @Expose
    private String containerExtension;
    @SerializedName("added")
    @Expose
    private String added;
    /**
     * The JSON key is releasedate in lower case, matching SeriesInfo but not SeriesItem.
     */
    @SerializedName("releasedate")
    @Expose
    private String releaseDate;
    /**
     * movie_image is stored as received and returned unchanged by getMovieImage.
     */
    @SerializedName("movie_image")
    @Expose
    private String movieImage;
    @SerializedName("plot")
    @Expose
    public String plot;
    @SerializedName("rating")
    @Expose
    public String rating;
    /**
     * Integer, so getSeason returns null when no season key is present.
     */
    @SerializedName("season")
    @Expose
    private Integer season;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * duration stays the raw string from JSON; nothing here parses it into a number.
     */
    @SerializedName("duration")
    @Expose
    public String duration;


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
