package com.calvatec.flixpremieresmatersplayer.model;

/**
 * Gson maps each field by the JSON key in its serialized-name annotation; renaming a field is safe
 * but changing the key breaks parsing.
 */
public class Movie2 {

    /**
     * The id is kept as a String, so numeric ids from the server are stored as text.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "id")
    public String movieId;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "title")
    public String title;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "container_extension")
    private String containerExtension;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "added")
    private String added;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "plot")
    public String plot;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "movie_image")
    private String movieImage;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "releasedate")
    private String releaseDate;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "rating")
    public String rating;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "name")
    public String name;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "duration")
    public String duration;

    /**
     * Boxed Integer so a missing "season" key leaves null rather than zero.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "season")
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

    /**
     * There is no getter for added, so the value is only written.
     */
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
