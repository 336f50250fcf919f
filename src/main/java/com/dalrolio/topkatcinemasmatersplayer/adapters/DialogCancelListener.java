/*
 * Handles a dialog button press by setting the shared ApiConstants.moviesLoaded flag to false and
 * then dismissing the dialog that was clicked.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;

class DialogCancelListener implements DialogInterface.OnClickListener { final SubCategoryAdapter adapter;  DialogCancelListener(SubCategoryAdapter adapter) { this.adapter = adapter; }  public void onClick(DialogInterface dialog, int which) { ApiConstants.moviesLoaded =false;dialog.dismiss(); }
}
