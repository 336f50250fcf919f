/*
 * Saves the favourites sort order chosen in a popup's radio group, then closes the popup. The
 * checked button's text is compared with three string resources and mapped to a preference code:
 * top added gives "1", A to Z "2", Z to A "3", and any other text "0".
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortOptionClickListener implements View.OnClickListener {
   /**
    * The fragment field holds the callback, and its own fragment field supplies both the resources
    * and the context.
    */
   SortOptionClickListener(FavoriteSeriesMenuCallback callback, RadioGroup group, View view, PopupWindow window) {
      this.fragment = callback;
      this.radioGroup = group;
      this.anchorView = view;
      this.popupWindow = window;
   }

   public void onClick(View v) {
      int selectedId = this.radioGroup.getCheckedRadioButtonId();
      RadioButton radioButtonSort = (RadioButton)this.anchorView.findViewById(selectedId);
      // Buttons are matched by displayed text, so the match follows the active locale's strings,
      // not the button ids.
      if (radioButtonSort.getText().toString().equals(this.fragment.fragment.getResources().getString(R.string.sort_top_added))) {
         AppPrefs.setFavSort("1", this.fragment.fragment.context);
      } else if (radioButtonSort.getText().toString().equals(this.fragment.fragment.getResources().getString(R.string.sort_atoz))) {
         AppPrefs.setFavSort("2", this.fragment.fragment.context);
      } else if (radioButtonSort.getText().toString().equals(this.fragment.fragment.getResources().getString(R.string.sort_ztoa))) {
         AppPrefs.setFavSort("3", this.fragment.fragment.context);
      } else {
         AppPrefs.setFavSort("0", this.fragment.fragment.context);
      }

      // The popup is dismissed only after the preference has been written.
      this.popupWindow.dismiss();
   }

   final FavoriteSeriesMenuCallback fragment;
   final RadioGroup radioGroup;
   final View anchorView;
   final PopupWindow popupWindow;
}
