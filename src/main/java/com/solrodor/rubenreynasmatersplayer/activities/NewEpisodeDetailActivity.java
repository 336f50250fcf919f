/*
 * Shows one episode's details received through the launching Intent and starts playback from a
 * floating play button. onCreate applies the theme before inflating the layout, binds the views
 * with Butter Knife, copies nine string extras into fields, and only then fills the views from
 * those fields. A click on the play button hands the stored id, container extension and name to
 * PlaylistHelper with the series type, and back calls onBackPressed. A nested focus listener
 * scales the play button up while it holds focus and back to normal size when focus leaves.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

public class NewEpisodeDetailActivity extends AppCompatActivity {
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

    /**
     * Set to this activity in onCreate and used as the Picasso and PlaylistHelper context.
     */
    Context context;

    /**
     * These empty defaults are overwritten in onCreate by getStringExtra, which returns null for
     * an absent extra. That is why each check in populateDetails tests for null as well as empty.
     */
    String episodeId = "", name = "", episodeName = "", plot = "", episodeImage = "", duration = "", containerExtension = "", rating = "", releaseDate = "";


    /**
     * Needs the views bound and the extras copied, so it is called only at the end of onCreate.
     */
    private void populateDetails() {

        // An empty or absent episode name leaves whatever text the layout supplies; unlike the
        // other fields, it gets no n_a fallback.
        if (episodeName != null && !episodeName.isEmpty()) {
            tv_episode_name.setText(episodeName);
        }

        if (rating != null && !rating.equalsIgnoreCase("")) {
            // The rating is shown as given plus a scale suffix, for example "7.5" becomes
            // "7.5/10". It is not parsed, so a non-numeric value is displayed as is.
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
            tv_plot.setText(getResources().getString(R.string.n_a));
            // With no plot, the view is first given the n_a text, but GONE hides it, so the plot
            // area takes no space.
            tv_plot.setVisibility(View.GONE);
        }

        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {
            // Picasso shows the placeholder while loading and again if the load fails. The
            // listener receives the activity for the load callbacks.
            Picasso.with(context).load(episodeImage).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage, new NewEpisodeDetailProgressListener(NewEpisodeDetailActivity.this));
        } else {
            // Without an image URL, the placeholder is set as the background rather than the image
            // content, so nothing is loaded from the network.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so that the inflated views take its
        // attributes.
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_new_episode_detail);
        context = NewEpisodeDetailActivity.this;
        // Binding must follow setContentView, since Butter Knife looks the ids up in the inflated
        // content. It must also precede populateDetails, which writes into the bound fields.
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

        // Runs after all nine extras are read, so each view reflects the Intent values or the n_a
        // fallback.
        populateDetails();
        // The listener scales float_play itself on focus change, which gives visible feedback when
        // the button is reached by focus navigation rather than touch.
        float_play.setOnFocusChangeListener(new FocusScaleListener(float_play));

    }


    /**
     * Handles both ids bound in the view binding. Any other id reaching this method falls through
     * the switch without effect.
     */
    @OnClick(value = {R.id.float_play, R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.float_play:
                // Passes the episode id, container extension and series name, an empty fourth
                // argument, and the series type constant. containerExtension is whatever the
                // Intent carried, and may be null.
                PlaylistHelper.launchStreamOrDetailsById(context, episodeId, containerExtension, name, "", ApiConstants.seriesType);
                break;

        }
    }


    /**
     * Animates the view given to its constructor, not the view passed to onFocusChange; both are
     * the same only when an instance is registered on the view it was built with, as in onCreate.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusScaleListener(View itemView) {
            this.view = itemView;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // Gaining focus grows the view to 1.15 times its size in both axes, 15 percent larger,
            // over 150 ms.
            if (hasFocus) {
                animateScaleX(1.15f);
                animateScaleY(1.15f);
            } else {
                // Losing focus animates both axes back to the normal scale of 1.
                animateScaleX(1);
                animateScaleY(1);
                animateAlpha(hasFocus);
            }
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? .6f : .5f;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                alphaAnimator.setDuration(150);
                alphaAnimator.start();
            }
        }

        /**
         * ObjectAnimator drives scaleX through the view's setter by property name, starting from
         * the current value. A quick focus change therefore continues from wherever the previous
         * animation had reached instead of jumping.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleY.setDuration(150);
            scaleY.start();
        }
    }

}
