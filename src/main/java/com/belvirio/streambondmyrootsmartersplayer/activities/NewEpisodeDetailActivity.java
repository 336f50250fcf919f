/*
 * Shows one episode's details and starts its playback. onCreate applies the theme, sets the
 * layout, binds views through ButterKnife and copies nine string extras from the launching Intent
 * into fields. populateViews then fills the text and image views from those fields, substituting
 * the n_a string where a value is missing. Clicking the play button passes the episode id,
 * container extension and name to PlayerHelper.playMovieOrSeries with Constants.seriesType, and
 * the back image calls onBackPressed. The play button also scales up while it holds focus.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

public class NewEpisodeDetailActivity extends AppCompatActivity {

    Context context;
    /**
     * The empty defaults are overwritten in onCreate by getStringExtra, which returns null for any
     * extra the Intent lacks, so later code must treat null and empty alike.
     */
    String episodeId = "" , name = "" , episodeName = "" , plot = "" , episodeImage = "" , duration = "" , containerExtension = "" , rating = "" , releaseDate = "";

    @BindView(R.id.float_play)
    FloatingActionButton float_play;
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
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_new_episode_detail);
        context = this;

        // Has to come after setContentView, since binding looks the annotated views up in the
        // content view and fails if they are not there yet.
        ButterKnife.bind(this);
        Intent i = getIntent();

        // Keys must match what the launching code puts in the Intent; a mistyped key silently
        // yields null.
        episodeId = i.getStringExtra("episode_id");
        name = i.getStringExtra("name");
        episodeName = i.getStringExtra("episode_name");
        plot = i.getStringExtra("plot");
        episodeImage = i.getStringExtra("episode_image");
        duration = i.getStringExtra("duration");
        containerExtension = i.getStringExtra("container_extension");
        rating = i.getStringExtra("rating");
        releaseDate = i.getStringExtra("release_date");

        // Runs after every extra has been read, because it only reads the fields.
        populateViews();

        // Only the play button reacts to focus; the listener animates the view passed to its
        // constructor.
        float_play.setOnFocusChangeListener(new FocusScaleListener(float_play));
    }

    /**
     * The listed ids are the two views the binding class attaches click listeners to. Any other
     * view reaching here falls through the switch and does nothing.
     */
    @OnClick({R.id.float_play , R.id.iv_back})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_back :
                    onBackPressed();
                break;
            case R.id.float_play :
                    // Passes an empty string as the fourth argument and Constants.seriesType as
                    // the type. The episode id and containerExtension come straight from the
                    // Intent, so either may be null here.
                    PlayerHelper.playMovieOrSeries(context, episodeId, containerExtension, name, "", Constants.seriesType);
                break;
        }
    }

    /**
     * Scales the view it was constructed with, not the view argument of onFocusChange; for
     * float_play the two are the same.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Gaining focus grows both axes to 1.15 over 150 ms, so a 56 px button appears about
            // 64 px wide. Losing focus returns both axes to 1.
            if (hasFocus) {
                animateScaleX(1.15f);
                animateScaleY(1.15f);
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
            }
        }

        /**
         * ofFloat with a single value animates from the property's current value, so a focus
         * change mid-animation continues from wherever the scale is.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleX", scaleX);
            anim.setDuration(150);
            anim.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", scaleY);
            anim.setDuration(150);
            anim.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", hasFocus ? 0.6f : 0.5f);
                anim.setDuration(150);
                anim.start();
            }
        }
    }

    /**
     * Each value is checked for null and empty before use. Missing values show the n_a string,
     * except the episode name, which keeps the layout's text.
     */
    private void populateViews(){
        if (episodeName != null && !episodeName.isEmpty()){
            tv_episode_name.setText(episodeName);
        }

        if (rating != null && !rating.equalsIgnoreCase("")){
            // A rating of 7.5 is shown as 7.5/10; the value is not parsed or range-checked.
            tv_rating.setText(rating+"/10");
        }else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        if (duration != null && !duration.isEmpty()){
            tv_duration.setText(duration);
        }else {
            tv_duration.setText(getResources().getString(R.string.n_a));
        }

        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")){
            tv_release_date.setText(releaseDate);
        }else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        if (plot != null && !plot.equalsIgnoreCase("")){
            tv_plot.setText(plot);
        }else {
            // A missing plot gets n_a, but the view is then hidden, so the text never shows.
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setVisibility(View.GONE);
        }

        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")){
            // Picasso shows movie_placeholder while loading and if loading fails.
            // EpisodeImageCallback, given this activity, is notified of success or error.
            Picasso.with(context)
                    .load(episodeImage)
                    .placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)
                    .into(iv_videoimage, new EpisodeImageCallback(this));
        }else {
            // With no URL, the placeholder is set as the background rather than the image content,
            // unlike on the Picasso path.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
    }
}
