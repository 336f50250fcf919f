/*
 * Holds one video entry as Gson fills it from JSON, each field taking the key named in its
 * SerializedName annotation. The accessors read and write the fields as they are, with no checks,
 * defaults or conversion, so a key absent from the JSON leaves its field null.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one video-on-demand entry. The JSON key "id" fills streamId. Unlike the other
 * models here, this class is not Serializable, so it cannot be put directly into a Bundle or
 * Intent as a Serializable.
 */
public class VodItem {
    /**
     * Public like title, plot, rating, name and duration, so code may read or set it directly and
     * bypass the accessors; the id is kept as text, so a numeric JSON id such as 42 arrives as the
     * string "42".
     */
    @Expose
    @SerializedName("id")
    public String streamId;
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("plot")
    public String plot;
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
     * Private fields like this one can be reached only through their accessors, while Gson still
     * sets them by reflection.
     */
    @Expose
    @SerializedName("container_extension")
    private String containerExtension;

    /**
     * Kept as the raw JSON text; nothing here parses it into a number or date, so callers must do
     * that themselves.
     */
    @Expose
    @SerializedName("added")
    private String added;

    @Expose
    @SerializedName("movie_image")
    private String movieImage;
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;

    /**
     * Boxed Integer, so a missing or null "season" stays null rather than 0. Callers must
     * null-check before unboxing.
     */
    @Expose
    @SerializedName("season")
    private Integer season;

    /**
     * Returns null when the JSON had no movie_image key or gave it a null value.
     */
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

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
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

    public String getAdded() {
        return added;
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
