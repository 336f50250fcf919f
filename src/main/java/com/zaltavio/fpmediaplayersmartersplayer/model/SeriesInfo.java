package com.zaltavio.fpmediaplayersmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

/**
 * Gson model for series or movie details; all values stay as the server's strings, including
 * rating and date.
 */
public class SeriesInfo {
    @a_2
    @c_2(a = "plot")
    private String plot;
    @a_2
    @c_2(a = "cast")
    private String cast;
    @a_2
    @c_2(a = "director")
    private String director;
    @a_2
    @c_2(a = "genre")
    private String genre;
    /**
     * Key is "releasedate" here, while SeriesItem reads "releaseDate".
     */
    @a_2
    @c_2(a = "releasedate")
    private String releaseDate;
    @a_2
    @c_2(a = "rating")
    private String rating;
    @a_2
    @c_2(a = "backdrop_path")
    private String backdropPath;
    @a_2
    @c_2(a = "youtube_trailer")
    private String youtubeTrailer;

    @a_2
    @c_2(a = "description")
    private String description;

    @a_2
    @c_2(a = "duration")
    private String duration;

    @a_2
    @c_2(a = "movie_image")
    private String movieImage;

    @a_2
    @c_2(a = "cover_big")
    private String coverBig;

    @a_2
    @c_2(a = "actors")
    private String actors;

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

    public void setBackdropPath(String backdropPath) { this.backdropPath = backdropPath; }

    public void setYoutubeTrailer(String  youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }
}
