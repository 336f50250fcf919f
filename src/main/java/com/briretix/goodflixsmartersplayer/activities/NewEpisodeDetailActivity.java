/*
 * Shows one episode's details passed in through Intent extras and lets the user start playback.
 * onCreate applies the theme, inflates the layout, binds views with ButterKnife and copies the
 * extras into string fields. It then calls populateViews(), which fills the text views and loads
 * the image, so binding has to come before population. The play button and back arrow both route
 * to onclick, which either hands the episode id, container extension and name to
 * PlaylistDialogs.openSeriesOrPlayer or goes back. The play button also grows while it holds
 * focus, through FocusAnimationListener.
 */
package com.briretix.goodflixsmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.squareup.picasso.Picasso;

public class NewEpisodeDetailActivity extends AppCompatActivity {
    /**
     * Holds this activity, used as the context for Picasso and for the play call.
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
     * These "" defaults are overwritten in onCreate by getStringExtra, which returns null for a
     * missing extra, so populateViews must handle both null and empty.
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
    protected void onCreate(Bundle bundle2) {
        super.onCreate(bundle2);
        // Called before setContentView, since a theme only affects views inflated after it is
        // applied.
        PlaylistDialogs.applyTheme(this);

        setContentView(R.layout.activity_new_episode_detail);
        context = this;
        // Must follow setContentView; before it the ids do not exist yet and the required lookups
        // would throw.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // These keys must match the extras the launching code puts into the Intent; an unmatched
        // key leaves the field null.
        episodeId = intent.getStringExtra("episode_id");
        name = intent.getStringExtra("name");
        episodeName = intent.getStringExtra("episode_name");
        plot = intent.getStringExtra("plot");
        episodeImage = intent.getStringExtra("episode_image");
        duration = intent.getStringExtra("duration");
        containerExtension = intent.getStringExtra("container_extension");
        rating = intent.getStringExtra("rating");
        releaseDate = intent.getStringExtra("release_date");
        // Runs only after every extra is copied, because it reads the fields directly.
        populateViews();
        // Added on top of the click binding, so that focus moved with a D-pad or remote also gives
        // visual feedback.
        float_play.setOnFocusChangeListener(new FocusAnimationListener(float_play));

    }

    /**
     * NewEpisodeDetailActivity_ViewBinding attaches listeners for both ids that call this method,
     * and the switch tells them apart by view id.
     */
    @OnClick({R.id.float_play, R.id.iv_back})
    public void onclick(View view) {

        switch (view.getId()) {

            case R.id.float_play:

                // Only the episode id, extension and show name from the extras are used here; the
                // other extras are for display only.
                PlaylistDialogs.openSeriesOrPlayer(context, episodeId, containerExtension, name, "", Constants.seriesTag);


                break;

            case R.id.iv_back:
                onBackPressed();
                break;
        }


    }
    /**
     * Animates the target view's scale on focus changes. The view is held once here instead of
     * being read from the callback argument.
     */
    private static class FocusAnimationListener implements View.OnFocusChangeListener {

        private final View targetView;

        public FocusAnimationListener(View targetView) {
            this.targetView = targetView;
        }
        /**
         * ObjectAnimator.ofFloat with a single value animates from the property's current value to
         * that value, so a reversal that interrupts a grow continues from the mid-scale. The
         * change lasts 150 ms.
         */
        private void scaleX(float scale){
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(targetView, "scaleX",scale);
            scaleXAnim.setDuration(150);
            scaleXAnim.start();
        }
        private void scaleY(float scale){
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(targetView, "scaleY",scale);
            scaleYAnim.setDuration(150);
            scaleYAnim.start();
        }
        private void fadeAlpha(boolean hasFocus){

            if (hasFocus) {
                ObjectAnimator animationFadeIn =
                        ObjectAnimator.ofFloat(targetView, "alpha", hasFocus ? 0.6f : 0.5f);
                animationFadeIn.setDuration(150);
                animationFadeIn.start();
            }
        }
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // Gaining focus enlarges the view by 15% on both axes; losing it returns the view to
            // scale 1.0.
            if (hasFocus) {
                scaleX(1.15f);
                scaleY(1.15f);
            } else {
                scaleX(1.0f);
                scaleY(1.0f);
                fadeAlpha(hasFocus);
            }
        }
    }

    private void populateViews() {

        // There is no else branch, so when the name is missing the layout's own text stays.
        if (episodeName != null && !episodeName.isEmpty()) {
            tv_episode_name.setText(episodeName);
        }

        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of "8.2" is shown as "8.2/10"; a null or empty rating shows the n_a string
            // instead.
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

        // equalsIgnoreCase("") matches exactly the empty string, so this check is the same as
        // isEmpty().
        if (plot != null && !plot.equalsIgnoreCase("")) {
            tv_plot.setText(plot);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            // An empty plot is hidden altogether rather than shown as n_a, so it takes no space in
            // the layout.
            tv_plot.setVisibility(View.GONE);
        }

        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {

            // Picasso shows movie_placeholder while loading and also when the load fails, then
            // reports the result to the callback built with this activity.
            Picasso.with(context).load(episodeImage)
                    .placeholder(R.drawable.movie_placeholder)
                    .error(R.drawable.movie_placeholder)
                    .into(iv_videoimage, new NewEpisodeDetailProgressListener(this));
        } else {
            // Without a URL no request is made, and the placeholder is set as the view's
            // background rather than as its image.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
    }


}
