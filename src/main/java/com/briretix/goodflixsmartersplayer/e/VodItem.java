/*
 * Holds the values of one episode entry in private fields that are filled through setters and read
 * through getters, with no checks or defaults beyond null. A second set of getters at the end
 * returns the same fields under other names, so callers expecting different naming read the same
 * data. getCountry is the only getter without a backing field.
 */
package com.briretix.goodflixsmartersplayer.e;

/** An episode of a series (get_series_info). */
public class VodItem {
    /**
     * Backs getVodId, getId and getEpisodeId, so one setVodId call changes all three results.
     */
    private String vodId;
    /**
     * Returned by getEpisodeName; name is a separate field, so the two can differ.
     */
    private String title;
    private String containerExtension;
    private String added;
    /**
     * Boxed, so it stays null until set; unboxing it to int before then throws
     * NullPointerException.
     */
    private Integer season;
    private String movieImage;
    private String plot;
    private String releaseDate;
    private String rating;
    private String name;
    private String duration;

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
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

    public String getId() {
        return vodId;
    }

    public String getEpisodeId() {
        return vodId;
    }

    public String getEpisodeName() {
        return title;
    }

    /**
     * getImage and getEpisodeImage both return movieImage, as getDescription returns plot.
     */
    public String getImage() {
        return movieImage;
    }

    public String getEpisodeImage() {
        return movieImage;
    }

    public String getDescription() {
        return plot;
    }

    /**
     * Returns the same rating field as getRating.
     */
    public String getSecondRating() {
        return rating;
    }

    /**
     * Always an empty string, whatever has been set.
     */
    public String getCountry() {
        return "";
    }
}
