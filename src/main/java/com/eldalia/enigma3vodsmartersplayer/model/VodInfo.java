package com.eldalia.enigma3vodsmartersplayer.model;

/**
 * All fields are strings and null when their key is missing. Numeric-looking values such as
 * duration and rating stay text, so callers must parse them.
 */
public class VodInfo {
    @com.google.a.a.c_2(a = "duration")
    @com.google.a.a.a_2
    private String duration;
    @com.google.a.a.c_2(a = "director")
    @com.google.a.a.a_2
    private String director;
    @com.google.a.a.c_2(a = "plot")
    @com.google.a.a.a_2
    private String plot;
    @com.google.a.a.c_2(a = "cast")
    @com.google.a.a.a_2
    private String cast;
    @com.google.a.a.c_2(a = "rating")
    @com.google.a.a.a_2
    private String rating;
    /**
     * Lowercase "releasedate", the same key as VodItem and unlike the series models.
     */
    @com.google.a.a.c_2(a = "releasedate")
    @com.google.a.a.a_2
    private String releaseDate;
    @com.google.a.a.c_2(a = "genre")
    @com.google.a.a.a_2
    private String genre;
    @com.google.a.a.c_2(a = "movie_image")
    @com.google.a.a.a_2
    private String movieImage;
    @com.google.a.a.c_2(a = "cover_big")
    @com.google.a.a.a_2
    private String coverBig;
    @com.google.a.a.c_2(a = "description")
    @com.google.a.a.a_2
    private String description;
    @com.google.a.a.c_2(a = "actors")
    @com.google.a.a.a_2
    private String actors;
    @com.google.a.a.c_2(a = "backdrop_path")
    @com.google.a.a.a_2
    private String backdropPath;
    @com.google.a.a.c_2(a = "youtube_trailer")
    @com.google.a.a.a_2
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
     * movieImage and actors can be set but not read through this class.
     */
    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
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
