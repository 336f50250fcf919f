/*
 * Plain holder for one series with accessors. No field has a SerializedName, so if Gson parses it
 * only keys spelled exactly like the camelCase fields match; otherwise fields are set through the
 * setters. getBackdrop and getYoutubeLink are second names for backdropPath and youtubeTrailer,
 * and getRatingFiveBased derives a value from rating on each call.
 */
package com.briretix.goodflixsmartersplayer.e;

/** A series as the panel lists it (get_series). */
public class SeriesInfo {
    /**
     * num and seriesId are primitive ints and read 0 until set.
     */
    private int num;
    private String name;
    private int seriesId;
    private String cover;
    private String plot;
    private String cast;
    private String director;
    private String genre;
    private String releaseDate;
    private String lastModified;
    /**
     * Kept as text; getRatingFiveBased parses it on every call rather than storing a number.
     */
    private String rating;
    private String youtubeTrailer;
    private String categoryId;
    private String backdropPath;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    /**
     * Alias of getBackdropPath.
     */
    public String getBackdrop() {
        return backdropPath;
    }

    /**
     * Alias of getYoutubeTrailer.
     */
    public String getYoutubeLink() {
        return youtubeTrailer;
    }

    /** The panel's ten-based rating halved, as the five-star bar shows it; "0" when there is none. */
    public String getRatingFiveBased() {
        try {
            // Example: rating "7.4" parses to 7.4f and returns "3.7"; "10" returns "5.0", because
            // String.valueOf on a float always keeps a decimal point.
            return String.valueOf(Float.parseFloat(rating) / 2);
        } catch (Exception e) {
            // Catches both a null rating (NullPointerException) and non-numeric text
            // (NumberFormatException); note the fallback is "0", not "0.0", so callers see both
            // forms.
            return "0";
        }
    }
}
