/*
 * Lists a series' episodes in a RecyclerView and wires each row to playback and to a player menu.
 * bindEpisode fills the title, duration, thumbnail and plot, hiding each view whose value is null
 * or empty. It then attaches listener objects that each keep this adapter and the bound position.
 * Taps on the outer row, the inner layout or the play area all end in AppUtils.playSeriesEpisode.
 * Long presses on the play area or the inner layout open showEpisodeMenu. The episodes and context
 * fields are package-visible because those listener classes read them directly when tapped.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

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

import com.squareup.picasso.Picasso;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

import java.util.ArrayList;

public class EpisodeListAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed. If it shrinks before the rows are rebound, a listener's stored position can
     * make get throw IndexOutOfBoundsException.
     */
    ArrayList<SeriesEpisode> episodes;
    Context context;

    public EpisodeListAdapter(ArrayList<SeriesEpisode> episodes, Context context) {
        this.context = context;
        this.episodes = episodes;
    }

    @NonNull
    public EpisodeViewHolder createEpisodeViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_episode_view_adapter, parent, false);

        return new EpisodeViewHolder(view);
    }

    public void bindEpisode(@NonNull EpisodeViewHolder holder, int position) {
        String title = episodes.get(position).getTitle();

        // A null or empty title hides the view. The else branch matters because a reused row may
        // still be visible from an earlier item.
        if (title != null && !title.equalsIgnoreCase("") && !title.isEmpty()) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(title);

        } else {
            holder.titleView.setVisibility(View.GONE);
        }

        String duration = episodes.get(position).getDuration();
        // Same rule as the title: a null or empty duration hides the view, and a valid one makes
        // it visible again.
        if (duration != null && !duration.equalsIgnoreCase("")) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(duration);
        } else {
            holder.durationView.setVisibility(View.GONE);
        }

        String image = episodes.get(position).getMovieImage();
        // Picasso loads the image asynchronously and shows movie_placeholder while loading and on
        // error. With no URL, the placeholder is set directly.
        if (image != null && !image.equalsIgnoreCase("")) {
            Picasso.with(context).load(image)
                    .error(R.drawable.movie_placeholder)
                    .placeholder(R.drawable.movie_placeholder)
                    .into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        }

        // All three click targets start playback of the same episode. The listeners differ only in
        // which view they are attached to.
        holder.outerLayout.setOnClickListener(new EpisodeRowClickListener(this, position));
        holder.oneOuterLayout.setOnClickListener(new EpisodeOuterClickListener(this, position));
        holder.playLayout.setOnClickListener(new EpisodePlayClickListener(this, position));


        // Long-pressing the play area opens showEpisodeMenu anchored to the inner layout and
        // returns true, so the press is consumed.
        holder.playLayout.setOnLongClickListener(new EpisodePlayLongClickListener(this, holder, position));

        holder.oneOuterLayout.setOnLongClickListener(new EpisodeOuterLongClickListener(this, holder, position));

        holder.outerLayout.setOnLongClickListener(new ItemLongClickListener2(this, holder, position));

        String plot = episodes.get(position).getPlot();
        // A plot of "N/A" is treated as missing. Only this branch hides plotLayout, and the
        // other branch makes it visible again when the row is reused.
        if (plot != null && !plot.isEmpty() && !plot.equalsIgnoreCase("N/A")) {
            holder.plotLayout.setVisibility(View.VISIBLE);
            holder.plotView.setVisibility(View.VISIBLE);
            holder.plotView.setText(plot);

        } else {
            holder.plotView.setVisibility(View.GONE);
            holder.plotLayout.setVisibility(View.GONE);
        }

        holder.downloadLayout.setOnClickListener(new EpisodeClickListener3(this, position));

        // Each view gets its own listener instance, because the listener animates the view it was
        // built with, not the one passed to onFocusChange.
        holder.playLayout.setOnFocusChangeListener(new FocusHighlightListener(holder.playLayout));

        holder.downloadLayout.setOnFocusChangeListener(new FocusHighlightListener(holder.downloadLayout));


    }

    /**
     * On gaining focus, grows the given view by 1% and swaps in the focused background. On losing
     * focus, it restores the scale and sets the blank-focus background.
     */
    private class FocusHighlightListener
            implements View.OnFocusChangeListener {
        private final View view;

        public FocusHighlightListener(View view) {
            this.view = view;
        }

        /**
         * An ObjectAnimator with one value animates from the property's current value, so a quick
         * focus change starts from wherever the last animation left off.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator.ofFloat(view, "scaleX", scale)
                    .setDuration(150)
                    .start();
        }

        private void animateAlpha(boolean set) {
            if (set) {
                float alpha = set ? .6f : 0.5f;
                ObjectAnimator.ofFloat(view, "alpha", alpha)
                        .setDuration(150)
                        .start();
            }

        }

        private void animateScaleY(float scale) {
            ObjectAnimator.ofFloat(view, "scaleY", scale)
                    .setDuration(150)
                    .start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean b) {
            // True means focus was gained. The scale then goes to 1.01, 1% larger, and it returns
            // to 1 when focus is lost.
            if (b) {
                animateScaleX(1.01f);
                animateScaleY(1.01f);
                Log.e("id is", this.view.getTag() + "");

                // The scale animations have already started, so a null context only skips the
                // background swap.
                if (context == null) {
                    return;
                }
                this.view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_categories_focused));

            } else {
                animateScaleX(1f);
                animateScaleY(1f);

                animateAlpha(b);
                if (context == null) {
                    return;
                }
                this.view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));

            }
        }

    }

    /**
     * Builds a popup from menu_only_vls_mx anchored to the row's inner layout. Item clicks go to a
     * PlayerMenuItemClickListener given the movie id, container extension and this menu.
     */
    public void showEpisodeMenu(final EpisodeViewHolder holder, final String movieid, final String container_extension, final String title) {
        // With no context, no menu is shown.
        if (context != null) {

            PopupMenu menu = new PopupMenu(context, holder.oneOuterLayout);
            menu.inflate(R.menu.menu_only_vls_mx);
            Boolean isFavorite = false;

            AppUtils.parseIntOrZero(movieid);

            menu.setOnMenuItemClickListener(new PlayerMenuItemClickListener(this, movieid, container_extension, menu));

            menu.show();

        }

    }


    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only creates EpisodeViewHolder instances.
        bindEpisode((EpisodeViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createEpisodeViewHolder(viewGroup, viewType);
    }

    /**
     * Looks up each row's views once per inflation, so bindEpisode and showEpisodeMenu avoid
     * repeated findViewById calls.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView plotView;
        LinearLayout downloadLayout;
        TextView titleView;
        TextView durationView;
        RelativeLayout outerLayout;
        LinearLayout oneOuterLayout;
        LinearLayout plotLayout;
        RelativeLayout playLayout;

        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            durationView = itemView.findViewById(R.id.tv_episode_duration);
            imageView = itemView.findViewById(R.id.img);
            outerLayout = itemView.findViewById(R.id.rl_outer);
            downloadLayout = itemView.findViewById(R.id.ll_download);
            plotView = itemView.findViewById(R.id.tv_plot);
            plotLayout = itemView.findViewById(R.id.ll_plot);

            oneOuterLayout = itemView.findViewById(R.id.ll_one_outer);
            playLayout = itemView.findViewById(R.id.rl_play);

        }
    }

}
