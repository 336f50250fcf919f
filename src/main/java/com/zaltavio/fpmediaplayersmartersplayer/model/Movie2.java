/*
 * Holds one movie or episode record as Gson parses it from JSON. Every value is kept as text
 * except season, which is read as a number. Some fields are public and are reachable directly as
 * well as through their accessors. Any key missing from the JSON leaves its field null.
 */
package com.zaltavio.fpmediaplayersmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Movie2 {

    /**
     * Gson fills this String from either a JSON string or a JSON number, keeping the number as its
     * text.
     */
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("container_extension")
    private String containerExtension;
    @Expose
    @SerializedName("added")
    private String added;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("plot")
    public String plot;
    /**
     * Read from the all-lowercase key releasedate, as in SeriesInfo, while SeriesItem uses
     * releaseDate.
     */
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;
    @Expose
    @SerializedName("rating")
    public String rating;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("duration")
    public String duration;

    /**
     * Boxed Integer, so an absent season stays null rather than 0. A season value that is not
     * numeric makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("season")
    private Integer season;

    /**
     * Image location is stored exactly as sent, with no check on its form.
     */
    @Expose
    @SerializedName("movie_image")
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
