/*
 * Shows the details of one series episode passed in through the launching Intent and lets the user
 * start playback or go back. onCreate applies the saved theme, inflates the layout, binds the
 * views and copies the episode's string extras into fields. It then fills the views from those
 * fields, falling back to a not-available text or a placeholder image where a value is null or
 * empty. A click on the play button hands the episode id, container extension and name to
 * AppUtils.playSeriesEpisode, and a nested listener enlarges the play button while it has focus.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

public class NewEpisodeDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_episode_name)
    TextView tv_episode_name;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.float_play)
    FloatingActionButton float_play;
    Context context;
    /**
     * Each of these starts as an empty string but is replaced in onCreate by getStringExtra, which
     * returns null for an absent extra. For that reason populateViews checks for both null and
     * empty.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        // ButterKnife.bind must follow setContentView because it looks the views up in the
        // inflated layout.
        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_new_episode_detail);
        this.context = this;
        ButterKnife.bind(this);
        Intent intent = getIntent();
        this.episodeId = intent.getStringExtra("episode_id");
        this.name = intent.getStringExtra("name");
        this.episodeName = intent.getStringExtra("episode_name");
        this.plot = intent.getStringExtra("plot");
        this.episodeImage = intent.getStringExtra("episode_image");
        this.duration = intent.getStringExtra("duration");
        this.containerExtension = intent.getStringExtra("container_extension");
        this.rating = intent.getStringExtra("rating");
        this.releaseDate = intent.getStringExtra("release_date");
        // Runs only after every extra has been read, since it uses all of the fields.
        populateViews();
        this.float_play.setOnFocusChangeListener(new FocusScaleListener(this.float_play));
    }

    private void populateViews() {
        // With no episode name, the text view keeps whatever text the layout gives it.
        if (!(this.episodeName == null || this.episodeName.isEmpty())) {
            this.tv_episode_name.setText(this.episodeName);
        }
        if (this.rating == null || this.rating.equalsIgnoreCase("")) {
            this.tv_rating.setText(getResources().getString(R.string.n_a));
        } else {
            // The value is appended as is, so a rating of 7.5 is shown as 7.5/10.
            this.tv_rating.setText(this.rating + "/10");
        }
        if (this.duration == null || this.duration.isEmpty()) {
            this.tv_duration.setText(getResources().getString(R.string.n_a));
        } else {
            this.tv_duration.setText(this.duration);
        }
        if (this.releaseDate == null || this.releaseDate.equalsIgnoreCase("")) {
            this.tv_release_date.setText(getResources().getString(R.string.n_a));
        } else {
            this.tv_release_date.setText(this.releaseDate);
        }
        if (this.plot == null || this.plot.equalsIgnoreCase("")) {
            this.tv_plot.setText(getResources().getString(R.string.n_a));
            // The not-available text is set but the view is then hidden, so a missing plot takes
            // no space on screen.
            this.tv_plot.setVisibility(View.GONE);
        } else {
            this.tv_plot.setText(this.plot);
        }
        if (this.episodeImage == null || this.episodeImage.equalsIgnoreCase("")) {
            this.iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
            // Returning here keeps Picasso from being asked to load an empty or null path.
            return;
        }
        // Picasso shows the placeholder while loading and again if loading fails. The callback is
        // constructed with this activity.
        Picasso.with(this.context).load(this.episodeImage).placeholder(R.drawable.movie_placeholder)
                .error(R.drawable.movie_placeholder).into(this.iv_videoimage, new EpisodeImageLoadCallback(this));
    }

    @OnClick({R.id.iv_back, R.id.float_play})
    public void onclick(View view) {
        // The binding wires only the play button and the back arrow to this method, so the default
        // branch does nothing.
        switch (view.getId()) {
            case R.id.float_play:
                // The fourth argument is passed as an empty string and the content type as the
                // series constant.
                AppUtils.playSeriesEpisode(this.context, this.episodeId, this.containerExtension, this.name, "", AppConstants.seriesType);
                return;
            case R.id.iv_back:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    /**
     * Scales the given view up while it has focus and back to normal size when it loses focus.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        private void animateScaleX(float scaleTo) {
            // ofFloat with a single value animates from the view's current scaleX. A focus change
            // in the middle of an animation therefore continues from the present size rather than
            // jumping.
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(this.view, "scaleX", scaleTo);
            oa1.setDuration(150);
            oa1.start();
        }

        private void animateScaleY(float scaleTo) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(this.view, "scaleY", scaleTo);
            oa1.setDuration(150);
            oa1.start();
        }

        private void animateAlpha(boolean hasFocus) {
            float alpha;
            if (hasFocus) {
                if (hasFocus) {
                    alpha = 0.6f;
                } else {
                    alpha = 0.5f;
                }
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(this.view, "alpha", alpha);
                oa1.setDuration(150);
                oa1.start();
            }
        }

        @Override
        @RequiresApi(api = 21)
        @SuppressLint({"ResourceType"})
        public void onFocusChange(View v, boolean hasFocus) {
            // When focus is gained, both axes grow to 115% in 150 ms, so a 56 px button reaches
            // about 64 px. The return skips the reset below.
            if (hasFocus) {
                animateScaleX(1.15f);
                animateScaleY(1.15f);
                return;
            }
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
        }
    }
}
