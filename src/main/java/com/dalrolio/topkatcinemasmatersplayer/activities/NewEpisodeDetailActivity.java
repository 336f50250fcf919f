/*
 * Shows one episode's details, which arrive as string extras on the launching Intent, and starts
 * playback on request. onCreate applies the theme, sets the layout, binds the views with
 * ButterKnife and calls initView. initView reads nine extras into fields and then calls
 * populateViews, which copies them into the text and image views and uses the n_a string for most
 * missing values. The play button scales up while it has focus, and onclick either goes back or
 * hands the episode to PlaylistDialogs.openEpisodePlayer.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build.VERSION_CODES;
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
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.squareup.picasso.Picasso;

public class NewEpisodeDetailActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate before initView runs; it is later passed to Picasso and to
     * openEpisodePlayer.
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
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.float_play)
    FloatingActionButton float_play;
    @BindView(R.id.video_progrssbar)
    ProgressBar video_progrssbar;
    /**
     * These fields start as empty strings, but getStringExtra returns null for an absent key, so
     * after initView any of them may be null. populateViews therefore checks for both null and
     * empty.
     */
    String episodeId ="", name="", episodeName="", plot="",episodeImage="", duration="",containerExtension="",rating="",releaseDate="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_new_episode_detail);
        context = this;
        // Must follow setContentView, because the @BindView ids are looked up in the content view.
        // initView uses the bound fields straight after this call.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        Intent intent = getIntent();
        // Extras are read by these exact keys; a sender that uses a different key leaves the field
        // null.
        episodeId = intent.getStringExtra("episode_id");
        name = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        // Runs after all nine extras are read, because populateViews works only from the fields.
        populateViews();
        // Only the play button gets the focus animation; iv_back keeps its size when focused.
        float_play.setOnFocusChangeListener(new FocusScaleAnimator(float_play));
    }

    /**
     * ButterKnife sends clicks on both ids to this method; the switch chooses the action by view
     * id, and any other id does nothing.
     */
    @OnClick({R.id.iv_back,R.id.float_play})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.float_play:
                // Passes only the episode id, the container extension and the show name. The
                // fourth argument is always empty and the fifth is ApiConstants.seriesType;
                // episodeName, the image and the other details are not forwarded.
                PlaylistDialogs.openEpisodePlayer(context,episodeId,containerExtension,name,"",ApiConstants.seriesType);
                break;
        }
    }
    // Enlarges the view while it has focus and restores its size when focus is lost.
    private static class FocusScaleAnimator implements View.OnFocusChangeListener {
        private final View view;
        public FocusScaleAnimator(View view) {
            this.view = view;
        }
        /**
         * ObjectAnimator.ofFloat with a single value animates from the property's current value. A
         * focus change in the middle of an animation therefore starts from wherever the last one
         * stopped, over 150 ms.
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
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alphaValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", alphaValue);
                alpha.setDuration(150);
                alpha.start();
            }
        }

        /**
         * Worked example: with focus, a 56 dp button is drawn at 1.15 times its size, about 64.4
         * dp, while its layout size stays the same. When focus is lost, both axes go back to 1.0.
         */
        @SuppressLint("ResourceType") @RequiresApi(api = VERSION_CODES.LOLLIPOP) @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.15f);
                animateScaleY(1.15f);
            } else {
                animateScaleX(1.00f);
                animateScaleY(1.00f);
                animateAlpha(hasFocus);
            }
        }
    }
    private void populateViews() {
        // A missing episode name leaves the view's text as the layout defines it; unlike the
        // fields below, it gets no n_a fallback.
        if(episodeName !=null  && !episodeName.isEmpty()){
            tv_episode_name.setText(episodeName);
        }
        // Example: rating "7.5" is shown as "7.5/10", and a null or empty rating shows the n_a
        // string.
        if(rating != null && !rating.equalsIgnoreCase("")){
            tv_rating.setText(rating+"/10");
        }else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }
        if(duration != null && !duration.isEmpty()){
            tv_duration.setText(duration);
        }else {
            tv_duration.setText(getResources().getString(R.string.n_a));
        }
        if(releaseDate != null && !releaseDate.equalsIgnoreCase("")){
            tv_release_date.setText(releaseDate);
        }else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }
        // A missing plot sets the n_a text and also hides the view, so neither that text nor the
        // view's space appears.
        if(plot !=null && !plot.equalsIgnoreCase("")){
            tv_plot.setText(plot);
        }else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setVisibility(View.GONE);
        }
        // Picasso shows movie_placeholder while loading and again if the load fails. The callback
        // object receives the result of the load.
        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {
            Picasso.with(context).load(episodeImage).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage, new EpisodeVideoCallback(NewEpisodeDetailActivity.this));
        } else {
            // Without an image URL the placeholder is set as the background, not as the image
            // source.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
    }

}
