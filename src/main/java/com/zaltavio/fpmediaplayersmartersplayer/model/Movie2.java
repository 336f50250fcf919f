package com.zaltavio.fpmediaplayersmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

/**
 * Gson model for a movie entry; every field is a string or boxed value, so missing keys stay null.
 */
public class Movie2 {

    @a_2
    @c_2(a = "id")
    public String id;
    @a_2
    @c_2(a = "container_extension")
    private String containerExtension;
    @a_2
    @c_2(a = "added")
    private String added;
    @a_2
    @c_2(a = "title")
    public String title;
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
    @c_2(a = "name")
    public String name;
    @a_2
    @c_2(a = "duration")
    public String duration;

    /**
     * Boxed so an absent season stays null rather than 0.
     */
    @a_2
    @c_2(a = "season")
    private Integer season;

    @a_2
    @c_2(a = "movie_image")
    private String movieImage;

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
