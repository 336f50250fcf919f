package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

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
     * These fields are public and can also be set directly, bypassing the setters.
     */
    @c_2(a = "id")
    @a_2
    public String id;
    @c_2(a = "title")
    @a_2
    public String title;
    @c_2(a = "container_extension")
    @a_2
    private String containerExtension;
    @c_2(a = "added")
    @a_2
    private String added;
    @c_2(a = "releasedate")
    @a_2
    private String releaseDate;
    @c_2(a = "movie_image")
    @a_2
    private String movieImage;
    @c_2(a = "plot")
    @a_2
    public String plot;
    @c_2(a = "rating")
    @a_2
    public String rating;
    /**
     * Uses Integer rather than int, so an absent season stays null instead of becoming 0.
     */
    @c_2(a = "season")
    @a_2
    private Integer season;
    @c_2(a = "name")
    @a_2
    public String name;
    @c_2(a = "duration")
    @a_2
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
