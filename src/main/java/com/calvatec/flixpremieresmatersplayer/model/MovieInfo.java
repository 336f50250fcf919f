package com.calvatec.flixpremieresmatersplayer.model;

/**
 * Detail record for one movie; every field is a String, so numeric values such as rating or
 * duration arrive as text.
 */
public class MovieInfo {

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "director")
    private String director;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "plot")
    private String plot;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "cast")
    private String cast;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "rating")
    private String rating;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "releasedate")
    private String releaseDate;

    /**
     * No getter exists for movieImage, so this value can be set but not read.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "movie_image")
    private String movieImage;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "genre")
    private String genre;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "cover_big")
    private String coverBig;

    /**
     * No getter exists for actors, so this value can be set but not read.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "actors")
    private String actors;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "description")
    private String description;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "duration")
    private String duration;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "backdrop_path")
    private String backdropPath;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "youtube_trailer")
    private String youtubeTrailer;

    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }

    public String getDirector() { return director; }
    public void setDirector(String director) { this.director = director; }

    public String getPlot() { return plot; }
    public void setPlot(String plot) { this.plot = plot; }

    public String getCast() { return cast; }
    public void setCast(String cast) { this.cast = cast; }

    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }

    public String getReleaseDate() { return releaseDate; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }

    public String getGenre() { return genre; }
    public void setMovieImage(String movieImage) { this.movieImage = movieImage; }

    public String getCoverBig() { return coverBig; }
    public void setGenre(String genre) { this.genre = genre; }

    public String getDescription() { return description; }
    public void setCoverBig(String coverBig) { this.coverBig = coverBig; }

    public String getBackdropPath() { return backdropPath; }
    public void setActors(String actors) { this.actors = actors; }

    public String getYoutubeTrailer() { return youtubeTrailer; }
    public void setDescription(String description) { this.description = description; }

    public void setBackdropPath(String backdropPath) { this.backdropPath = backdropPath; }
    public void setYoutubeTrailer(String youtubeTrailer) { this.youtubeTrailer = youtubeTrailer; }
}
