/*
 * Lists series episodes in a RecyclerView, filling each row with title, duration, thumbnail and
 * plot from a VodItem and wiring its touch and focus behaviour. A tap on the row, the menu area or
 * the play area starts playback through DialogHelper.playVodWithDetails via three listener
 * classes. A long press on any of them calls showPopupMenu, which offers external players through
 * EpisodePopupMenuListener, and the download area opens the episode detail screen. Listeners
 * receive the adapter itself and read its context and episodes fields, so those package-visible
 * fields are state shared by the whole listener family.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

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
import com.dallafen.flixsupremesmartersplayer.model.VodItem;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<VodItem> episodes;

    public EpisodeAdapter(ArrayList<VodItem> episodeList, Context ctx) {
        this.context = ctx;
        this.episodes = episodeList;
    }

    /**
     * Holds the row's child views, looked up once per inflated row so binding does not search the
     * hierarchy again; menuLayout also serves as the popup menu's anchor.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        TextView durationView;
        ImageView imageView;
        RelativeLayout outerLayout;
        LinearLayout menuLayout;
        LinearLayout downloadLayout, plotLayout;
        TextView plotView;
        TextView titleView;
        RelativeLayout playLayout;



        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.durationView = itemView.findViewById(R.id.tv_episode_duration);
            this.imageView = itemView.findViewById(R.id.img);
            this.outerLayout = itemView.findViewById(R.id.rl_outer);
            this.downloadLayout = itemView.findViewById(R.id.ll_download);
            this.plotView = itemView.findViewById(R.id.tv_plot);
            this.plotLayout = itemView.findViewById(R.id.ll_plot);
            this.menuLayout = itemView.findViewById(R.id.ll_one_outer);
            this.playLayout = itemView.findViewById(R.id.rl_play);
        }
    }

    @NonNull
    public EpisodeViewHolder createEpisodeViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.custom_episode_view_adapter, parent, false);
        return new EpisodeViewHolder(itemView);
    }

    /**
     * Builds a popup anchored to the row's menu area with the menu_only_vls_mx entries and hands
     * the stream id and extension to EpisodePopupMenuListener, which plays the choice and
     * dismisses this same menu. Nothing is shown when context is null.
     */
    public void showPopupMenu(EpisodeViewHolder episodeViewHolder, String streamId, String extension, String title) {
        if (context != null) {
            PopupMenu menu = new PopupMenu(context,episodeViewHolder.menuLayout);
            menu.inflate(R.menu.menu_only_vls_mx);
            Boolean.valueOf(false);
            DialogHelper.parseIntOrZero(streamId);
           menu.setOnMenuItemClickListener(new EpisodePopupMenuListener(this, streamId, extension, menu));
           menu.show();
        }
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((EpisodeViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createEpisodeViewHolder(parent, viewType);
    }

    /**
     * Fills a row from the episode at this position. Each optional text is hidden with GONE when
     * missing so the row collapses instead of leaving a gap, and every branch sets visibility
     * explicitly because a recycled row may still carry the previous episode's state.
     */
    public void bindViewHolder(@NonNull EpisodeViewHolder holder, final int position) {
        String episodeTitle = this.episodes.get(position).getTitle();
        if (episodeTitle != null && !episodeTitle.equalsIgnoreCase("") && !episodeTitle.isEmpty()) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(episodeTitle);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
        // Duration is shown for any non-null, non-empty string, displayed exactly as stored.
        String duration = this.episodes.get(position).getDuration();
        if (duration != null && !duration.equalsIgnoreCase("")) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(duration);
        } else {
            holder.durationView.setVisibility(View.GONE);
        }
        // Picasso rejects an empty path, so a blank URL goes straight to the placeholder;
        // otherwise the same placeholder covers both loading and failure.
        String movieImage = this.episodes.get(position).getMovieImage();
        if (movieImage != null && !movieImage.equalsIgnoreCase("")) {
            Picasso.with(context).load(movieImage).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        }
        // Fresh listeners are attached on every bind, each capturing this position, so a click
        // refers to the episode most recently bound into the row.
        holder.outerLayout.setOnClickListener(new EpisodeOuterClickListener(this, position));
        holder.menuLayout.setOnClickListener(new EpisodeMenuClickListener(this, position));
        holder.playLayout.setOnClickListener(new EpisodePlayClickListener(this, position));
        holder.playLayout.setOnLongClickListener(new EpisodePlayLongClickListener(this, holder, position));
        holder.menuLayout.setOnLongClickListener(new EpisodeMenuLongClickListener(this, holder, position));
        holder.outerLayout.setOnLongClickListener(new EpisodeOuterLongClickListener(this, holder, position));
        // Plot is also hidden when it is the literal "N/A", compared ignoring case, so "n/a" is
        // hidden too.
        String episodePlot = this.episodes.get(position).getPlot();
        if (episodePlot != null && !episodePlot.isEmpty() && !episodePlot.equalsIgnoreCase("N/A")) {
            holder.plotView.setVisibility(View.VISIBLE);
            holder.plotLayout.setVisibility(View.VISIBLE);
            holder.plotView.setText(episodePlot);
        } else {
            holder.plotView.setVisibility(View.GONE);
            holder.plotLayout.setVisibility(View.GONE);
        }
        // The download area opens the detail screen through EpisodeDetailClickListener rather than
        // playing.
        holder.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this, position));
        // Only the play and download areas get the focus scaling and background swap.
        holder.playLayout.setOnFocusChangeListener(new FocusScaleListener(holder.playLayout));
        holder.downloadLayout.setOnFocusChangeListener(new FocusScaleListener(holder.downloadLayout));
    }


    /**
     * Gives a focused view a 1% enlargement and a highlighted background, and restores scale 1.0
     * and a blank-focus background when focus leaves; each animation runs for 150 ms.
     */
    private class FocusScaleListener implements View.OnFocusChangeListener {
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        private void animateScaleX(float f) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{f});
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float f = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{f});
                objectAnimator.setDuration(150);
                objectAnimator.start();
            }
        }

        private void animateScaleY(float f) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{f});
            objectAnimator.setDuration(150);
            objectAnimator.start();
        }

        @Override
        @SuppressLint({"ResourceType"})
        @RequiresApi(api = 21)
        public void onFocusChange(View v, boolean isFocused) {
            // On focus: scale up, log the view's tag, then swap in the focused shape; the drawable
            // swap is skipped when the adapter has no context, but the scaling still happens.
            if (isFocused) {
                animateScaleX(1.01f);
                animateScaleY(1.01f);
                Log.e("id is", "" + this.view.getTag());
                if (context == null) {
                    return;
                }
                this.view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_categories_focused));
                return;
            }
            // On losing focus the scale returns to exactly 1.0 on both axes, undoing the 1.01
            // enlargement before the background is reset.
            animateScaleX(1.0f);
            animateScaleY(1.0f);
            animateAlpha(isFocused);
            if (context == null) {
                return;
            }
            this.view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));
        }
    }


}
