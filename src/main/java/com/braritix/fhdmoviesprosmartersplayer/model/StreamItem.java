/*
 * Describes one stream entry that Gson maps from its SerializedName keys, and that is Serializable
 * for Java serialization. It keeps one id and one image under movie_series_id and
 * movie_series_image, with stream_type held beside them as plain text, and nothing here checks
 * that the type and the id agree. It also holds a playlist id and name, and every field has both a
 * getter and a setter.
 */
package com.braritix.fhdmoviesprosmartersplayer.model;

import java.io.Serializable;

public class StreamItem implements Serializable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    /**
     * Free text, so any check against it must match the exact stored string, case included.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("stream_type")
    private String streamType;
    /**
     * Integer, null when absent; Gson reads a number or a numeric string, while other text or a
     * value past 2147483647 fails the parse.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_series_id")
    private Integer movieSeriesId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_series_image")
    private String movieSeriesImage;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("container_extension")
    private String containerExtension;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("plot")
    private String plot;
    /**
     * Read from cast as one string; any list of names inside it stays unsplit.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("cast")
    private String cast;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("director")
    private String director;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("genre")
    private String genre;
    /**
     * Uses the same camel-case key as SeriesItem; MovieInfo and SeriesEpisode use lowercase
     * releasedate, and Gson does not treat the two as equal.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releaseDate")
    private String releaseDate;
    /**
     * Text, so "10" sorts before "9.5" as a string; parse the values before comparing ratings.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    private String rating;
    /**
     * Kept as the raw value sent, with no check that it forms a complete address.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("backdrop_path")
    private String backdropPath;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("youtube_trailer")
    private String youtubeTrailer;
    /**
     * A String id compared by exact text, null until set or read from playlist_cat_id.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("playlist_cat_id")
    private String playlistCatId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("playlist_name")
    private String playlistName;

    public String getName() {
        return name;
    }

    /**
     * Accepts null, which clears any earlier id.
     */
    public void setMovieSeriesId(Integer movieSeriesId) {
        this.movieSeriesId = movieSeriesId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public Integer getMovieSeriesId() {
        return movieSeriesId;
    }

    public void setMovieSeriesImage(String movieSeriesImage) {
        this.movieSeriesImage = movieSeriesImage;
    }

    public String getMovieSeriesImage() {
        return movieSeriesImage;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getPlot() {
        return plot;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getCast() {
        return cast;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDirector() {
        return director;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setPlaylistCatId(String playlistCatId) {
        this.playlistCatId = playlistCatId;
    }

    public String getPlaylistCatId() {
        return playlistCatId;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String getPlaylistName() {
        return playlistName;
    }
}
