// Stand-in for SpinKit's SpinKitView (com.github.ybq.android:spinkit), not served by any registry:
// a plain indeterminate progress spinner, inflated from layouts and shown or hidden by the apps.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        // Ignores SpinKit's style attribute, drawing the platform spinner.
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }
}
