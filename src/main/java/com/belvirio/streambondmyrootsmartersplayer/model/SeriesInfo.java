package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

/**
 * Gson model for movie or series details. All values are kept as strings exactly as received, so
 * numeric fields such as rating or duration need parsing by the caller.
 */
public class SeriesInfo {

    @c_2(a = "director")
    @a_2
    private String director;
    @c_2(a = "plot")
    @a_2
    private String plot;
    @c_2(a = "cast")
    @a_2
    private String cast;
    @c_2(a = "rating")
    @a_2
    private String rating;
    @c_2(a = "releasedate")
    @a_2
    private String releaseDate;
    /**
     * There is a setter but no getter, so this value cannot be read through the accessors.
     */
    @c_2(a = "movie_image")
    @a_2
    private String movieImage;
    /**
     * getGenre is defined below; there is no getter for actors.
     */
    @c_2(a = "genre")
    @a_2
    private String genre;
    @c_2(a = "cover_big")
    @a_2
    private String coverBig;
    @c_2(a = "actors")
    @a_2
    private String actors;
    @c_2(a = "description")
    @a_2
    private String description;
    @c_2(a = "duration")
    @a_2
    private String duration;

    @c_2(a = "backdrop_path")
    @a_2
    private String backdropPath;

    @c_2(a = "youtube_trailer")
    @a_2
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
