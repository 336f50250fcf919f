/*
 * Maps a movie's detail JSON (duration, credits, plot, rating, images, genre and trailer) onto
 * String fields with plain accessors. Every field is a String, so a missing key gives null, and
 * number-like values such as rating or duration are left for callers to parse. Unlike the other
 * models in this package, the class does not implement Serializable.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieDetails {
    @Expose
    @SerializedName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Expose
    @SerializedName("director")
    private String director;
    @Expose
    @SerializedName("plot")
    private String plot;
    @Expose
    @SerializedName("cast")
    private String cast;
    @Expose
    @SerializedName("rating")
    private String rating;
    /**
     * The key is all lowercase "releasedate". Gson matches names exactly, so JSON that sends
     * "releaseDate" (the key PlaylistEntry and SeriesInfo expect) leaves this null.
     */
    @Expose
    @SerializedName("releasedate")
    private String releaseDate;

    /**
     * Written through setMovieImage and read through getMovieImage.
     */
    @Expose
    @SerializedName("movie_image")
    private String movieImage;

    @Expose
    @SerializedName("genre")
    private String genre;

    /**
     * cover_big, movie_image and backdrop_path are separate keys, so any one of them may be filled
     * while the others are null.
     */
    @Expose
    @SerializedName("cover_big")
    private String coverBig;

    /**
     * actors and cast are distinct JSON keys held in separate fields; setting one does not change
     * the other.
     */
    @Expose
    @SerializedName("actors")
    private String actors;
    /**
     * description and plot are likewise separate keys, so one can be null while the other has
     * text.
     */
    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    /**
     * Each setter overwrites its field with no checks, so null and empty strings are accepted.
     */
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

    public String getMovieImage() {
        return movieImage;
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
