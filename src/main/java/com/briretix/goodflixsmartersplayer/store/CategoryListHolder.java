/*
 * Shares one VodItem list through a lazily created single instance: one caller stores a list and
 * others read it back.
 */
package com.briretix.goodflixsmartersplayer.store;

import com.briretix.goodflixsmartersplayer.e.VodItem;

import java.util.ArrayList;

public class CategoryListHolder {

   private static CategoryListHolder instance = null;
   private ArrayList<VodItem> items;


   private CategoryListHolder() {
   }


   public static CategoryListHolder getInstance(){
       if (instance==null){
           instance = new CategoryListHolder();
       }
       return instance;
   }

   public void setItems(ArrayList<VodItem> items) {
       this.items = items;
   }


    /**
     * Returns the exact list object last set, or null before any setItems call.
     */
    public ArrayList<VodItem> getItems() {
        return items;
    }
}
