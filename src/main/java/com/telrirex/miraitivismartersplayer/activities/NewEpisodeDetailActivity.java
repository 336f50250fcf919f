/*
 * Shows one series episode's details, passed in as Intent extras, and starts playback when the
 * play button is clicked. onCreate reads the extras into string fields, binds the layout views
 * with ButterKnife, fills them via populateViews and attaches a focus animation to the play
 * button. An absent extra leaves its field null. populateViews treats null the same as empty,
 * usually by showing the n_a string. Clicks on the play button and back icon reach onclick through
 * the @OnClick binding.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

public class NewEpisodeDetailActivity extends AppCompatActivity {
    /**
     * These empty defaults are replaced in onCreate by getStringExtra, which returns null for an
     * extra that was not supplied.
     */
    String episodeId = "";
    String name = "";
    String episodeName = "";
    String plot = "";
    String episodeImage = "";
    String duration = "";
    String containerExtension = "";
    String rating = "";
    String releaseDate = "";
    /**
     * Set in onCreate before populateViews, because Picasso and the playback helper both use it.
     */
    Context context;
    @BindView(R.id.tv_duration)
    TextView tv_duration;

    @BindView(R.id.tv_release_date)
    TextView tv_release_date;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.tv_plot)
    TextView tv_plot;

    @BindView(R.id.tv_episode_name)
    TextView tv_episode_name;

    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;

    @BindView(R.id.float_play)
    FloatingActionButton float_play;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;

    // Enlarges the view while it has focus and shrinks it back when focus is lost.
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        /**
         * View to animate, fixed at construction and not taken from the v passed to onFocusChange.
         * In onCreate it is float_play itself.
         */
        private final View view;
        public FocusScaleListener(View view) {
            this.view = view;
        }
        @SuppressLint("ResourceType")
        @RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus scales both axes to 1.15, for example from 1.0 to 1.15 over 150 ms.
            // Losing focus animates both back to 1.
            if (hasFocus) {
                animateScaleX(1.15f);
                animateScaleY(1.15f);
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
            }
        }
        private void animateScaleX(float scale) {
            // ObjectAnimator.ofFloat with one value animates from the property's current value. A
            // focus change in mid-animation therefore continues from the partly scaled size
            // instead of jumping.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }
        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float targetAlpha = hasFocus ? 0.6f : 0.5f;

                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", targetAlpha);
                animator.setDuration(150);
                animator.start();
            }
        }
    }

    /**
     * Every extra is checked for null before calling isEmpty or equalsIgnoreCase, since a missing
     * extra would otherwise throw a NullPointerException here.
     */
    private void populateViews() {
        // There is no else branch, so a missing episode name leaves whatever text the layout gives
        // tv_episode_name.
        if (episodeName != null && !episodeName.isEmpty()) {
            tv_episode_name.setText(episodeName);
        }

        if (rating != null && !rating.equalsIgnoreCase("")) {
            // The rating string is shown as given with "/10" appended, for example "7.5" becomes
            // "7.5/10". It is not parsed or range-checked.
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
            // An empty plot sets n_a and then hides the view, so the n_a text is not visible
            // unless the view is made visible again.
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setVisibility(View.GONE);
        }

        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {
            // Picasso shows movie_placeholder while loading and also if loading fails. The
            // callback object receives this activity.
            Picasso.with(context).load(episodeImage).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage, new NewEpisodeDetailLoadListener(this));
        } else {
            // With no image URL the placeholder is set as the view's background rather than its
            // image content.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so any change it makes to the activity is in place before
        // the layout is inflated.
        PlaylistDialogHelper.applyThemeFromPreference(this);

        setContentView(R.layout.activity_new_episode_detail);
        context = NewEpisodeDetailActivity.this;
        // Must follow setContentView, because binding looks views up in the inflated content. It
        // must also precede populateViews, whose fields are null until bound.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        episodeId = intent.getStringExtra("episode_id");
        name = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        // Runs once per onCreate with the values read just above. Nothing here refreshes the views
        // if the fields change later.
        populateViews();

        // Only the focus change is handled here. Clicks on float_play go through onclick.
        float_play.setOnFocusChangeListener( new FocusScaleListener(float_play));

    }

    @OnClick({R.id.float_play, R.id.iv_back})
    public void onclick(View v) {

        switch (v.getId()) {

            case R.id.float_play:

                // Plays the episode using its ID, container extension, the name extra, an empty
                // string and Constants.seriesType. Any of the first three may be null if the extra
                // was absent.
                PlaylistDialogHelper.openStreamWithPlayerPref(context, episodeId, containerExtension, name, "", Constants.seriesType);
                break;

            case R.id.iv_back:
                onBackPressed();
                break;

        }
    }
}
