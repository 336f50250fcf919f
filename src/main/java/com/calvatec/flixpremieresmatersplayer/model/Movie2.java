/*
 * Movie entry filled by Gson from JSON keys through @SerializedName, with getters and setters for
 * building one in code. Several fields are public and also have accessors, so code may read or
 * write them either way with the same effect. The class is not Serializable, unlike most models in
 * this package, so it can't go through Java serialization as is.
 */
package com.calvatec.flixpremieresmatersplayer.model;

public class Movie2 {

    /**
     * The JSON key id maps to movieId, so the Java name differs from the wire name.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    public String movieId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title")
    public String title;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("container_extension")
    private String containerExtension;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("added")
    private String added;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("plot")
    public String plot;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_image")
    private String movieImage;

    /**
     * Mapped from the all-lowercase key releasedate.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releasedate")
    private String releaseDate;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    public String rating;

    /**
     * Separate from title: a reply may carry both name and title, and each lands in its own field
     * with no fallback between them.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("duration")
    public String duration;

    /**
     * Boxed Integer: a missing season key leaves null, and unboxing it into an int would throw
     * NullPointerException.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("season")
    private Integer season;

    public String getMovieImage() { return movieImage; }

    public void setSeason(Integer season) { this.season = season; }
    public void setMovieImage(String movieImage) { this.movieImage = movieImage; }

    public Integer getSeason() { return season; }
    public void setMovieId(String movieId) { this.movieId = movieId; }
    public String getMovieId() { return movieId; }

    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }
    public String getContainerExtension() {
        return containerExtension;
    }

    public void setAdded(String added) { this.added = added; }

    public String getPlot() { return plot; }

    public void setPlot(String plot) { this.plot = plot; }
    public String getReleaseDate() { return releaseDate; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }

    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
}
