/*
 * Shares one LiveStream list through a lazily created single instance: one caller stores a list
 * and others read it back.
 */
package com.briretix.goodflixsmartersplayer.store;

import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

public class MovieListHolder {

   private static MovieListHolder instance = null;
   private ArrayList<LiveStream> items;


   private MovieListHolder() {
   }


   public static MovieListHolder getInstance(){
       if (instance==null){
           instance = new MovieListHolder();
       }
       return instance;
   }

   public void setItems(ArrayList<LiveStream> items) {
       this.items = items;
   }


    /**
     * Returns the exact list object last set, or null before any setItems call.
     */
    public ArrayList<LiveStream> getItems() {
        return items;
    }
}
