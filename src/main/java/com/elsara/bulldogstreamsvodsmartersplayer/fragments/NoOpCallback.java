/*
 * Implements both methods a and b with empty bodies; the stored holder is never read.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

class NoOpCallback implements com.b.b.l {
   NoOpCallback(HomeFragment.SliderAdapter holder) {
      this.holder = holder;
   }

   public void a() {
   }

   public void b() {
   }

   final HomeFragment.SliderAdapter holder;
}
