/*
 * Lists VodStream episodes in a RecyclerView, each row showing a title, duration, cover image and
 * plot, and hiding any text whose value is missing. bindHolder attaches a separate listener class
 * to each clickable region of a row, passing this adapter and the position. Those classes read the
 * package-visible episodes and context fields directly. Plain clicks open the stream through
 * PlaylistDialogHelper, long clicks call showPopupMenu to offer external players, and the download
 * region opens a detail screen. FocusHighlightListener scales and restyles the play and download
 * regions as focus moves.
 */
package com.telrirex.miraitivismartersplayer.adapters;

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
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.e.VodStream;

import java.util.ArrayList;

/**
 * Extends the raw adapter type, so onBindViewHolder casts the holder to EpisodeViewHolder; the
 * cast relies on onCreateViewHolder returning only that type.
 */
public class EpisodeAdapter2 extends RecyclerView.Adapter {
    /**
     * Read by the listener classes to start activities and players; showPopupMenu and
     * FocusHighlightListener skip their work when it is null.
     */
    Context context;
    ArrayList<VodStream> episodes;

    public EpisodeAdapter2(ArrayList<VodStream> episodes, Context context) {
        this.context = context;
        this.episodes = episodes;
    }

    @NonNull
    public EpisodeViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EpisodeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_episode_view_adapter, viewGroup, false));
    }

    public void bindHolder(@NonNull EpisodeViewHolder viewHolder, int position) {
        String title = this.episodes.get(position).getTitle();
        // A null or zero-length title hides the view, while a title made only of spaces is still
        // shown; each branch sets visibility explicitly because recycled holders keep the state of
        // their previous row.
        if (title == null || title.equalsIgnoreCase("") || title.isEmpty()) {
            viewHolder.title.setVisibility(View.GONE);
        } else {
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.title.setText(title);
        }
        String duration = this.episodes.get(position).getDuration();
        if (duration == null || duration.equalsIgnoreCase("")) {
            viewHolder.duration.setVisibility(View.GONE);
        } else {
            viewHolder.duration.setVisibility(View.VISIBLE);
            viewHolder.duration.setText(duration);
        }
        String cover = this.episodes.get(position).getMovieImage();
        if (cover == null || cover.equalsIgnoreCase("")) {
            // An empty cover sets the placeholder directly; otherwise Picasso shows the
            // placeholder while loading and again if the load fails.
            viewHolder.image.setImageResource(R.drawable.movie_placeholder);
        } else {
            Picasso.with(this.context).load(cover).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(viewHolder.image);
        }
        // Clicks on the root, outer and play regions all open the stream with the preferred
        // player, and long presses on the same three regions all open the popup menu.
        viewHolder.root.setOnClickListener(new EpisodePlayClickListener(this, position));
        viewHolder.oneOuter.setOnClickListener(new EpisodeInfoClickListener(this, position));
        viewHolder.play.setOnClickListener(new EpisodeMenuClickListener(this, position));
        viewHolder.play.setOnLongClickListener(new EpisodePlayLongClickListener(this, viewHolder, position));
        viewHolder.oneOuter.setOnLongClickListener(new EpisodeOuterLongClickListener(this, viewHolder, position));
        viewHolder.root.setOnLongClickListener(new EpisodeRootLongClickListener(this, viewHolder, position));
        String plot = this.episodes.get(position).getPlot();
        // "N/A" is compared without case, so a plot of "n/a" also hides both the text and its
        // layout.
        if (plot == null || plot.isEmpty() || plot.equalsIgnoreCase("N/A")) {
            viewHolder.plot.setVisibility(View.GONE);
            viewHolder.plotLayout.setVisibility(View.GONE);
        } else {
            // plotLayout is made visible again too, so a holder whose plotLayout was hidden while
            // showing an earlier row shows this row's plot.
            viewHolder.plotLayout.setVisibility(View.VISIBLE);
            viewHolder.plot.setVisibility(View.VISIBLE);
            viewHolder.plot.setText(plot);
        }
        viewHolder.download.setOnClickListener(new EpisodeDetailClickListener(this, position));
        // A new focus listener is made on every bind, and each one animates only the view it was
        // given.
        viewHolder.play.setOnFocusChangeListener(new FocusHighlightListener(viewHolder.play));
        viewHolder.download.setOnFocusChangeListener(new FocusHighlightListener(viewHolder.download));
    }

    /**
     * Does nothing when the context is null. The episode id and the container extension are passed
     * on to the player menu listener.
     */
    public void showPopupMenu(EpisodeViewHolder holder, String movieId, String extension, String title) {
        if (this.context != null) {
            // The menu is anchored to the row's outer region, whichever of the three regions was
            // long-pressed.
            PopupMenu menu = new PopupMenu(context, holder.oneOuter);
            menu.inflate(R.menu.menu_only_vls_mx);
            // return values are not used
            Boolean.valueOf(false);
            PlaylistDialogHelper.parseIntOrZero(movieId);
            // The listener keeps a reference to the menu so it can dismiss it after a player is
            // chosen.
            menu.setOnMenuItemClickListener(new PlayerMenuListener(this, movieId, extension, menu));
            menu.show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((EpisodeViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }

    /**
     * Caches the row's views once, at creation; the long-press listeners hold this holder so the
     * popup can anchor to it.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        TextView duration;
        ImageView image;
        LinearLayout oneOuter;
        LinearLayout download;
        RelativeLayout play;
        TextView plot;
        LinearLayout plotLayout;
        RelativeLayout root;
        TextView title;

        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.duration = (TextView) itemView.findViewById(R.id.tv_episode_duration);
            this.image = (ImageView) itemView.findViewById(R.id.img);
            this.root = (RelativeLayout) itemView.findViewById(R.id.rl_outer);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_download);
            this.download = linearLayout;
            this.plot = (TextView) itemView.findViewById(R.id.tv_plot);
            this.plotLayout = (LinearLayout) itemView.findViewById(R.id.ll_plot);
            this.oneOuter = (LinearLayout) itemView.findViewById(R.id.ll_one_outer);
            this.play = (RelativeLayout) itemView.findViewById(R.id.rl_play);
        }
    }

    /**
     * On gaining focus it scales the view to 1.01 over 150 ms and applies the focused background;
     * on losing focus it scales back to 1.0 and applies the blank background.
     */
    private class FocusHighlightListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusHighlightListener(View view) {
            this.view = view;
        }

        @Override
        @RequiresApi(api = 21)
        @SuppressLint({"ResourceType"})
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The scale animations start before the context check, so they still run when the
                // context is null and only the background change is skipped.
                animateScaleX(1.01f);
                animateScaleY(1.01f);
                Log.e("id is", "" + this.view.getTag());
                if (EpisodeAdapter2.this.context == null) {
                    return;
                }
                this.view.setBackgroundDrawable(EpisodeAdapter2.this.context.getResources().getDrawable(R.drawable.shape_categories_focused));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (EpisodeAdapter2.this.context == null) {
                    return;
                }
                this.view.setBackgroundDrawable(EpisodeAdapter2.this.context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));
            }
        }

        /**
         * With a single target value, ObjectAnimator takes the view's current scaleX as the start,
         * so for example a view at 1.0 moves to 1.01 over 150 ms.
         */
        private void animateScaleX(float scaleX) {
            ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{scaleX});
            scaleXAnimation.setDuration(150);
            scaleXAnimation.start();
        }

        private void animateScaleY(float scaleY) {
            ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{scaleY});
            scaleYAnimation.setDuration(150);
            scaleYAnimation.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{hasFocus ? 0.6f : 0.5f});
                scaleYAnimation.setDuration(150);
                scaleYAnimation.start();
            }
        }
    }
}
