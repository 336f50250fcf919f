/*
 * Models one episode that Gson fills from keys such as id, title, season and episode_num, and
 * EpisodeCallback hands lists of these to its listener. Several fields are public besides having
 * accessors, so code may read or write them directly and the setters are not the only way in. It
 * does not implement Serializable, unlike most classes in this package.
 */
package com.braritix.fhdmoviesprosmartersplayer.model;

public class SeriesEpisode {

    /**
     * Read from the plain key id; a numeric id is stored as its text.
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
     * Uses the lowercase key releasedate like MovieInfo, not the releaseDate key of SeriesItem,
     * and Gson will not match the other spelling.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releasedate")
    private String releaseDate;
    /**
     * Integer, null when season is absent; getSeason returns that null, so unboxing it to int
     * throws NullPointerException.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("season")
    private Integer season;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    public String rating;
    /**
     * Read from name independently of title; either may be null while the other is set.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    public String name;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("duration")
    public String duration;

    /**
     * Kept as text, so sorting episodes by it as strings puts "10" before "2"; parse it to a
     * number before ordering.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("episode_num")
    private String episodeNumber;

    public String getEpisodeNumber() {
        return episodeNumber;
    }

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

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public String getMovieId() {
        return movieId;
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
