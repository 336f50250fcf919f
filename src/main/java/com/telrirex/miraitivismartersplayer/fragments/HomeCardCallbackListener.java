/*
 * Receives Picasso image-load outcome callbacks for a home favourite card and keeps a reference to
 * that card's holder.
 */
package com.telrirex.miraitivismartersplayer.fragments;

class HomeCardCallbackListener implements com.squareup.picasso.Callback {

    final HomeFragment.HomeFavouriteHolder holder;

    HomeCardCallbackListener(HomeFragment.HomeFavouriteHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
