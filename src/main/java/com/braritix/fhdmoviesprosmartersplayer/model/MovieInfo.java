/*
 * Carries the detail fields of one title, every one a String that Gson sets by reflection from the
 * key in its SerializedName, so setters never run while parsing. Values that look numeric, such as
 * rating and duration, are kept as the text received, and any key absent from the JSON leaves its
 * field null. ImportCallback and MovieLoadCallback hand lists of these to listeners, while
 * LoginApi.getVodInfo returns a raw JsonObject rather than this type.
 */
package com.braritix.fhdmoviesprosmartersplayer.model;

public class MovieInfo {

    /**
     * Gson matches keys case-sensitively, so this reads only releasedate, while SeriesItem and
     * StreamItem map releaseDate instead.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releasedate")
    private String releaseDate;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("cast")
    private String cast;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("director")
    private String director;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("plot")
    private String plot;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("duration")
    private String duration;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_image")
    private String movieImage;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("genre")
    private String genre;
    /**
     * A JSON number here is still accepted, because Gson reads numbers into String fields as text;
     * comparing ratings as strings puts "10" before "9", so parse them first.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    private String rating;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("youtube_trailer")
    private String youtubeTrailer;
    /**
     * Kept as the raw value sent, with no check that it forms a complete address.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("backdrop_path")
    private String backdropPath;
    /**
     * Read from description, separate from plot; both may be filled, or either may be null.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("cover_big")
    private String coverBig;
    /**
     * Read from actors independently of cast, so the two can differ for one title.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("actors")
    private String actors;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDirector(){
        return director;
    }
    public void setDirector(String director){
        this.director = director;
    }
    public String getPlot(){
        return plot;
    }
    public void setPlot(String plot){
        this.plot = plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }
    public String getRating(){
        return rating;
    }
    public void setRating(String rating){
        this.rating = rating;
    }
    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setGenre(String genre){
        this.genre = genre;
    }
    public String getGenre(){
        return genre;
    }
    public String getDescription(){
        return description;
    }
    public void setCoverBig(String coverBig){
        this.coverBig = coverBig;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public void setYoutubeTrailer(String youtubeTrailer){
        this.youtubeTrailer = youtubeTrailer;
    }
    public String getMovieImage() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }
    public String getYoutubeTrailer(){
        return youtubeTrailer;
    }
    public void setActors(String actors){
        this.actors = actors;
    }
    public void setDescription(String description){
        this.description = description;
    }

    public void setBackdropPath(String backdropPath){
        this.backdropPath = backdropPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }
}
