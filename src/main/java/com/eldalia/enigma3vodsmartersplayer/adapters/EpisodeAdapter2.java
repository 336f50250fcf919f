/*
 * Binds a list of VodItem episodes to RecyclerView rows, each showing a title, a duration, a
 * thumbnail and a plot, and hides any of these views whose value is missing. The context and
 * episode list are package-visible fields, so the separate listener classes in this package can
 * read them when a row is touched. A plain click on the outer, inner or play area hands the
 * episode to PlaylistDialogs. A long click on any of those areas opens the popup built by
 * showPlayerMenu, and the download area opens the detail screen. The RecyclerView entry points
 * onCreateViewHolder and onBindViewHolder only forward to createEpisodeViewHolder and
 * bindViewHolder.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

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

import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;

public class EpisodeAdapter2 extends RecyclerView.Adapter {

    /**
     * Used for inflating rows, Picasso loads, drawables and popups, and read directly by the click
     * listeners to start activities.
     */
    Context context;
    /**
     * Held as passed in and indexed by position at bind time and again inside each listener when
     * it fires.
     */
    ArrayList<VodItem> episodes;

    /**
     * Caches each inflated row's views once, so later rebinds of a recycled row skip the
     * findViewById lookups.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        TextView titleView, durationView, plotView;
        ImageView imageView;
        RelativeLayout outerLayout, playLayout;
        LinearLayout downloadLayout, plotLayout, oneOuterLayout;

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


    public EpisodeAdapter2(ArrayList<VodItem> episodes, Context context) {

        this.context = context;
        this.episodes = episodes;
    }

    @NonNull
    public EpisodeViewHolder createEpisodeViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the root's layout params are resolved, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_episode_view_adapter, parent, false);

        return new EpisodeAdapter2.EpisodeViewHolder(view);
    }

    public void bindViewHolder(@NonNull EpisodeViewHolder holder, int position) {

        String title = episodes.get(position).getTitle();

        // A null or empty title sets the view to GONE, so it takes no space, and VISIBLE is set
        // back explicitly because the row may have been hidden on a previous bind.
        if(title == null || title.equalsIgnoreCase("") || title.isEmpty()){
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(title);
        }

        String duration = episodes.get(position).getDuration();

        if(duration == null || duration.equalsIgnoreCase("")){

            holder.durationView.setVisibility(View.GONE);
        } else {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(duration);
        }

        String p = episodes.get(position).getMovieImage();

        // Setting the placeholder directly also replaces the image left over from the row's
        // previous episode; otherwise Picasso shows the placeholder while loading and again if the
        // load fails.
        if(p == null || p.equalsIgnoreCase("")){

            holder.imageView.setImageResource(R.drawable.movie_placeholder);
        } else {

            Picasso.with(context).load(p).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(holder.imageView);
        }

        // A new listener is attached on every bind, carrying the position current at that moment
        // and replacing the one from the row's earlier use.
        holder.outerLayout.setOnClickListener(new EpisodeOuterClickListener(this, position));

        holder.oneOuterLayout.setOnClickListener(new EpisodeOneOuterClickListener(this, position));

        holder.playLayout.setOnClickListener(new EpisodePlayClickListener(this, position));

        // All three long-press targets lead to the same popup, which showPlayerMenu always anchors
        // to oneOuterLayout.
        holder.playLayout.setOnLongClickListener(new EpisodePlayLongClickListener(this, holder, position));

        holder.oneOuterLayout.setOnLongClickListener(new EpisodeOneOuterLongClickListener(this, holder, position));

        holder.outerLayout.setOnLongClickListener(new EpisodeOuterLongClickListener(this, holder, position));

        String k = episodes.get(position).getPlot();

        // The check is case-insensitive, so "n/a" is also treated as no plot, and it hides both
        // the text and its container.
        if(k == null || k.isEmpty() || k.equalsIgnoreCase("N/A")){

            holder.plotView.setVisibility(View.GONE);
            holder.plotLayout.setVisibility(View.GONE);
        } else {
            holder.plotLayout.setVisibility(View.VISIBLE);
            holder.plotView.setVisibility(View.VISIBLE);
            holder.plotView.setText(k);
        }

        holder.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this, position));

        // Focus changes, such as moving through the list with a directional pad, scale the focused
        // button and swap its background.
        holder.playLayout.setOnFocusChangeListener(new FocusScaleListener(holder.playLayout));

        holder.downloadLayout.setOnFocusChangeListener(new FocusScaleListener(holder.downloadLayout));
    }

    /**
     * Gives a focused view a 1.01 scale in X and Y and a focused background, and on focus loss
     * returns it to 1.0 with a blank-focus background, each animation lasting 150 ms.
     */
    private class FocusScaleListener implements View.OnFocusChangeListener {

        private final View target;

        public FocusScaleListener(View target) {

            this.target = target;
        }

        private void animateScaleX(float scale) {

            // ObjectAnimator drives the View's scaleX property by name from its current value to
            // the given one.
            ObjectAnimator animation = ObjectAnimator.ofFloat(target, "scaleX", scale);
            animation.setDuration(150);
            animation.start();
        }

        private void animateScaleY(float scale) {

            ObjectAnimator animation = ObjectAnimator.ofFloat(target, "scaleY", scale);
            animation.setDuration(150);
            animation.start();
        }

        private void animateAlpha(boolean hasFocus) {

            if(hasFocus){
                float value = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animation = ObjectAnimator.ofFloat(target, "alpha", value);
                animation.setDuration(150);
                animation.start();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if(hasFocus){
                animateScaleX(1.01f);
                animateScaleY(1.01f);
                Log.e("id is", "" + target.getTag());

                // The scale animation has already started, so a null context only skips the
                // background swap.
                if(context == null){
                    return;
                }

                target.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_categories_focused));

            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if(context == null){
                    return;
                }
                target.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));
            }
        }
    }

    /**
     * Anchors the menu to oneOuterLayout whichever area was pressed and does nothing when context
     * is null; the menu's clicks go to PlayerMenuItemClickListener, which receives the episode id
     * and extension.
     */
    public void showPlayerMenu(EpisodeAdapter2.EpisodeViewHolder holder, String episodeId, String extension, String title){

        if(context != null){

            PopupMenu popup = new PopupMenu(context, holder.oneOuterLayout);

            popup.inflate(R.menu.menu_only_vls_mx);

            PlaylistDialogs.parseIntOrZero(episodeId);

            popup.setOnMenuItemClickListener(new PlayerMenuItemClickListener(this, episodeId, extension, popup));

            popup.show();
        }
    }


    @Override
    public int getItemCount() {

        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates EpisodeViewHolder instances.
        bindViewHolder((EpisodeViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createEpisodeViewHolder(parent, viewType);
    }
}
