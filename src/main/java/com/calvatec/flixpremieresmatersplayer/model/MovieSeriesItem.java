/*
 * Holds one catalogue entry with a name, a stream type, a numeric id, an image and descriptive
 * text, plus playlist_cat_id and playlist_name for grouping. Gson fills it from JSON through
 * @SerializedName, and every field also has a setter, so callers can build items by copying values
 * in from other models. It is Serializable, and every field is a String or Integer, both
 * Serializable themselves, so Java serialization of an item needs no extra handling.
 */
package com.calvatec.flixpremieresmatersplayer.model;

import java.io.Serializable;

public class MovieSeriesItem implements Serializable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    /**
     * A free string; nothing here limits it to known values, so code that branches on it must
     * handle unexpected ones.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("stream_type")
    private String streamType;

    /**
     * Boxed Integer: an absent movie_series_id stays null. Gson reads a JSON number directly and
     * also accepts a numeric string such as "42" as 42.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_series_id")
    private Integer movieSeriesId;

    /**
     * Stored as given, with no address resolution; backdropPath is the only other image field and
     * has no fallback to this one.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_series_image")
    private String movieSeriesImage;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("container_extension")
    private String containerExtension;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("plot")
    private String plot;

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
     * Unlike Movie2 and MovieInfo, which read releasedate, this field reads the camelCase key
     * releaseDate, so a reply using only the lowercase key leaves it null.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("releaseDate")
    private String releaseDate;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("rating")
    private String rating;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("backdrop_path")
    private String backdropPath;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("youtube_trailer")
    private String youtubeTrailer;

    /**
     * Both playlist fields are plain strings with no link to a category object; nothing here
     * checks that the id and the name belong together.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("playlist_cat_id")
    private String playlistCatId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("playlist_name")
    private String playlistName;

    // Getters and Setters

    public String getName() {return name;}
    public void setMovieSeriesId(Integer movieSeriesId) { this.movieSeriesId = movieSeriesId; }
    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }
    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }
    public Integer getMovieSeriesId() { return movieSeriesId; }
    public void setMovieSeriesImage(String movieSeriesImage) { this.movieSeriesImage = movieSeriesImage; }

    public String getMovieSeriesImage() { return movieSeriesImage; }
    public void setContainerExtension(String containerExtension) { this.containerExtension = containerExtension; }

    public String getContainerExtension() { return containerExtension; }
    public void setPlot(String plot) { this.plot = plot; }

    public String getPlot() { return plot; }
    public void setCast(String cast) { this.cast = cast; }

    public String getCast() { return cast; }
    public void setDirector(String director) { this.director = director; }

    public String getDirector() { return director; }
    public void setGenre(String genre) { this.genre = genre; }

    public String getGenre() { return genre; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }

    public String getReleaseDate() { return releaseDate; }
    public void setRating(String rating) { this.rating = rating; }

    public String getRating() { return rating; }
    public void setBackdropPath(String backdropPath) { this.backdropPath = backdropPath; }

    public String getBackdropPath() { return backdropPath; }
    public void setYoutubeTrailer(String youtubeTrailer) { this.youtubeTrailer = youtubeTrailer; }

    public String getYoutubeTrailer() { return youtubeTrailer; }
    public void setPlaylistCatId(String playlistCatId) { this.playlistCatId = playlistCatId; }

    public String getPlaylistCatId() { return playlistCatId; }
    public void setPlaylistName(String playlistName) { this.playlistName = playlistName; }

    public String getPlaylistName() { return playlistName; }
}
