package com.eldalia.enigma3vodsmartersplayer.model;

/**
 * Gson fills these fields when a response body is converted. A key missing from the response
 * leaves its field null. Some fields are public and some private, so code can bypass the setters
 * for the public ones.
 */
public class VodItem {

    @com.google.a.a.c_2(a = "id")
    @com.google.a.a.a_2
    public String vodId;

    @com.google.a.a.c_2(a = "title")
    @com.google.a.a.a_2
    public String title;

    @com.google.a.a.c_2(a = "plot")
    @com.google.a.a.a_2
    public String plot;

    /**
     * Uses the lowercase key "releasedate" here, while SeriesInfo and SeriesItem use
     * "releaseDate".
     */
    @com.google.a.a.c_2(a = "releasedate")
    @com.google.a.a.a_2
    private String releaseDate;

    @com.google.a.a.c_2(a = "rating")
    @com.google.a.a.a_2
    public String rating;

    @com.google.a.a.c_2(a = "container_extension")
    @com.google.a.a.a_2
    private String containerExtension;

    @com.google.a.a.c_2(a = "name")
    @com.google.a.a.a_2
    public String name;

    @com.google.a.a.c_2(a = "movie_image")
    @com.google.a.a.a_2
    private String movieImage;

    @com.google.a.a.c_2(a = "added")
    @com.google.a.a.a_2
    private String added;

    @com.google.a.a.c_2(a = "duration")
    @com.google.a.a.a_2
    public String duration;

    /**
     * Boxed Integer, so a missing season stays null rather than 0; unboxing getSeason() into an
     * int will throw a NullPointerException.
     */
    @com.google.a.a.c_2(a = "season")
    @com.google.a.a.a_2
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

    /**
     * vodId is a String here, but PlayerApi.getVodInfo takes an int, so callers must parse it and
     * handle text that is not a number.
     */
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

    /**
     * Only a setter exists for added, so its value cannot be read back through this class.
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
