/*
 * Binds a list of episodes to rows showing a title, duration, poster and plot, hiding each of
 * those parts when its value is missing. Each row gets click, long-click and focus listeners that
 * receive this adapter together with the position at bind time. Those listeners read the context
 * and episodes fields back from the adapter. On focus, the play and download areas scale up
 * slightly and switch to a highlighted background. showEpisodeMenu builds a popup of
 * external-player choices anchored to the row's options area and hands each menu click to
 * PlayerMenuClickListener.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

import java.util.ArrayList;

public class EpisodeAdapter2 extends RecyclerView.Adapter {
    /**
     * Used to inflate rows, load posters with Picasso, build the popup menu and look up background
     * drawables. The popup and background steps are skipped when it is null.
     */
    Context context;
    /**
     * The list passed to the constructor, read by position during binding and by the click
     * listeners when they fire.
     */
    ArrayList<Movie2> episodes;

    public EpisodeAdapter2(ArrayList<Movie2> arrayList, Context context) {
        this.context = context;
        this.episodes = arrayList;
    }

    @NonNull
    public EpisodeViewHolder createEpisodeViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        return new EpisodeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_episode_view_adapter, viewGroup, false));
    }

    /**
     * Fills one recycled holder from the episode at position. Every optional view is set to
     * VISIBLE or GONE on both branches, because a recycled holder may still hold the state of an
     * earlier row.
     */
    public void bindEpisode(@NonNull EpisodeViewHolder episodeViewHolder, int position) {
        String title = this.episodes.get(position).getTitle();
        // A null or empty title hides the title view rather than showing a blank line.
        if (title == null || title.equalsIgnoreCase("") || title.isEmpty()) {
            episodeViewHolder.titleView.setVisibility(View.GONE);
        } else {
            episodeViewHolder.titleView.setVisibility(View.VISIBLE);
            episodeViewHolder.titleView.setText(title);
        }
        String duration = this.episodes.get(position).getDuration();
        // Only null and "" count as a missing duration. Unlike the plot check below, "N/A" is not
        // treated as missing here.
        if (duration == null || duration.equalsIgnoreCase("")) {
            episodeViewHolder.durationView.setVisibility(View.GONE);
        } else {
            episodeViewHolder.durationView.setVisibility(View.VISIBLE);
            episodeViewHolder.durationView.setText(duration);
        }
        String imageUrl = this.episodes.get(position).getMovieImage();
        // A usable URL goes to Picasso, which shows the placeholder while loading and again if the
        // load fails. A null or empty URL sets the placeholder directly, which also replaces a
        // poster left from a recycled row.
        if (!(imageUrl == null || imageUrl.equalsIgnoreCase(""))) {
            Picasso.with(this.context).load(imageUrl).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(episodeViewHolder.posterView);
        } else {
            episodeViewHolder.posterView.setImageResource(R.drawable.movie_placeholder);
        }
        // Every listener captures the bind-time position. The rows rely on a rebind after any list
        // change.
        episodeViewHolder.outerLayout.setOnClickListener(new EpisodeClickListener3(this, position));
        // Click listeners get only the adapter and position. The long-click listeners below also
        // get the holder.
        episodeViewHolder.optionsLayout.setOnClickListener(new StreamPlayClickListener(this, position));
        episodeViewHolder.playLayout.setOnClickListener(new AltStreamPlayClickListener(this, position));
        episodeViewHolder.playLayout.setOnLongClickListener(new ItemLongClickListener3(this, episodeViewHolder, position));
        episodeViewHolder.optionsLayout.setOnLongClickListener(new ItemLongClickListenerSecond(this, episodeViewHolder, position));
        episodeViewHolder.outerLayout.setOnLongClickListener(new ItemLongClickListenerThird(this, episodeViewHolder, position));
        String plot = this.episodes.get(position).getPlot();
        // A plot of "N/A" (any case) counts as missing. The else branch makes plotLayout visible
        // again, so a recycled holder that hid it shows the current plot.
        if (plot == null || plot.isEmpty() || plot.equalsIgnoreCase("N/A")) {
            episodeViewHolder.plotView.setVisibility(View.GONE);
            episodeViewHolder.plotLayout.setVisibility(View.GONE);
        } else {
            episodeViewHolder.plotView.setVisibility(View.VISIBLE);
            episodeViewHolder.plotLayout.setVisibility(View.VISIBLE);
            episodeViewHolder.plotView.setText(plot);
        }
        episodeViewHolder.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this, position));
        // Only the play and download areas react to focus, each with its own listener bound to
        // that view.
        episodeViewHolder.playLayout.setOnFocusChangeListener(new FocusScaleListener(episodeViewHolder.playLayout));
        episodeViewHolder.downloadLayout.setOnFocusChangeListener(new FocusScaleListener(episodeViewHolder.downloadLayout));
    }

    /**
     * Shows the external-player menu anchored to the options area. It does nothing when context is
     * null. title is unused.
     */
    public void showEpisodeMenu(EpisodeViewHolder episodeViewHolder, String streamId, String containerExtension, String title) {
        if (this.context != null) {
            // The menu is anchored to the options area, so it opens next to that part of the row.
            PopupMenu popupMenu = new PopupMenu(this.context, episodeViewHolder.optionsLayout);
            popupMenu.inflate(R.menu.menu_only_vls_mx);
            Boolean bool = false;
            PlaylistDialogs.toIntOrZero(streamId);
            // The listener receives the stream id and container extension as strings, along with
            // the popup so it can act on the menu.
            popupMenu.setOnMenuItemClickListener(new PlayerMenuClickListener(this, streamId, containerExtension, popupMenu));
            popupMenu.show();
        }
    }

    @Override
    public int getItemCount() {
        // One row per episode, counted from the list reference held at construction.
        return this.episodes.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns EpisodeViewHolder instances.
        bindEpisode((EpisodeViewHolder) viewHolder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createEpisodeViewHolder(viewGroup, viewType);
    }

    /**
     * Focus handler for one view. Gaining focus scales the view to 1.01 and sets the focused
     * background. Losing focus scales it back to 1.0 and sets the blank-focus background.
     */
    private class FocusScaleListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        private void animateScaleX(float f) {
            // With a single value, ObjectAnimator animates from the property's current value to f
            // over 150 ms. A quick refocus therefore continues from wherever the last animation
            // stopped.
            ObjectAnimator duration = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{f}).setDuration(150);
            duration.start();
        }

        /**
         * Runs only when hasFocus is true, so the 0.6f/0.5f choice always yields 0.6f. It is called only
         * with false, so it never animates.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float f = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator duration = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{f}).setDuration(150);
                duration.start();
            }
        }

        private void animateScaleY(float f) {
            ObjectAnimator duration = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{f}).setDuration(150);
            duration.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = 21)
        public void onFocusChange(View view, boolean hasFocus) {
            // The early return keeps the focus-gained path from also running the focus-lost resets
            // below.
            if (hasFocus) {
                animateScaleX(1.01f);
                animateScaleY(1.01f);
                Log.e("id is", "" + this.view.getTag());
                if (EpisodeAdapter2.this.context != null) {
                    this.view.setBackgroundDrawable(EpisodeAdapter2.this.context.getResources().getDrawable(R.drawable.shape_categories_focused));
                }
                return;
            }
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
            if (EpisodeAdapter2.this.context != null) {
                this.view.setBackgroundDrawable(EpisodeAdapter2.this.context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));
            }
        }
    }

    /**
     * Looks up each sub-view once per inflated row from custom_episode_view_adapter, so binding
     * can reuse the references.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        TextView durationView;
        LinearLayout downloadLayout;
        ImageView posterView;
        TextView plotView;
        LinearLayout plotLayout;
        LinearLayout optionsLayout;
        RelativeLayout outerLayout;
        RelativeLayout playLayout;
        TextView titleView;

        public EpisodeViewHolder(@NonNull View view) {
            super(view);
            this.titleView = view.findViewById(R.id.tv_title);
            this.durationView = view.findViewById(R.id.tv_episode_duration);
            this.posterView = view.findViewById(R.id.img);
            this.outerLayout = view.findViewById(R.id.rl_outer);
            this.downloadLayout = view.findViewById(R.id.ll_download);
            this.plotView = view.findViewById(R.id.tv_plot);
            this.plotLayout = view.findViewById(R.id.ll_plot);
            this.optionsLayout = view.findViewById(R.id.ll_one_outer);
            this.playLayout = view.findViewById(R.id.rl_play);
        }
    }
}
