/*
 * Holds one video entry read from JSON keys such as title, plot, movie_image and season, with
 * getters and setters around them. Some fields are public and can be changed without the setters,
 * so a setter is not the only way to write them. Unlike most model classes here, it does not
 * implement Serializable, so it cannot go through Java serialization.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

public class Movie2 {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("container_extension")
    private String containerExtension;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("added")
    private String added;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title")
    public String title;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("plot")
    public String plot;

    /**
     * Kept as text even if the server sends a number, since Gson's String adapter turns a bare
     * number into its digits; for example, 42 becomes "42".
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    public String id;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_image")
    private String movieImage;

    /**
     * Duration and rating are kept as raw text, so any sorting or arithmetic must parse them
     * first.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("duration")
    public String duration;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    public String rating;

    /**
     * Boxed, so an absent season key leaves null; getSeason can return null, and unboxing it to an
     * int would throw.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("season")
    private Integer season;

    /**
     * Read from lowercase releasedate; Gson matches keys case-sensitively, so a releaseDate key in
     * the reply would be ignored.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releasedate")
    private String releaseDate;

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
