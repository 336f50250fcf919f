/*
 * Holds the detail fields of one VOD title: plot, cast, director, genre, release date, rating,
 * backdrop, trailer, duration, two images, a description and actors. Gson maps each field from the
 * key in its @SerializedName, and every value is a String, so a missing key leaves null. Every
 * field has a setter, and every field but actors has a getter. Unlike the series and stream
 * models, the class is not Serializable.
 */
package com.dallafen.flixsupremesmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VodInfo {

    /**
     * plot and description, like cast and actors, map to distinct keys and are stored
     * independently; nothing here copies one into the other when only one arrives.
     */
    @Expose
    @SerializedName("plot")
    private String plot;
    @Expose
    @SerializedName("cast")
    private String cast;
    @Expose
    @SerializedName("director")
    private String director;
    @Expose
    @SerializedName("genre")
    private String genre;
    /**
     * Read from the lowercase key releasedate. Gson matches names exactly, so a camel-case
     * releaseDate key, as SeriesInfo expects, is ignored here.
     */
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;
    /**
     * duration is stored as the raw string from the reply and is not parsed into a time value
     * here.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("movie_image")
    private String movieImage;
    @Expose
    @SerializedName("cover_big")
    private String coverBig;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("actors")
    private String actors;

    public String getMovieImage() {
        return movieImage;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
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
