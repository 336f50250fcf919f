/*
 * Holds the detail fields of one title read from JSON, all as text, with paired getters and
 * setters for most of them. It has both plot and description, and both cast and actors, each
 * mapped from its own key, so two keys with similar meaning fill two separate fields. It is not
 * Serializable, so writing it through Java serialization fails.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

public class MovieInfo {

    @com.google.gson.annotations.SerializedName("duration")
    @com.google.gson.annotations.Expose
    private String duration;

    /**
     * Null when the reply has no director key, because Gson leaves fields without a matching key
     * untouched.
     */
    @com.google.gson.annotations.SerializedName("director")
    @com.google.gson.annotations.Expose
    private String director;

    @com.google.gson.annotations.SerializedName("plot")
    @com.google.gson.annotations.Expose
    private String plot;

    /**
     * cast and actors are independent: setting one leaves the other unchanged, so a reader wanting
     * either must check both.
     */
    @com.google.gson.annotations.SerializedName("cast")
    @com.google.gson.annotations.Expose
    private String cast;

    /**
     * Rating stays text, so comparing values needs parsing first, for example "7.5" to 7.5 before
     * checking whether it is above 7.
     */
    @com.google.gson.annotations.SerializedName("rating")
    @com.google.gson.annotations.Expose
    private String rating;

    /**
     * Key is lowercase releasedate; Gson matching is case-sensitive, so a releaseDate key would
     * leave this null.
     */
    @com.google.gson.annotations.SerializedName("releasedate")
    @com.google.gson.annotations.Expose
    private String releaseDate;

    @com.google.gson.annotations.SerializedName("movie_image")
    @com.google.gson.annotations.Expose
    private String movieImage;

    @com.google.gson.annotations.SerializedName("genre")
    @com.google.gson.annotations.Expose
    private String genre;

    /**
     * cover_big and backdrop_path are separate image keys, and each stays null when its key is
     * absent.
     */
    @com.google.gson.annotations.SerializedName("cover_big")
    @com.google.gson.annotations.Expose
    private String coverBig;

    @com.google.gson.annotations.SerializedName("actors")
    @com.google.gson.annotations.Expose
    private String actors;

    /**
     * Independent of plot; a reply may fill either, both or neither.
     */
    @com.google.gson.annotations.SerializedName("description")
    @com.google.gson.annotations.Expose
    private String description;

    @com.google.gson.annotations.SerializedName("backdrop_path")
    @com.google.gson.annotations.Expose
    private String backdropPath;

    /**
     * Stored exactly as received; this class does not turn it into a link.
     */
    @com.google.gson.annotations.SerializedName("youtube_trailer")
    @com.google.gson.annotations.Expose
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
}
