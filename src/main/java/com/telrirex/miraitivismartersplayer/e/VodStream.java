/*
 * Holds one playable entry with its id, title, name, image, plot, rating, duration and season.
 * Some fields are public and some private, so the public ones can be read or written directly
 * without the accessors. It is not Serializable, unlike most models here.
 */
package com.telrirex.miraitivismartersplayer.e;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VodStream {

    /**
     * The id is read as text even when the JSON sends a number; for example, 101 becomes "101".
     */
    @Expose
    @SerializedName(value = "id")
    public String vodId;

    /**
     * Title and name come from separate keys and are never merged; either may be null.
     */
    @Expose
    @SerializedName(value = "title")
    public String title;

    @Expose
    @SerializedName(value = "container_extension")
    private String containerExtension;

    @Expose
    @SerializedName(value = "plot")
    public String plot;

    /**
     * Uses the lower-case key releasedate, as in MovieInfo.
     */
    @Expose
    @SerializedName(value = "releasedate")
    private String releaseDate;

    @Expose
    @SerializedName(value = "added")
    private String added;

    /**
     * A numeric rating is kept as its text form.
     */
    @Expose
    @SerializedName(value = "rating")
    public String rating;

    @Expose
    @SerializedName(value = "movie_image")
    private String movieImage;

    @Expose
    @SerializedName(value = "name")
    public String name;

    /**
     * Duration text as sent; no unit conversion is done here.
     */
    @Expose
    @SerializedName(value = "duration")
    public String duration;

    /**
     * Boxed Integer, so it is null when the key is absent; check it before unboxing.
     */
    @Expose
    @SerializedName(value = "season")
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

    public void setRating(String rating) {this.rating = rating;}

    public String getName() {
        return name;
    }

    public void setName(String name) {this.name = name;}

    public String getDuration() {return duration;}

    public void setDuration(String duration) {this.duration = duration;}
}
