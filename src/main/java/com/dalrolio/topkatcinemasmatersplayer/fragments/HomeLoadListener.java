package com.dalrolio.topkatcinemasmatersplayer.fragments;

import com.b.b.l;

/**
 * Both callbacks do nothing. The holder is kept but unused.
 */
class HomeLoadListener implements l {
  final HomeFragment.ImagePagerAdapter holder;
  
  HomeLoadListener(HomeFragment.ImagePagerAdapter paramHomeFavouriteHolder) { this.holder = paramHomeFavouriteHolder; }
  
  @Override
  public void a() {}
  
  @Override
  public void b() {}
}
