/*
 * Holds the detail fields of one movie, each a String bound by @SerializedName to a JSON key, with
 * getters and setters around them. Field declarations are mixed in among the accessors, which Java
 * allows; Gson matches each field by its annotation name, not by position. Unlike most model
 * classes here, it does not implement Serializable, so it cannot be passed by Java serialization.
 */
package com.garvilor.dsvodsmatersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieDetail {
    /**
     * The duration is free-form text as received; nothing here parses it into a time unit.
     */
    @Expose
    @SerializedName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * "cast" and "actors" are separate JSON keys held in separate fields, so setting one does not
     * change the other.
     */
    @Expose
    @SerializedName("cast")
    private String cast;

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    @Expose
    @SerializedName("director")
    private String director;

    /**
     * The key here is lowercase "releasedate"; a payload that spells it "releaseDate" leaves this
     * field null.
     */
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("genre")
    private String genre;

    @Expose
    @SerializedName("actors")
    private String actors;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The trailer value is kept as whatever string the server sends; no URL is built from it here.
     */
    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("cover_big")
    private String coverBig;

    @Expose
    @SerializedName("plot")
    private String plot;
    public String getPlot() {
        return plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * movieImage and actors have setters but no getters in this class, so outside code can write
     * them but cannot read them back through an accessor.
     */
    @Expose
    @SerializedName("movie_image")
    private String movieImage;
    public String getGenre() {
        return genre;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }
    public String getDescription() {
        return description;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }
public String getYoutubeTrailer() {
    return youtubeTrailer;
}

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }
}
