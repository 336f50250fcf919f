/*
 * Shows one series episode from values passed in the launching Intent and offers a play action.
 * onCreate prepares the activity, inflates the layout and binds the annotated fields through
 * ButterKnife. It then reads nine string extras into fields and calls updateViews to fill the text
 * and image views, falling back to a "not available" string where a value is missing. The play
 * button grows while it has focus. The back and play views both route to onclick, which either
 * calls DialogHelper.playStream with the episode id and extension or goes back.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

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

    @BindView(R.id.float_play)
    FloatingActionButton float_play;
    /**
     * Set to this activity in onCreate and later given to Picasso and DialogHelper.playStream.
     */
    Context context;

    /**
     * These "" defaults are overwritten in onCreate by getStringExtra, which returns null for an
     * absent extra. This is why updateViews checks each value for null before use.
     */
    String episodeId = "";
    String name = "";
    String episodeName = "";
    String plot ="";
    String episodeImage = "";
    String duration = "";
    String containerExtension = "";
    String rating = "";
    String releaseDate = "";
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs before setContentView, and setContentView must precede ButterKnife.bind, because
        // the bindings look up views inside the inflated content.
        DialogHelper.prepareActivity(this);
        setContentView(R.layout.activity_new_episode_detail);
        context = this;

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

        // Must follow both bind and the extra reads, since it writes to bound views using the
        // fields just read.
        updateViews();

        float_play.setOnFocusChangeListener(new FocusScaleListener(float_play));

    }

    /**
     * Picks a value or a fallback for each field. For example, rating "7.5" becomes "7.5/10", and
     * a null or empty rating shows R.string.n_a.
     */
    private void updateViews(){

        // With no episode name there is no fallback. The view keeps whatever text the layout gives
        // it.
        if (episodeName != null && !episodeName.isEmpty()){
            tv_episode_name.setText(episodeName);
        }
        if (rating != null && !rating.equalsIgnoreCase("")){
            tv_rating.setText(rating+"/10");
        } else tv_rating.setText(getResources().getString(R.string.n_a));

        if (duration != null && !duration.isEmpty()){
            tv_duration.setText(duration+"");
        } else tv_duration.setText(getResources().getString(R.string.n_a));

        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")){
            tv_release_date.setText(releaseDate+"");
        } else tv_release_date.setText(getResources().getString(R.string.n_a));

        if (plot != null && !plot.equalsIgnoreCase("")){
            tv_plot.setText(plot);
        } else {
            // The fallback text is set and the view is then hidden, so a missing plot leaves no
            // visible plot line.
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setVisibility(View.GONE);
        }

        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")){
            // Picasso shows movie_placeholder while loading and also on failure.
            // EpisodeDetailProgressListener receives the load callback.
            com.squareup.picasso.Picasso.with(context).load(episodeImage).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage, new EpisodeDetailProgressListener(this));


        } else iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));


    }

    /**
     * Scales its view around focus changes. Each call starts separate 150 ms animators for X and
     * Y, which run together.
     */
    private static class FocusScaleListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusScaleListener(final View view) {
            this.view = view;
        }

        private void animateScaleX(float toValue) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", toValue);
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        private void animateScaleY(float toValue) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "scaleY", toValue);
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        @SuppressLint("ResourceType")
        @Override
        @RequiresApi(api = 21)
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus scales up to 1.15 on both axes, and losing it returns to 1.0. The
            // focus listener sits alongside the click listener ButterKnife set on float_play.
            if (hasFocus) {
                animateScaleX(1.15f);
                animateScaleY(1.15f);

            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
            }
        }

        // Only animates while focused; called on focus loss it leaves the alpha unchanged.
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                objectAnimator.setDuration(150);
                objectAnimator.start();
            }
        }
    }

    @OnClick({R.id.iv_back,R.id.float_play})
    public void onclick(View v){

        switch (v.getId()){

            case R.id.float_play:
                // The empty fourth argument and SERIES_TYPE are passed as they are, together with
                // the episode's id, extension and show name.
                DialogHelper.playStream(context,episodeId,containerExtension,name,"", AppConstants.SERIES_TYPE);
                break;

            case R.id.iv_back:
                onBackPressed();

        }

    }
}
