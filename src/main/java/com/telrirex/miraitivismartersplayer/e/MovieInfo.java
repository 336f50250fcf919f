/*
 * Holds the descriptive details of one movie or episode as Gson maps them from JSON keys; every
 * field is a String, so numbers such as a rating arrive as text. Unlike most models here it is not
 * Serializable, so it cannot pass through Java object serialization.
 */
package com.telrirex.miraitivismartersplayer.e;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovieInfo {

    /**
     * Description and plot are mapped from separate keys and are never copied into each other.
     */
    @Expose
    @SerializedName(value = "description")
    private String description;

    @Expose
    @SerializedName(value = "director")
    private String director;

    @Expose
    @SerializedName(value = "genre")
    private String genre;

    @Expose
    @SerializedName(value = "plot")
    private String plot;

    /**
     * A numeric rating such as 7.5 in the JSON is stored as the text "7.5"; parse it before
     * comparing or sorting.
     */
    @Expose
    @SerializedName(value = "rating")
    private String rating;

    /**
     * The poster image of the movie; the detail screen shows it when no cover is given.
     */
    @Expose
    @SerializedName(value = "movie_image")
    private String movieImage;

    /**
     * Null when the key is absent, as with every field here, since none has a default value.
     */
    @Expose
    @SerializedName(value = "youtube_trailer")
    private String youtubeTrailer;

    @Expose
    @SerializedName(value = "backdrop_path")
    private String backdropPath;

    /**
     * Independent of backdropPath; each is read from its own key and is null when that key is
     * missing.
     */
    @Expose
    @SerializedName(value = "cover_big")
    private String coverBig;

    @Expose
    @SerializedName(value = "cast")
    private String cast;

    /**
     * Write-only here; read cast for the people listed.
     */
    @Expose
    @SerializedName(value = "actors")
    private String actors;

    /**
     * The key is all lower case, releasedate, unlike the releaseDate key used by PlaylistItem and
     * SeriesItem.
     */
    @Expose
    @SerializedName(value = "releasedate")
    private String releaseDate;

    /**
     * Stored exactly as the server sends it; no unit or format is applied here.
     */
    @Expose
    @SerializedName(value = "duration")
    private String duration;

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

    /**
     * movieImage is separate from coverBig.
     */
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
