package com.dalrolio.topkatcinemasmatersplayer.fragments;

import com.b.b.l;

/**
 * Implements both callbacks of l as empty methods, so any call to a or b has no effect.
 */
class HomeLoadListener implements l {
  final HomeFragment.ImagePagerAdapter holder;
  
  HomeLoadListener(HomeFragment.ImagePagerAdapter holder) { this.holder = holder; }
  
  @Override
  public void a() {}
  
  @Override
  public void b() {}
}
