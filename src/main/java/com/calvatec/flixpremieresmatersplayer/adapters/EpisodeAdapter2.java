/*
 * Shows a list of Movie2 episodes as RecyclerView rows. Each row hides its title, duration and
 * plot views when those values are missing, and loads the poster through Picasso with a
 * placeholder. Every bind attaches new listener objects that hold the adapter and the row position
 * at bind time. Those listeners read the package-visible context and episodes fields to start
 * playback, open the detail screen, or call showPopupMenu to offer external players. The
 * RecyclerView overrides pass straight through to createHolder and bindHolder, and a focus
 * listener scales and restyles the play and download areas.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EpisodeAdapter2 extends RecyclerView.Adapter{
    /**
     * Package-visible so the listener classes in this package can read the context and the list
     * directly; showPopupMenu and the focus listener check context for null before they use it.
     */
    Context context;
    ArrayList<Movie2> episodes;

    /**
     * Keeps a reference to the caller's list, so later changes to that list reach the rows only
     * after a notify call.
     */
    public EpisodeAdapter2(ArrayList<Movie2> episodes, Context context) {
        this.context = context;
        this.episodes = episodes;
    }

    @NonNull
    public EpisodeViewHolder createHolder(@NonNull ViewGroup parent, int position) {
        // Inflating against the parent without attaching lets the row's layout params resolve,
        // while leaving the RecyclerView to add the row itself.
        return new EpisodeViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_episode_view_adapter, parent, false));
    }

    public void bindHolder(@NonNull EpisodeViewHolder holder, int position) {
        String title = episodes.get(position).getTitle();
        // A null or empty title collapses the view with GONE so it takes no space. The else branch
        // sets VISIBLE again because a recycled holder may still be GONE from an earlier row.
        if (title == null || title.equalsIgnoreCase("") || title.isEmpty()) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(title);
        }
        String duration = episodes.get(position).getDuration();
        // Follows the same hide-or-show rule as the title; a duration of only spaces is not empty,
        // so it is shown.
        if (duration == null || duration.equalsIgnoreCase("")) {
            holder.durationView.setVisibility(View.GONE);
        } else {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(duration);
        }
        String movieImage = episodes.get(position).getMovieImage();
        // Without an image URL the placeholder is set directly and Picasso is skipped; otherwise
        // Picasso shows the same drawable while loading and on error.
        if (movieImage == null || movieImage.equalsIgnoreCase("")) {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        } else {
            Picasso.with(context)
                    .load(movieImage)
                    .error(R.drawable.movie_placeholder)
                    .placeholder(R.drawable.movie_placeholder)
                    .into(holder.imageView);
        }
        // The title area, image area and play area each start playback, and all three long-press
        // targets open the same popup. Each listener captures the position at bind time rather
        // than reading it when clicked.
        holder.outerLayout.setOnClickListener(new EpisodeTitleClickListener(this, position));
        holder.oneOuterLayout.setOnClickListener(new EpisodeImageClickListener(this, position));
        holder.playLayout.setOnClickListener(new EpisodePlayClickListener(this, position));
        holder.playLayout.setOnLongClickListener(new EpisodePlayLongClickListener(this, holder, position));
        holder.oneOuterLayout.setOnLongClickListener(new EpisodeOuterLongClickListener(this,holder, position));
        holder.outerLayout.setOnLongClickListener(new EpisodeRootLongClickListener(this, holder, position));

        String plot = episodes.get(position).getPlot();
        // A plot of "N/A" in any letter case counts as missing, and both the text and its
        // container are hidden.
        if (plot == null || plot.isEmpty() || plot.equalsIgnoreCase("N/A")) {
            holder.plotView.setVisibility(View.GONE);
            holder.plotLayout.setVisibility(View.GONE);
        } else {
            holder.plotView.setVisibility(View.VISIBLE);
            holder.plotLayout.setVisibility(View.VISIBLE);
            holder.plotView.setText(plot);
        }
        holder.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this, position));
        // Only the play and download areas get the scale-and-background focus effect.
        holder.playLayout.setOnFocusChangeListener(new FocusEffectListener(holder.playLayout));
        holder.downloadLayout.setOnFocusChangeListener(new FocusEffectListener(holder.downloadLayout));

    }

    /**
     * The popup is always anchored to the holder's oneOuterLayout, whichever of the three areas
     * was long-pressed.
     */
    public void showPopupMenu(final EpisodeViewHolder viewHolder, final String id, final String ext, final String title) {
        if (context == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(context, viewHolder.oneOuterLayout);
        popup.inflate(R.menu.menu_only_vls_mx);
        Boolean.valueOf(false);
        AppUtils.parseIntOrZero(id);
        popup.setOnMenuItemClickListener(new PlayerMenuItemListener(this, id, ext, popup));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((EpisodeViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The second argument is passed on unchanged and createHolder ignores it, so every row
        // uses the same layout.
        return createHolder(parent, position);
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding does no view
     * searches.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout downloadLayout;
        TextView durationView;
        ImageView imageView;
        LinearLayout oneOuterLayout;
        RelativeLayout outerLayout;
        LinearLayout plotLayout;
        TextView plotView;
        RelativeLayout playLayout;
        TextView titleView;

        public EpisodeViewHolder(@NonNull View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.durationView = (TextView) view.findViewById(R.id.tv_episode_duration);
            this.imageView = (ImageView) view.findViewById(R.id.img);
            this.outerLayout = (RelativeLayout) view.findViewById(R.id.rl_outer);
            this.downloadLayout = (LinearLayout) view.findViewById(R.id.ll_download);
            this.plotView = (TextView) view.findViewById(R.id.tv_plot);
            this.plotLayout = (LinearLayout) view.findViewById(R.id.ll_plot);
            this.oneOuterLayout = (LinearLayout) view.findViewById(R.id.ll_one_outer);
            this.playLayout = (RelativeLayout) view.findViewById(R.id.rl_play);
        }
    }

    /**
     * Animates and restyles the view given at construction; the v argument of onFocusChange is not
     * used.
     */
    private class FocusEffectListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusEffectListener(View itemView) {
            this.view = itemView;
        }

        /**
         * Animates from the current scaleX to the single target value over 150 ms.
         */
        private void animateScaleX(float value) {
            ObjectAnimator scaleDown = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{value});
            scaleDown.setDuration(150);
            scaleDown.start();
        }

        /**
         * Runs only when b is true, fading alpha to 0.6 over 150 ms; with false it starts no
         * animation.
         */
        private void animateAlpha(boolean b) {
            if (b) {
                ObjectAnimator scaleDown = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{b ? 0.6f : 0.5f});
                scaleDown.setDuration(150);
                scaleDown.start();
            }
        }

        private void animateScaleY(float value) {
            ObjectAnimator scaleDown = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{value});
            scaleDown.setDuration(150);
            scaleDown.start();
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint({"ResourceType"})
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus the view grows to 1.01 on both axes and gets the focused
            // background. On losing focus it returns to 1.0 and gets the blank-focus background.
            if (hasFocus) {
                animateScaleX(1.01f);
                animateScaleY(1.01f);
                // Concatenating with an empty string logs a null tag as the text "null" instead of
                // passing null.
                Log.e("id is", "" + this.view.getTag());
                if (context == null) {
                    return;
                }
                this.view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_categories_focused));
                return;
            }
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(hasFocus);
            if (context == null) {
                return;
            }
            this.view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));
        }
    }
}
