/*
 * Reads an episode's details from intent extras into String fields and shows them. onCreate
 * applies the theme, inflates the layout, binds the views, reads the extras and then calls
 * populateViews, which needs both the bound views and the filled fields. The play button is given
 * a focus listener that scales it up while focused. Clicks wired by the generated binding arrive
 * in onclick, which uses the stored id, extension and name for playback.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Shows one series episode's details from intent extras and hands playback to
 * AppUtils.playStreamWithPlayer.
 */
public class NewEpisodeDetailActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate before populateViews, which passes it to Picasso.
     */
    Context context;
    @BindView(R.id.float_play)
    FloatingActionButton float_play;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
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
     * The empty starting values are overwritten in onCreate by getStringExtra, which returns null
     * for a missing extra. So each field can be null afterwards, and populateViews checks for both
     * null and empty.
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
     * Animates the view given to its constructor, not the view passed to onFocusChange. onCreate
     * passes float_play for both.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        private final View focusedView;

        public FocusScaleListener(View view) {
            this.focusedView = view;
        }

        /**
         * Runs only when hasFocus is true, and onFocusChange calls it only with hasFocus false, so
         * it never animates. Inside it, f is always 0.6.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float f = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.focusedView, "alpha", f);
                ofFloat.setDuration(150L);
                ofFloat.start();
            }
        }

        /**
         * ObjectAnimator.ofFloat with one value animates from the property's current value to f
         * over 150 ms. A focus change halfway through therefore continues from the current scale.
         */
        private void animateScaleX(float f) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.focusedView, "scaleX", f);
            ofFloat.setDuration(150L);
            ofFloat.start();
        }

        private void animateScaleY(float f) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.focusedView, "scaleY", f);
            ofFloat.setDuration(150L);
            ofFloat.start();
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = 21)
        public void onFocusChange(View view, boolean hasFocus) {
            // Gaining focus grows the view to 115% on both axes, so a 56-pixel button becomes
            // about 64 pixels. Losing focus returns it to 1.0.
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

    /**
     * Fills each detail view from the extras and shows the n_a string for a null or empty value.
     * The episode name is the exception: when it is absent, the text from the layout stays.
     */
    private void populateViews() {
        String resources;
        TextView textView;
        String resources2;
        TextView textView2;
        String resources3;
        String episodeName = this.episodeName;
        if (episodeName != null && !episodeName.isEmpty()) {
            this.tv_episode_name.setText(this.episodeName);
        }
        if (this.rating == null || this.rating.equalsIgnoreCase("")) {
            textView2 = this.tv_rating;
            resources3 = getResources().getString(R.string.n_a);
        } else {
            textView2 = this.tv_rating;
            // The rating is shown as given with /10 appended, so a rating extra of 7.5 appears as
            // 7.5/10.
            resources3 = this.rating + "/10";
        }
        textView2.setText(resources3);
        String duration = this.duration;
        if (duration == null || duration.isEmpty()) {
            textView = this.tv_duration;
            resources2 = getResources().getString(R.string.n_a);
        } else {
            textView = this.tv_duration;
            resources2 = this.duration;
        }
        textView.setText(resources2);
        if (this.releaseDate == null || this.releaseDate.equalsIgnoreCase("")) {
            this.tv_release_date.setText(getResources().getString(R.string.n_a));
        } else {
            this.tv_release_date.setText(this.releaseDate);
        }
        if (this.plot == null || this.plot.equalsIgnoreCase("")) {
            this.tv_plot.setText(getResources().getString(R.string.n_a));
            // When the plot is absent, the n_a text is set but the view is hidden, so that text
            // never appears.
            this.tv_plot.setVisibility(View.GONE);
        } else {
            this.tv_plot.setText(this.plot);
        }
        // With no image URL, the placeholder becomes the background and the method returns before
        // Picasso is called.
        if (this.episodeImage == null || this.episodeImage.equalsIgnoreCase("")) {
            this.iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
            return;
        }
        // Picasso shows movie_placeholder while loading and again if loading fails. The callback
        // built from this activity is told whether the load succeeded or failed.
        RequestCreator requestCreator = Picasso.with(this.context).load(this.episodeImage).placeholder(R.drawable.movie_placeholder);
        requestCreator.error(R.drawable.movie_placeholder).into(this.iv_videoimage, new NewEpisodeDetailProgressListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_new_episode_detail);
        this.context = this;
        // Has to come after setContentView, because the binding looks up views in the inflated
        // layout and throws if one is missing.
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
        // Runs only after both the binding and the extras are in place, since it reads both.
        populateViews();
        this.float_play.setOnFocusChangeListener(new FocusScaleListener(this.float_play));
    }

    /**
     * The generated binding calls this only for iv_back and float_play. Any other ID falls into
     * the empty branch and does nothing.
     */
    @OnClick
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.float_play) {
            // episodeId and containerExtension come straight from the extras and may be null.
            // name, not episodeName, is passed to playStreamWithPlayer, along with an empty fifth
            // argument and the series type.
            AppUtils.playStreamWithPlayer(this.context, this.episodeId, this.containerExtension, this.name, "", AppConstants.seriesType);
        } else if (id != R.id.iv_back) {
        } else {
            onBackPressed();
        }
    }
}
