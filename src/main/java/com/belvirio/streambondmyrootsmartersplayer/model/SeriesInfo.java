/*
 * Gson model for the detail of a title: director, plot, cast, actors, rating, release date, image,
 * genre, big cover, description, duration, backdrop and trailer, all held as strings. Unlike the
 * category and stream models it is not Serializable. ContentCallback and CategoryCallback deliver
 * lists of it.
 */
package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesInfo {

    @SerializedName("director")
    @Expose
    private String director;
    /**
     * plot and description come from separate JSON keys and are stored independently; neither
     * falls back to the other when empty.
     */
    @SerializedName("plot")
    @Expose
    private String plot;
    /**
     * cast and actors are likewise separate keys with no merging.
     */
    @SerializedName("cast")
    @Expose
    private String cast;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Lower-case releasedate key, as in MovieInfo.
     */
    @SerializedName("releasedate")
    @Expose
    private String releaseDate;
    @SerializedName("movie_image")
    @Expose
    private String movieImage;
    @SerializedName("genre")
    @Expose
    private String genre;
    /**
     * cover_big and movie_image are two distinct image values; getCoverBig and getMovieImage each
     * return theirs unchanged.
     */
    @SerializedName("cover_big")
    @Expose
    private String coverBig;
    @SerializedName("actors")
    @Expose
    private String actors;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * duration stays the raw JSON string; nothing here parses it.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * backdrop_path is held as one string; if the server sent a JSON array here, Gson decoding of
     * the whole object would fail.
     */
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    /**
     * youtube_trailer is stored as received and is null when the key is absent.
     */
    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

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


    public String getMovieImage() {
        return movieImage;
    }
}
