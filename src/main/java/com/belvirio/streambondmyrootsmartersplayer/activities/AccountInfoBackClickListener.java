/*
 * Click listener that forwards every click on its view to the held activity's onBackPressed, so
 * the tap acts like the system back key.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class AccountInfoBackClickListener implements View.OnClickListener
{
  final AccountInfoActivity activity;
  AccountInfoBackClickListener(AccountInfoActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
