package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.MediaController;

import java.util.ArrayList;

/**
 * Media controller that also hides and shows an optional support ActionBar along with itself. On
 * hide, every view in hiddenViews is set to GONE and the list is emptied, so each such view is
 * hidden once.
 */
public class PlayerCallback extends MediaController implements ControllerView {

    private ArrayList<View> hiddenViews = new ArrayList<>();

    private ActionBar actionBar;

    public PlayerCallback(Context context, boolean useFastForward) {
        super(context, useFastForward);
        init(context);
    }

    private void init(Context context) {
    }

    public void setSupportActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void hide() {
        super.hide();

        // The ActionBar is optional; until setSupportActionBar is called only the controller
        // itself is shown or hidden.
        if (actionBar != null)
            actionBar.hide();

        for (View view : hiddenViews) {
            view.setVisibility(View.GONE);
        }
        hiddenViews.clear();
    }

    @Override
    public void show() {
        super.show();
        if (actionBar != null)
            actionBar.show();
    }

}
