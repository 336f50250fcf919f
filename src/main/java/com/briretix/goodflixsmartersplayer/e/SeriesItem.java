/*
 * Plain holder for one saved movie or series with accessors only and no JSON annotations. No
 * setter checks, trims or converts its value, and every field except id starts null.
 */
package com.briretix.goodflixsmartersplayer.e;

/** A movie or series kept in a favourite or playlist table. */
public class SeriesItem {
    /**
     * A primitive int, so a row built without setId reports 0.
     */
    private int id;
    private String name;
    /**
     * A boxed Integer that stays null until setMovieSeriesId runs; unboxing it before then throws
     * NullPointerException.
     */
    private Integer movieSeriesId;
    private String movieSeriesImage;
    private String streamType;
    private String containerExtension;
    private String plot;
    private String cast;
    private String director;
    private String genre;
    private String releaseDate;
    /**
     * Kept as text with no parsing here, unlike SeriesInfo, which halves its rating in
     * getRatingFiveBased.
     */
    private String rating;
    private String backdropPath;
    private String youtubeTrailer;
    /**
     * playlistName and playlistCatId are independent strings; nothing here checks that they agree.
     */
    private String playlistName;
    private String playlistCatId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMovieSeriesId() {
        return movieSeriesId;
    }

    public void setMovieSeriesId(Integer movieSeriesId) {
        this.movieSeriesId = movieSeriesId;
    }

    public String getMovieSeriesImage() {
        return movieSeriesImage;
    }

    public void setMovieSeriesImage(String movieSeriesImage) {
        this.movieSeriesImage = movieSeriesImage;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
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

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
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

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String getPlaylistCatId() {
        return playlistCatId;
    }

    public void setPlaylistCatId(String playlistCatId) {
        this.playlistCatId = playlistCatId;
    }
}
