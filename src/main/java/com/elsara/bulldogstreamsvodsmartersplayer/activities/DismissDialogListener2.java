/*
 * Closes the sort dialog held in FavMoviesubCatActivity.dialog when clicked, reaching the activity
 * through its SortMenuCallback; a null or hidden dialog is left alone.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class DismissDialogListener2 implements View.OnClickListener
{
    final SortMenuCallback owner;

    DismissDialogListener2( SortMenuCallback owner )
    {
        this.owner = owner;
    }





    @Override
    public void onClick( View v )
    {
        if( owner.activity.dialog != null && owner.activity.dialog.isShowing() )
        {
            owner.activity.dialog.dismiss();
        }
    }





}
