/*
 * Gson model of one VOD entry. It mixes public fields (vodId, title, plot, rating, name, duration)
 * with private ones that are reached only through accessors. Like VodInfo, it does not implement
 * Serializable. All fields are Strings except season, which is an Integer.
 */
package com.eldalia.enigma3vodsmartersplayer.model;

public class VodItem {

    /**
     * Bound from the id key and kept as a String, so an id sent as a number arrives as its text;
     * for example, 42 becomes "42".
     */
    @com.google.gson.annotations.SerializedName("id")
    @com.google.gson.annotations.Expose
    public String vodId;

    @com.google.gson.annotations.SerializedName("title")
    @com.google.gson.annotations.Expose
    public String title;

    @com.google.gson.annotations.SerializedName("plot")
    @com.google.gson.annotations.Expose
    public String plot;

    @com.google.gson.annotations.SerializedName("releasedate")
    @com.google.gson.annotations.Expose
    private String releaseDate;

    @com.google.gson.annotations.SerializedName("rating")
    @com.google.gson.annotations.Expose
    public String rating;

    @com.google.gson.annotations.SerializedName("container_extension")
    @com.google.gson.annotations.Expose
    private String containerExtension;

    /**
     * name and title are bound from separate keys, so an entry may carry either one, both or
     * neither.
     */
    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    public String name;

    @com.google.gson.annotations.SerializedName("movie_image")
    @com.google.gson.annotations.Expose
    private String movieImage;

    @com.google.gson.annotations.SerializedName("added")
    @com.google.gson.annotations.Expose
    private String added;

    @com.google.gson.annotations.SerializedName("duration")
    @com.google.gson.annotations.Expose
    public String duration;

    /**
     * An Integer, so it is null rather than 0 when season is absent.
     */
    @com.google.gson.annotations.SerializedName("season")
    @com.google.gson.annotations.Expose
    private Integer season;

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

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getVodId() {
        return vodId;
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

    /**
     * Public fields can be assigned directly without the setters, and the getters return whatever
     * was last written either way.
     */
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
