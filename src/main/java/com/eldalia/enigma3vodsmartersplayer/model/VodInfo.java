/*
 * Gson model of one item's detail fields. Every field is a String that stays null when its key is
 * missing. Unlike most model classes here, it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.eldalia.enigma3vodsmartersplayer.model;

public class VodInfo {
    /**
     * The duration is kept as text; no unit or format is enforced.
     */
    @com.google.gson.annotations.SerializedName("duration")
    @com.google.gson.annotations.Expose
    private String duration;
    @com.google.gson.annotations.SerializedName("director")
    @com.google.gson.annotations.Expose
    private String director;
    @com.google.gson.annotations.SerializedName("plot")
    @com.google.gson.annotations.Expose
    private String plot;
    @com.google.gson.annotations.SerializedName("cast")
    @com.google.gson.annotations.Expose
    private String cast;
    @com.google.gson.annotations.SerializedName("rating")
    @com.google.gson.annotations.Expose
    private String rating;
    /**
     * Uses the lowercase releasedate key, unlike the camelCase releaseDate used by SeriesInfo and
     * SeriesItem.
     */
    @com.google.gson.annotations.SerializedName("releasedate")
    @com.google.gson.annotations.Expose
    private String releaseDate;
    @com.google.gson.annotations.SerializedName("genre")
    @com.google.gson.annotations.Expose
    private String genre;
    /**
     * movie_image and cover_big are separate keys and both are kept; nothing here picks one over
     * the other.
     */
    @com.google.gson.annotations.SerializedName("movie_image")
    @com.google.gson.annotations.Expose
    private String movieImage;
    @com.google.gson.annotations.SerializedName("cover_big")
    @com.google.gson.annotations.Expose
    private String coverBig;
    /**
     * description and plot come from separate keys and are never merged, so either one can be null
     * while the other is set.
     */
    @com.google.gson.annotations.SerializedName("description")
    @com.google.gson.annotations.Expose
    private String description;
    /**
     * Bound from its own key, separately from cast; the two values are never combined.
     */
    @com.google.gson.annotations.SerializedName("actors")
    @com.google.gson.annotations.Expose
    private String actors;
    @com.google.gson.annotations.SerializedName("backdrop_path")
    @com.google.gson.annotations.Expose
    private String backdropPath;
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

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * actors can be set but not read through this class.
     */
    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }
}
