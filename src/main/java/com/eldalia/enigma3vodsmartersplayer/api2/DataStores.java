/*
 * Holds lists for the whole process in static singletons, one per kind of data, each a ListCache
 * around a single list reference. CacheDB, SessionCache, SeriesListCache and
 * FavoritesRemovalNotifier create nothing; they return an existing singleton, so a write through
 * one name is seen through the others. Every getter returns exactly the list last passed to any
 * setter of that singleton, or null before the first set.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's in-memory lists, one instance each for the app's lifetime. A screen reads its list
 * from here before it asks the database or the panel again; setting a list to null makes the
 * next read reload it.
 */
public final class DataStores {

    /**
     * Private and empty, so no DataStores object can exist; the class only groups the nested
     * types.
     */
    private DataStores() {
    }

    /** One cached list. */
    public static class ListCache {
        /**
         * Null until the first set; setting null again makes the getters return null.
         */
        private List<?> items;

        /**
         * The caller picks T and nothing checks it; reading an element as the wrong type fails
         * with ClassCastException at that read, not here.
         */
        @SuppressWarnings("unchecked")
        public <T> ArrayList<T> getItems() {
            // The cast to ArrayList is checked, so storing any other List class makes this throw;
            // callers should store an ArrayList or null.
            return (ArrayList<T>) items;
        }

        public void setItems(List<?> items) {
            // The reference itself is kept, not a copy, so later changes to the caller's list show
            // in later reads.
            this.items = items;
        }
    }

    /** Favourite movies of the user. */
    public static class ItemListCache extends ListCache {
        /**
         * Made when the class is initialized; class initialization runs once, so every caller gets
         * this one object.
         */
        private static final ItemListCache INSTANCE = new ItemListCache();

        public static ItemListCache getInstance() {
            return INSTANCE;
        }
    }

    /** Episodes of the series whose info was loaded last. */
    public static class CategoryListCache extends ListCache {
        private static final CategoryListCache INSTANCE = new CategoryListCache();

        public static CategoryListCache getInstance() {
            return INSTANCE;
        }
    }

    /** The episode loader's name for the episodes cache. */
    public static class CacheDB {
        /**
         * Returns the same object as CategoryListCache.getInstance.
         */
        public static CategoryListCache getInstance() {
            return CategoryListCache.getInstance();
        }
    }

    /** Movie categories. */
    public static class CategoryCache extends ListCache {
        private static final CategoryCache INSTANCE = new CategoryCache();

        public static CategoryCache getInstance() {
            return INSTANCE;
        }

        /**
         * Same slot as getItems; the named setters below all write to it.
         */
        public <T> ArrayList<T> getMovieCategories() {
            return getItems();
        }

        public void setMovieCategories(List<?> categories) {
            setItems(categories);
        }

        /**
         * setMovieCategories, setCategories and setData all store into the one slot, so whichever
         * ran last decides what is read.
         */
        public void setCategories(List<?> categories) {
            setItems(categories);
        }

        public void setData(List<?> categories) {
            setItems(categories);
        }
    }

    /** The logout's name for the categories cache. */
    public static class SessionCache {
        /**
         * Returns the same object as CategoryCache.getInstance.
         */
        public static CategoryCache getInstance() {
            return CategoryCache.getInstance();
        }
    }

    /** Series categories. */
    public static class CategoryCache2 extends ListCache {
        private static final CategoryCache2 INSTANCE = new CategoryCache2();

        public static CategoryCache2 getInstance() {
            return INSTANCE;
        }

        /**
         * Series categories have their own slot, separate from CategoryCache's.
         */
        public <T> ArrayList<T> getCategories() {
            return getItems();
        }

        public void saveCategories(List<?> categories) {
            setItems(categories);
        }
    }

    /** Backdrops of the home slider. */
    public static class BackdropCache extends ListCache {
        private static final BackdropCache INSTANCE = new BackdropCache();

        public static BackdropCache getInstance() {
            return INSTANCE;
        }

        public <T> ArrayList<T> getBackdropList() {
            return getItems();
        }

        public void setBackdropList(List<?> backdrops) {
            setItems(backdrops);
        }
    }

    /** The list the movie player steps through (related movies). */
    public static class MovieListCacheHolder extends ListCache {
        private static final MovieListCacheHolder INSTANCE = new MovieListCacheHolder();

        public static MovieListCacheHolder getInstance() {
            return INSTANCE;
        }

        public <T> ArrayList<T> getMovieList() {
            return getItems();
        }

        public void setMovies(List<?> movies) {
            setItems(movies);
        }
    }

    /** The episodes of the season the series screen shows, which the episode player steps through. */
    public static class StreamListCache extends ListCache {
        private static final StreamListCache INSTANCE = new StreamListCache();

        public static StreamListCache getInstance() {
            return INSTANCE;
        }
    }

    /** Favourite series of the user; a change of a series' favourite state empties it. */
    public static class DataStore extends ListCache {
        private static final DataStore INSTANCE = new DataStore();

        public static DataStore getInstance() {
            return INSTANCE;
        }

        /**
         * Each of the four notify methods only stores the given list, exactly like setItems;
         * passing null empties the cache.
         */
        public void notifyChanged(List<?> series) {
            setItems(series);
        }

        public void notifyListeners(List<?> series) {
            setItems(series);
        }

        public void notifyRemoval(List<?> series) {
            setItems(series);
        }

        public void notifyRemoved(List<?> series) {
            setItems(series);
        }
    }

    /** Other names for the favourite series cache. */
    public static class SeriesListCache {
        public static DataStore getInstance() {
            return DataStore.getInstance();
        }
    }

    /**
     * The same singleton as DataStore and SeriesListCache.
     */
    public static class FavoritesRemovalNotifier {
        public static DataStore getInstance() {
            return DataStore.getInstance();
        }
    }
}
