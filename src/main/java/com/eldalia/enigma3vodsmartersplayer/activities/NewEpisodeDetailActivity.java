/*
 * Shows the details of one series episode, passed in as Intent extras, and starts playback when
 * the play button is pressed. onCreate applies the theme, inflates the layout, binds the views,
 * copies each extra into a String field and then calls populateEpisodeDetails. That method writes
 * the values into the views and uses the n_a string for missing ones. The play button gets a focus
 * listener that enlarges it while it is focused. onclick either starts the player through
 * PlaylistDialogs with the episode id and container extension, or goes back.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;

public class NewEpisodeDetailActivity extends AppCompatActivity {
    /**
     * Scales a view up when it gains focus and back down when it loses focus, which helps with
     * focus-driven navigation. Each change is a 150 ms ObjectAnimator that starts from the view's
     * current value.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        private final View targetView;

        public FocusScaleListener(View view) {
            targetView = view;
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha;
                if (hasFocus) {
                    alpha = 0.6F;
                } else {
                    alpha = 0.5F;
                }
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "alpha", new float[] { alpha });
                objectAnimator.setDuration(150L);
                objectAnimator.start();
            }
        }

        private void animateScaleX(float scale) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", new float[] { scale });
            objectAnimator.setDuration(150L);
            objectAnimator.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", new float[] { scale });
            objectAnimator.setDuration(150L);
            objectAnimator.start();
        }

        /**
         * For example, gaining focus moves scaleX and scaleY from 1.0 to 1.15, and losing focus
         * returns both to 1.0. The view that is animated is the one given to the constructor, not
         * the view argument of this method.
         */
        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = 21)
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.15F);
                animateScaleY(1.15F);
            } else {
                animateScaleX(1.0F);
                animateScaleY(1.0F);
                animateAlpha(hasFocus);
            }
        }
    }

    /**
     * Fields marked BindView are package-private because the generated binder assigns them
     * directly on this activity.
     */
    @BindView(R.id.float_play)
    FloatingActionButton float_play;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;

    /**
     * Set to this activity in onCreate before populateEpisodeDetails runs, because Picasso
     * receives it there. onclick also passes it to PlaylistDialogs.
     */
    Context context;

    /**
     * The empty default is replaced in onCreate by getStringExtra, which returns null when an
     * extra is missing. That is why populateEpisodeDetails checks each value for both null and
     * empty.
     */
    String containerExtension = "";

    String duration = "";

    String episodeId = "";

    String episodeImage = "";

    String episodeName = "";

    String name = "";

    String plot = "";

    String rating = "";

    String releaseDate = "";

    @BindView(R.id.tv_duration)
    TextView tv_duration;

    @BindView(R.id.tv_episode_name)
    TextView tv_episode_name;

    @BindView(R.id.tv_plot)
    TextView tv_plot;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.tv_release_date)
    TextView tv_release_date;

    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;

    /**
     * Each text value falls back to the n_a string when it is null or empty. The exception is the
     * episode name, which leaves whatever text the layout already shows.
     */
    private void populateEpisodeDetails() {
        if (episodeName != null && !episodeName.isEmpty()) {
            tv_episode_name.setText(episodeName);
        }
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // For example, a rating extra of "7.5" is displayed as 7.5/10.
            tv_rating.setText(this.rating + "/10");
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
            tv_plot.setText(getResources().getString(R.string.n_a));
            // An empty plot also hides the view, so the n_a text set on the line above is never
            // shown.
            tv_plot.setVisibility(View.GONE);
        }
        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {
            // Picasso shows movie_placeholder while the image loads and again if loading fails.
            // The load-result callback is given this activity.
            Picasso.with(context).load(episodeImage).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage, new EpisodeImageLoadListener(this));
        } else {
            // With no image URL, the placeholder is set as the view's background rather than as
            // its image.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it applies to the activity is already in place
        // when the layout is inflated.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_new_episode_detail);
        context = this;
        // Binding needs the inflated layout, so it must come after setContentView.
        // populateEpisodeDetails needs both the bound views and the extras, so it runs after both.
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
        populateEpisodeDetails();
        // The focus listener is attached to float_play itself, so the play button is the only view
        // that scales.
        float_play.setOnFocusChangeListener(new FocusScaleListener(float_play));
    }

    /**
     * float_play passes the episode id, the container extension and the name extra to
     * PlaylistDialogs, along with an empty text argument and the series type, then returns.
     * iv_back leaves the switch and reaches onBackPressed. Any other id returns without doing
     * anything.
     */
    @OnClick({R.id.float_play, R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.float_play:
                PlaylistDialogs.startPlayerOrDetailsById(context, episodeId, containerExtension, name, "", ApiConstants.typeSeries);
                return;
            // No statements in this case; control continues after the switch to the onBackPressed
            // call.
            case R.id.iv_back:
        }
        onBackPressed();
    }
}
