/*
 * Holder for the descriptive fields of one title, all strings, with accessors only and no JSON
 * annotations. Nothing is parsed or checked: every field keeps whatever text was set and is null
 * until its setter runs.
 */
package com.briretix.goodflixsmartersplayer.e;

/** The info block of a movie or series (get_vod_info / get_series_info). */
public class VodInfo {
    private String director;
    private String plot;
    /**
     * cast and actors are separate fields with separate setters; setting one leaves the other as
     * it was.
     */
    private String cast;
    /**
     * Stays text; unlike SeriesInfo there is no five-based conversion here, so a caller that needs
     * one parses it itself.
     */
    private String rating;
    private String releaseDate;
    /**
     * Free text; no unit or format is enforced.
     */
    private String duration;
    /**
     * movieImage and coverBig are likewise independent image fields; neither falls back to the
     * other.
     */
    private String movieImage;
    private String genre;
    private String coverBig;
    private String actors;
    private String youtubeTrailer;
    /**
     * description and plot are separate as well, and nothing copies one into the other.
     */
    private String description;
    private String backdropPath;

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public String getActors() {
        return actors;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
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
}
