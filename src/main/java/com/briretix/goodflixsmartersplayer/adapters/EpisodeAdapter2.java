/*
 * Binds a list of VodItem episodes to RecyclerView rows showing title, duration, thumbnail and
 * plot, hiding any view whose value is missing. Each bind installs small listener classes that
 * hold this adapter and the row index. Three clicks start playback through PlaylistDialogs, three
 * long-clicks open the external-player popup built by showEpisodeMenu, and the download area opens
 * the episode detail screen. Those listeners read the context and episodes fields directly, so
 * both stay package-visible. Focus changes on the play and download areas animate scale and swap
 * backgrounds through the inner FocusScaleListener.
 */
package com.briretix.goodflixsmartersplayer.adapters;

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
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.e.VodItem;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class EpisodeAdapter2 extends RecyclerView.Adapter {

    Context context;
    /**
     * The list passed to the constructor is kept as is, so the adapter and its listeners read
     * whatever that list holds at bind or click time.
     */
    ArrayList<VodItem> episodes;

    public EpisodeAdapter2(ArrayList<VodItem> episodes, Context context) {
        this.context = context;
        this.episodes = episodes;
    }

    @NonNull
    public EpisodeViewHolder createEpisodeViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.custom_episode_view_adapter, parent, false);
        return new EpisodeViewHolder(inflate);
    }

    public void bindEpisode(@NonNull EpisodeViewHolder holder, int position) {
        String title = episodes.get(position).getTitle();
        // A null or empty title hides the title view. Visibility is set in both branches because a
        // recycled holder may still carry GONE or VISIBLE from the episode it showed before.
        if (title != null && !title.equalsIgnoreCase("") && !title.isEmpty()) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(title);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }

        String episodeDurationtxt = episodes.get(position).getDuration();
        // Same rule for duration: null or empty hides the view.
        if (episodeDurationtxt != null && !episodeDurationtxt.equalsIgnoreCase("")) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(episodeDurationtxt);
        } else {
            holder.durationView.setVisibility(View.GONE);
        }

        String episodeImage = episodes.get(position).getMovieImage();
        // With no image URL the placeholder is set directly. Otherwise Picasso loads the URL into
        // the thumbnail, showing the placeholder while loading and again if the load fails.
        if (episodeImage == null || episodeImage.equalsIgnoreCase("")) holder.thumbView.setImageResource(R.drawable.movie_placeholder);
        else {
            Picasso.with(this.context).load(episodeImage).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.thumbView);
        }

        // Listeners are replaced on every bind, so a recycled holder always points at its current
        // index. The outer, menu and play areas all start playback with the same episode
        // arguments, and their long-clicks all open the same popup.
        holder.outerLayout.setOnClickListener(new PlayClickListener(this, position));
        holder.menuLayout.setOnClickListener(new ThumbClickListener(this, position));
        holder.playLayout.setOnClickListener(new ButtonClickListener(this, position));
        holder.playLayout.setOnLongClickListener(new TitleLongClickListener(this, holder, position));
        holder.menuLayout.setOnLongClickListener(new PlotLongClickListener(this, holder, position));
        holder.outerLayout.setOnLongClickListener(new ButtonLongClickListener(this, holder, position));

        String episodePlot = episodes.get(position).getPlot();
        // The text N/A, in any case, counts as having no plot. The outer plot layout is hidden in
        // that branch and made visible again when the episode has a plot.
        if (episodePlot == null || episodePlot.isEmpty() || episodePlot.equalsIgnoreCase("N/A")) {
            holder.plotView.setVisibility(View.GONE);
            holder.plotLayout.setVisibility(View.GONE);
        } else {
            holder.plotLayout.setVisibility(View.VISIBLE);
            holder.plotView.setVisibility(View.VISIBLE);
            holder.plotView.setText(episodePlot);
        }

        // The download area opens NewEpisodeDetailActivity with the episode's fields instead of
        // starting playback.
        holder.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this, position));

        // Only the play and download areas react to focus; each gets its own FocusScaleListener
        // bound to that view.
        holder.playLayout.setOnFocusChangeListener(new FocusScaleListener(holder.playLayout));
        holder.downloadLayout.setOnFocusChangeListener(new FocusScaleListener(holder.downloadLayout));

    }

    /**
     * Builds a popup menu anchored to the row's menu area and hands the first two arguments to
     * PlayerMenuListener, which uses them when a player is picked. When called from the row
     * long-click listeners, those two are the episode's vod id and container extension. With a
     * null context nothing is shown.
     */
    public void showEpisodeMenu(final EpisodeViewHolder viewHolder, final String urlString, final String currentTitle, final String episodeImageUrl) {
        if (this.context != null) {
            PopupMenu popupMenu = new PopupMenu(this.context, viewHolder.menuLayout);
            popupMenu.inflate(R.menu.menu_only_vls_mx);
            Boolean.valueOf(false);
            PlaylistDialogs.parseIntOrZero(urlString);
            popupMenu.setOnMenuItemClickListener(new PlayerMenuListener(this, urlString, currentTitle, popupMenu));
            popupMenu.show();
        }
    }

    /**
     * Looks up the row's child views once per inflated layout so that binding reuses them.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbView;
        TextView titleView;
        TextView plotView;
        TextView durationView;

        RelativeLayout outerLayout;
        LinearLayout downloadLayout;
        LinearLayout plotLayout;
        LinearLayout menuLayout;
        RelativeLayout playLayout;

        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            durationView = (TextView) itemView.findViewById(R.id.tv_episode_duration);
            thumbView = (ImageView) itemView.findViewById(R.id.img);
            outerLayout = (RelativeLayout) itemView.findViewById(R.id.rl_outer);
            downloadLayout = (LinearLayout) itemView.findViewById(R.id.ll_download);
            plotView = (TextView) itemView.findViewById(R.id.tv_plot);
            plotLayout = (LinearLayout) itemView.findViewById(R.id.ll_plot);
            menuLayout = (LinearLayout) itemView.findViewById(R.id.ll_one_outer);
            playLayout = (RelativeLayout) itemView.findViewById(R.id.rl_play);

        }
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindEpisode((EpisodeViewHolder) holder, position);
    }

    @Override
    @NonNull

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createEpisodeViewHolder(parent, viewType);
    }

    /**
     * Gives focus feedback on one view. On gain it grows the view to 1.01 on both axes over 150 ms
     * and sets the focused background. On loss it returns the scale to 1 and sets the blank
     * background.
     */
    private class FocusScaleListener implements View.OnFocusChangeListener {

        private final View target;

        public FocusScaleListener(final View target) {
            this.target = target;
        }

        /**
         * Animates alpha to 0.6 over 150 ms when passed true; with false it leaves alpha as it is.
         */
        private void fadeAlpha(final boolean enlarge) {
            if (enlarge) {
                final float amount = enlarge ? .6f : .5f; //change opacity
                ObjectAnimator anim = ObjectAnimator.ofFloat(target, "alpha", amount);
                anim.setDuration(150);
                anim.start();
            }
        }

        private void scaleX(final float amount) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(target, "scaleX", amount);
            anim.setDuration(150);
            anim.start();
        }

        private void scaleY(final float amount) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(target, "scaleY", amount);
            anim.setDuration(150);
            anim.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                scaleX(1.01f);
                scaleY(1.01f);
                Log.e("id is", "" + target.getTag());
                // The scale animation runs even when the context is null; only the background
                // swap, which needs resources, is skipped.
                if (context == null) return;
                target.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_categories_focused));
            } else {
                scaleX(1f);
                scaleY(1f);
                fadeAlpha(hasFocus);
                if (context == null) return;
                target.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));
            }

        }
    }
}
