/*
 * Shows an episode's details from values passed in the launching intent and starts playback from a
 * floating play button. onCreate applies the theme, inflates the layout, binds the annotated
 * fields, copies the extras into string fields, then fills the views; each step relies on the one
 * before. populateViews puts a not-available text in place of missing details and loads the image
 * in the background, while a focus listener enlarges the play button. Clicks on back and play
 * reach onclick through the generated binding.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Picasso;

public class NewEpisodeDetailActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; used for the image load and the player launch.
     */
    Context context;
    /**
     * These "" defaults are replaced in onCreate by getStringExtra, which returns null for an
     * extra the intent lacks, so later checks test for both null and empty.
     */
    String episodeId = "";
    String contentName = "";
    String episodeName = "";
    String plot = "";
    String episodeImage = "";
    String duration = "";
    String containerExtension = "";
    String rating = "";
    String releaseDate = "";

    /**
     * Filled by ButterKnife.bind in onCreate; null before that call.
     */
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

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.float_play)
    FloatingActionButton float_play;

    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it applies is in effect when the layout is
        // inflated.
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_new_episode_detail);
        context = this;
        // Must follow setContentView because it looks the views up in the inflated layout; it also
        // attaches the iv_back and float_play click listeners.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        episodeId = intent.getStringExtra("episode_id");
        contentName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        
        // Needs both the bound views and the copied extras, so it runs only after both steps.
        populateViews();
        // The listener is given float_play itself, so the animation targets that button.
        float_play.setOnFocusChangeListener(new FocusScaleListener(float_play));
    }

    // Enlarges the view while it has focus and restores its size when focus is lost.
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        /**
         * The view every animation here targets, fixed at construction rather than taken from
         * onFocusChange's argument.
         */
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        /**
         * A new animator per call moves scaleY from its current value to the target over 150 ms,
         * so a focus change mid-animation starts from wherever the last one left off.
         */
        private void animateScaleY(final float scale) {
            ObjectAnimator set = ObjectAnimator.ofFloat(view, "scaleY", scale);
            set.setDuration(150);
            set.start();
        }

        private void animateScaleX(final float scale) {
            ObjectAnimator set = ObjectAnimator.ofFloat(view, "scaleX", scale);
            set.setDuration(150);
            set.start();
        }

        private void animateAlpha(final boolean hasFocus) {
            if (hasFocus){
                float scale = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator set = ObjectAnimator.ofFloat(view, "alpha", scale);
                set.setDuration(150);
                set.start();
            }
        }

        /**
         * Gaining focus scales both axes to 1.15, that is 15% larger; losing focus returns both to
         * 1.0, so repeated focus changes never compound the size.
         */
        @SuppressLint("ResourceType")
        @RequiresApi(api = 21)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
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

    /**
     * Each missing detail, null or empty, falls back to the n_a string resource, except the
     * episode name and image, which are handled differently below.
     */
    private void populateViews() {
        // With no name the text view keeps whatever text the layout gave it.
        if (episodeName != null && !episodeName.isEmpty())
            tv_episode_name.setText(episodeName);

        // The rating is shown out of ten: an extra of "7.5" becomes "7.5/10"; comparing to "" with
        // equalsIgnoreCase acts like isEmpty.
        tv_rating.setText((rating != null && !rating.equalsIgnoreCase("")) ? rating+"/10" : getResources().getString(R.string.n_a));
        tv_duration.setText((duration != null && !duration.isEmpty()) ? duration : getResources().getString(R.string.n_a));
        tv_release_date.setText((releaseDate != null && !releaseDate.equalsIgnoreCase("")) ? releaseDate : getResources().getString(R.string.n_a));

        // A missing plot gets the n_a text and is then hidden with GONE, so it takes no space in
        // the layout.
        if (plot != null && !plot.equalsIgnoreCase(""))
            tv_plot.setText(plot);
        else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setVisibility(View.GONE);
        }

        // Picasso loads the URL in the background and shows movie_sub_cat_background while loading
        // and if loading fails; NewEpisodeDetailProgressListener is passed as the load callback.
        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {
            Picasso.with(context).load(episodeImage).placeholder(R.drawable.movie_sub_cat_background).error(R.drawable.movie_sub_cat_background).into(iv_videoimage, new NewEpisodeDetailProgressListener(this));
        } else
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_sub_cat_background));
    }

    /**
     * Handles only the two bound ids; any other id falls through the switch with no effect.
     */
    @OnClick({R.id.iv_back, R.id.float_play })
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.float_play:
                // Passes the episode id, container extension and content name, an empty fourth
                // argument and the series type constant.
                DialogHelper.launchStreamPlayerByName(context,episodeId,containerExtension,contentName,"", Constants.seriesType);
                break;
        }
    }
}
