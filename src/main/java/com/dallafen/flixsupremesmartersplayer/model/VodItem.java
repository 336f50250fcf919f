package com.dallafen.flixsupremesmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

/**
 * Gson maps JSON keys through the c_2 names, so renaming a Java field does not change the wire
 * format, but changing a c_2 value does.
 */
public class VodItem {

    @a_2
    @c_2(a = "id")
    public String id;
    @a_2
    @c_2(a = "name")
    public String name;
    @a_2
    @c_2(a = "title")
    public String title;
    @a_2
    @c_2(a = "container_extension")
    private String containerExtension;
    @a_2
    @c_2(a = "added")
    private String added;
    @a_2
    @c_2(a = "plot")
    public String plot;
    @a_2
    @c_2(a = "releasedate")
    private String releaseDate;
    @a_2
    @c_2(a = "rating")
    public String rating;
    @a_2
    @c_2(a = "movie_image")
    private String movieImage;
    /**
     * A boxed Integer so that a missing season stays null instead of becoming 0.
     */
    @a_2
    @c_2(a = "season")
    private Integer season;
    @a_2
    @c_2(a = "duration")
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

    /**
     * There is no getter for added; the value is only written.
     */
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
