/*
 * Handles the movie category screen's overflow menu. The sort item opens a full-screen popup of
 * sort choices, and the logout item returns to the login screen. The popup pre-checks the radio
 * button that matches the stored movie category sort and hands its buttons to save and cancel
 * listeners.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.activities.LoginActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class MovieCatMenuCallback implements MenuBuilder.Callback {
  final MovieCatFragment fragment;
  
  MovieCatMenuCallback(MovieCatFragment fragment) { this.fragment = fragment; }
  
  /**
   * Builds the sort popup by inflating sort_alert_box with the activity's ll_sorting_layout as
   * parent. It stays open until one of its buttons closes it.
   */
  private void showSortPopup() {
    LinearLayout linearLayout = (LinearLayout)this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
    LayoutInflater layoutInflater = (LayoutInflater)this.fragment.context.getSystemService("layout_inflater");
    assert layoutInflater != null;
    View view = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);
    PopupWindow popupWindow = new PopupWindow(this.fragment.context);
    popupWindow.setContentView(view);
    // -1 is MATCH_PARENT for width and height, and gravity 17 is Gravity.CENTER, so the popup
    // fills the window and is centered.
    popupWindow.setWidth(-1);
    popupWindow.setHeight(-1);
    popupWindow.showAtLocation(view, 17, 0, 0);
    RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.rg_radiogroup);
    Button button1 = (Button)view.findViewById(R.id.btn_save);
    Button button2 = (Button)view.findViewById(R.id.btn_cancel);
    RadioButton radioButton1 = (RadioButton)view.findViewById(R.id.rb_Default);
    RadioButton radioButton2 = (RadioButton)view.findViewById(R.id.rb_top_added);
    // Top added is hidden for movie categories, yet a stored value of 1 still checks it in the
    // switch below.
    radioButton2.setVisibility(View.GONE);
    RadioButton radioButton3 = (RadioButton)view.findViewById(R.id.rb_atoz);
    RadioButton radioButton4 = (RadioButton)view.findViewById(R.id.rb_ztoa);
    // map the stored sort value to the radio button to pre-check
    int i = -1;
    // Stored 1 maps to top added, 2 to A-Z and 3 to Z-A; any other value leaves i at -1 and checks
    // Default. Example: stored 3 gives i 2 and checks rb_ztoa.
    switch (AppSettings.getMovieCatSort(this.fragment.context)) {
      case "1":
        i = 0;
        break;
      case "2":
        i = 1;
        break;
      case "3":
        i = 2;
        break;
      default:
        break;
    } 
    switch (i) {
      case 0:
        radioButton2.setChecked(true);
        break;
      case 1:
        radioButton3.setChecked(true);
        break;
      case 2:
        radioButton4.setChecked(true);
        break;
      default:
        radioButton1.setChecked(true);
        break;
    } 
    button2.setOnClickListener(new SortDialogCancelListener(this, popupWindow));
    // Save gets the group and the inflated view so it can find the checked button; cancel needs
    // only the popup.
    button1.setOnClickListener(new SortSaveClickListener(this, radioGroup, view, popupWindow));
  }
  
  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    int i = item.getItemId();
    // Returns true only for logout and sort, marking the click as handled; any other id returns
    // false.
    if (i != R.id.logout) {
      if (i != R.id.sort)
        return false; 
      showSortPopup();
      return true;
    } 
    // Logout here only opens the login screen in a fresh task, clearing the back stack. It does
    // not clear the stored login or caches.
    this.fragment.startActivity(new Intent(this.fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    this.fragment.getActivity().finish();
    return true;
  }
  
  @Override
  public void onMenuModeChange(MenuBuilder menu) {}
}
