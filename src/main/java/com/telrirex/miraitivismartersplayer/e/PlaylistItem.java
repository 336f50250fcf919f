/*
 * Holds one playlist entry: a reference to a movie or series, the details shown for it, and the id
 * and name of the playlist it belongs to. Each field has a getter and a setter, so Gson can fill
 * it from the listed keys or code can build it by hand. It is Serializable and holds only String
 * and Integer fields.
 */
package com.telrirex.miraitivismartersplayer.e;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaylistItem implements Serializable {

    @Expose
    @SerializedName(value = "name")
    private String name;

    /**
     * streamType and containerExtension use the same keys as StreamItem, so values can be copied
     * across as plain strings.
     */
    @Expose
    @SerializedName(value = "stream_type")
    private String streamType;

    @Expose
    @SerializedName(value = "container_extension")
    private String containerExtension;

    /**
     * Boxed, so a missing id reads as null and must be checked before unboxing. A quoted number
     * such as "12" is still parsed to 12, while text that is not a number makes Gson fail the
     * whole parse.
     */
    @Expose
    @SerializedName(value = "movie_series_id")
    private Integer movieSeriesId;

    /**
     * One image field covers both movies and series, unlike MovieInfo, which splits movie_image
     * and cover_big.
     */
    @Expose
    @SerializedName(value = "movie_series_image")
    private String movieSeriesImage;

    /**
     * Plot, cast, director and genre are free text, kept as received and null when absent.
     */
    @Expose
    @SerializedName(value = "plot")
    private String plot;

    @Expose
    @SerializedName(value = "cast")
    private String cast;

    @Expose
    @SerializedName(value = "director")
    private String director;

    @Expose
    @SerializedName(value = "genre")
    private String genre;

    /**
     * Read from the camel-case key releaseDate, not the releasedate key that MovieInfo uses.
     */
    @Expose
    @SerializedName(value = "releaseDate")
    private String releaseDate;

    /**
     * A JSON number here is stored as its text; for example, 8 becomes "8".
     */
    @Expose
    @SerializedName(value = "rating")
    private String rating;

    @Expose
    @SerializedName(value = "backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName(value = "youtube_trailer")
    private String youtubeTrailer;

    /**
     * playlistCatId and playlistName identify the owning playlist with the same keys as
     * StreamItem; the id is text.
     */
    @Expose
    @SerializedName(value = "playlist_cat_id")
    private String playlistCatId;

    @Expose
    @SerializedName(value = "playlist_name")
    private String playlistName;

    public String getName() {
        return name;
    }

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
