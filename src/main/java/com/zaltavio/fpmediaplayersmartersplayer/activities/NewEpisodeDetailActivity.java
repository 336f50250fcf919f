/*
 * Shows one series episode's details taken from the launching Intent and lets the user start
 * playback or go back. onCreate applies the color theme, inflates the layout, binds views through
 * ButterKnife and copies nine string extras into fields. It then calls populateDetails, which
 * fills the text views, using an n_a fallback for missing values, and loads the episode image with
 * Picasso. FocusAnimListener enlarges the play button while it has focus, and onclick passes
 * episodeId, containerExtension and itemName to PlaylistDialogs.openStreamOrDetails as a series
 * item.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Callback;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

public class NewEpisodeDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_episode_name)
    TextView tv_episode_name;
    /**
     * onCreate replaces these defaults with getStringExtra results, which are null when an extra
     * is absent. That is why populateDetails checks for null as well as empty.
     */
    String episodeId = "";
    String itemName = "";
    String episodeName = "";
    String plot = "";
    String episodeImage = "";
    String duration = "";
    String containerExtension = "";

    @BindView(R.id.float_play)
    FloatingActionButton float_play;

    String rating = "";
    String releaseDate = "";
    /**
     * Set to this in onCreate and handed to Picasso and to PlaylistDialogs.
     */
    Context context;

    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;

    /**
     * Animates the view it wraps when that view's focus changes: it scales up on gaining focus and
     * scales back on losing it.
     */
    private static class FocusAnimListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusAnimListener(View view) {
            this.view = view;
        }

        /**
         * Given one value, ObjectAnimator starts from the property's current value. A quick focus
         * change therefore animates from wherever the last 150 ms run stopped.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator anim = ObjectAnimator
                    .ofFloat(view, "scaleX", scaleX);
            anim.setDuration(150);
            anim.start();
        }

        /**
         * Animates alpha to 0.6 over 150 ms only when hasFocus is true. With false no animator is
         * created.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator anim = ObjectAnimator
                        .ofFloat(view, "alpha", alpha);
                anim.setDuration(150);
                anim.start();
            }
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator anim = ObjectAnimator
                    .ofFloat(view, "scaleY", scaleY);
            anim.setDuration(150);
            anim.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {

            // 1.15 is a 15% enlargement: a 56 dp button appears about 64 dp wide and tall while
            // focused. Losing focus returns both axes to 1.0.
            if (hasFocus) {
                animateScaleX(1.15f);
                animateScaleY(1.15f);
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);

                animateAlpha(hasFocus);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so whatever it applies is in place when the layout inflates.
        // ButterKnife.bind must follow setContentView because it searches the inflated views.
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.activity_new_episode_detail);
        context = this;
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Each missing extra leaves its field null.
        episodeId = intent.getStringExtra("episode_id");
        itemName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        // Reads the fields just copied and the views just bound, so it must come after both steps.
        populateDetails();
        // Attached after bind because float_play is null until the binding assigns it.
        float_play.setOnFocusChangeListener(new FocusAnimListener(float_play));

    }

    /**
     * The view binding calls this for both ids, after its debouncing listener has accepted the
     * click.
     */
    @OnClick({R.id.iv_back, R.id.float_play})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.float_play:
                // The fifth argument is an empty string and the type is Constants.typeSeries.
                // episodeId and containerExtension are passed without any null check.
                PlaylistDialogs.openStreamOrDetails(context, episodeId, containerExtension, itemName, "", Constants.typeSeries);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

        }
    }


    private void populateDetails() {
        // This check has no else branch, so a missing name leaves whatever text the layout gives
        // tv_episode_name.
        if (episodeName != null && !episodeName.isEmpty()) {
            tv_episode_name.setText(episodeName);
        }
        // A rating of "7.5" is shown as "7.5/10". A null or empty rating shows the n_a string.
        if (rating != null && !rating.equalsIgnoreCase("")) {
            tv_rating.setText(rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }
        if (duration != null && !duration.isEmpty()) {
            tv_duration.setText(duration);
        } else {
            tv_duration.setText(getResources().getString(R.string.n_a));
        }

        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            tv_plot.setText(plot);
        } else {
            // The n_a text is set, but the view is then hidden with GONE, so it takes no space in
            // the layout.
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setVisibility(View.GONE);
        }
        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {

            // Picasso shows the placeholder while loading and again if the load fails. Both
            // callbacks hide video_progrssbar.
            Picasso.with(context).load(episodeImage).placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)

                    .into(iv_videoimage, new Callback() {
                        @Override
                        public void onError() {

                            video_progrssbar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess() {
                            video_progrssbar.setVisibility(View.GONE);
                            // After a successful load, the placeholder is also set as the
                            // ImageView's background, behind the loaded picture.
                            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
                        }
                    });
        } else {

            // Without an image URL Picasso is never called, so video_progrssbar keeps the
            // visibility the layout gave it.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }

    }
}
