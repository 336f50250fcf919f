/*
 * Shows one episode's details, passed in as string extras of the starting intent, and starts
 * playback from the play button. onCreate applies a theme through PlaylistHelper, inflates the
 * layout, binds the views with ButterKnife, copies the extras into fields and then fills the
 * views. populateViews therefore depends on both the binding and the fields being set first. A
 * missing rating, duration, date or plot shows the n_a string, and the play button grows while it
 * has focus. onclick handles the back and play buttons; play hands the episode id, container
 * extension and name to PlaylistHelper with the series type.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class NewEpisodeDetailActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife.bind in onCreate and null until then, so none of these may be touched
     * earlier in onCreate.
     */
    @BindView(R.id.float_play)
    FloatingActionButton float_play;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_episode_name)
    TextView tv_episode_name;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;

    /**
     * Set to this in onCreate and used as the Context for Picasso and for starting playback.
     */
    Context activityContext;

    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which yields null for an
     * absent extra. Each reader below must therefore check for null as well as empty.
     */
    String episodeId="",itemName="",episodeName="",plot="",episodeImage="",duration="",containerExtension="",rating="",releaseDate="";

    /**
     * Scales the watched view to 1.15 when it gains focus and back to 1.0 when it loses it, each
     * over 150 ms.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        private final View animatedView;

        public FocusScaleListener(View animatedView) {
            this.animatedView = animatedView;
        }

        /**
         * X and Y use separate animators started one after the other, so both run together over
         * the same 150 ms.
         */
        private void animateScaleX(float toValue) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(animatedView, "scaleX", toValue);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateScaleY(float toValue) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(animatedView, "scaleY", toValue);
            scaleY.setDuration(150);
            scaleY.start();
        }

        private void animateAlpha(boolean selected) {
            if (selected) {
                float alpha = selected ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(animatedView, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean selected) {
            if (selected) {
                animateScaleX(1.15f);
                animateScaleY(1.15f);
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(selected);
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the theme is in place when the layout is inflated.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_new_episode_detail);

        activityContext = this;

        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        episodeId = intent.getStringExtra("episode_id");
        itemName = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");

        // Called only after every extra is read, since it reads the fields just assigned.
        populateViews();

        // Only the play button gets the focus scaling.
        float_play.setOnFocusChangeListener(new FocusScaleListener(float_play));

    }

    private void populateViews() {

        // With no episode name, tv_episode_name keeps whatever text the layout gives it; the other
        // views fall back to n_a.
        if (episodeName!=null && !episodeName.isEmpty()){
            tv_episode_name.setText(episodeName);
        }

        if (rating!=null && !rating.equalsIgnoreCase("")) {
            // A rating of "7.5", for example, displays as 7.5/10; null or empty shows n_a.
            tv_rating.setText(rating+"/10");
        }else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        if (duration!=null && !duration.isEmpty()){
            tv_duration.setText(duration);
        }else {
            tv_duration.setText(getResources().getString(R.string.n_a));
        }

        if (releaseDate!=null && !releaseDate.equalsIgnoreCase("")){
            tv_release_date.setText(releaseDate);
        }else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if (plot!=null && !plot.equalsIgnoreCase("")){
            tv_plot.setText(plot);
        }else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            // A missing plot hides the view entirely; nothing in this class makes it visible
            // again.
            tv_plot.setVisibility(View.GONE);
        }

        if (episodeImage!=null && !episodeImage.equalsIgnoreCase("")){
            // Picasso shows the placeholder while loading and the same drawable on failure. The
            // progress bar is hidden in both callbacks, so it does not stay up after a load ends.
            Picasso.with(activityContext).load(episodeImage).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).error(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(iv_videoimage, new Callback() {
                @Override
                public void onSuccess() {
                    video_progrssbar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    video_progrssbar.setVisibility(View.GONE);
                }
            });
        }else {
            // Without an image URL the drawable is set as the background and no load runs, so the
            // progress bar is not touched on this path.
            iv_videoimage.setBackground(getResources().getDrawable(android.support.v7.mediarouter.R.drawable.mr_button_dark));
        }

    }


    @OnClick
    public void onclick(View view){

        // Ids other than the two below do nothing.
        switch (view.getId()){

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.float_play:

                // Starts playback through PlaylistHelper with the episode id, container extension
                // and name extra from the intent, an empty fourth argument and the series type
                // constant.
                PlaylistHelper.openStreamByName(activityContext,episodeId,containerExtension,itemName,"", Constants.seriesType);

                break;

        }
    }

}
