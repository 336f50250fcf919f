/*
 * RecyclerView adapter that lists series episodes, one VodItem per row. onCreateViewHolder and
 * onBindViewHolder delegate to createEpisodeHolder and bindEpisode, which fill in the title,
 * duration, thumbnail and plot and attach the separate listener classes. Those listeners read
 * context and episodes straight from this adapter, by index, when an event fires. Clicks on three
 * areas of a row open the stream. Long presses on the same areas open showPlayerMenu, whose
 * PopupMenu hands off to PlayerMenuItemClickListener. The download area opens the detail screen.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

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
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class EpisodeAdapter3 extends RecyclerView.Adapter {

    /**
     * Package-private so that the listener classes can launch activities and players with it.
     * showPlayerMenu and the focus listener check it for null before using it.
     */
    Context context;
    /**
     * Stored by reference. Listeners index into it when an event fires, so if the list changes
     * without notifying the adapter, a stored position can point at another episode or past the
     * end.
     */
    ArrayList<VodItem> episodes;

    public EpisodeAdapter3(ArrayList<VodItem> episodes, Context context) {
        this.context = context;
        this.episodes = episodes;
    }

    /**
     * Looks up the nine child views of custom_episode_view_adapter once per inflated row, so that
     * bindEpisode does not search the view tree on each bind.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView durationView;
        ImageView imageView;
        RelativeLayout outerLayout;
        LinearLayout downloadLayout;
        TextView plotView;
        LinearLayout plotLayout;
        LinearLayout oneOuterLayout;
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

    /**
     * Inflates with the parent only for layout params (attach false), because RecyclerView
     * attaches the row itself.
     */
    @NonNull
    public EpisodeViewHolder createEpisodeHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_episode_view_adapter,
                parent, false);
        return new EpisodeViewHolder(inflate);
    }

    /**
     * Binds a row that may be recycled. Each optional field sets its visibility in both branches,
     * so a row reused from an episode that had a title, duration or plot does not keep showing the
     * old value.
     */
    public void bindEpisode(@NonNull EpisodeViewHolder holder, final int position) {
        String episodeName = episodes.get(position).getTitle();
        // A null or empty title hides the view instead of leaving blank space.
        if (episodeName != null && !episodeName.equalsIgnoreCase("") && !episodeName.isEmpty()) {
            holder.titleView.setVisibility(TextView.VISIBLE);
            holder.titleView.setText(episodeName);
        } else{
            holder.titleView.setVisibility(TextView.GONE);
        }
        String duration = episodes.get(position).getDuration();
        if (duration != null && !duration.equalsIgnoreCase("")) {
            holder.durationView.setVisibility(TextView.VISIBLE);
            holder.durationView.setText(duration);
        } else {
            holder.durationView.setVisibility(TextView.GONE);
        }

        // With a URL, Picasso shows the same drawable as both placeholder and error image. Without
        // a URL, that drawable is set directly, which also replaces any bitmap left in this holder
        // from a previous episode.
        String episodeImage = episodes.get(position).getMovieImage();
        if (episodeImage != null && !episodeImage.equalsIgnoreCase("")) {
            Picasso.with(context).load(episodeImage).error(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                    .placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(android.support.v7.mediarouter.R.drawable.mr_button_dark);
        }

        // New listener objects are created on every bind so that each one carries the current
        // position. On click, outerLayout, oneOuterLayout and playLayout all open the same stream
        // with the same arguments.
        holder.outerLayout.setOnClickListener(new ThumbnailClickListener(this, position));
        holder.oneOuterLayout.setOnClickListener(new PlayClickListener(this, position));
        holder.playLayout.setOnClickListener(new DetailsClickListener(this, position));

        // Each of the three long-press listeners calls showPlayerMenu with the same stream id,
        // extension and title.
        holder.playLayout.setOnLongClickListener(new TitleLongClickListener(this, holder, position));

        holder.oneOuterLayout.setOnLongClickListener(new DurationLongClickListener(this, holder, position));

        holder.outerLayout.setOnLongClickListener(new PlayLongClickListener(this, holder, position));

        String plot = episodes.get(position).getPlot();
        // The literal "N/A" counts as no plot. The hidden branch hides plotLayout and the other
        // branch shows it again, so a recycled holder follows the current episode's plot.
        if (plot != null && !plot.isEmpty() && !plot.equalsIgnoreCase("N/A")) {
            holder.plotLayout.setVisibility(TextView.VISIBLE);
            holder.plotView.setVisibility(TextView.VISIBLE);
            holder.plotView.setText(plot);
        } else {
           holder.plotView.setVisibility(TextView.GONE);
           holder.plotLayout.setVisibility(TextView.GONE);
        }
        // The download area opens the detail activity instead of playing the episode.
        holder.downloadLayout.setOnClickListener(new OpenDetailsClickListener(this, position));
        // Only playLayout and downloadLayout react to focus.
        holder.playLayout.setOnFocusChangeListener(new FocusScaleListener(holder.playLayout));
        holder.downloadLayout.setOnFocusChangeListener(new FocusScaleListener(holder.downloadLayout));
    }

    /**
     * When a view gains focus, this zooms it by 1% and swaps its background. When focus leaves, it
     * returns the view to scale 1.0 with the other background. Each scale change animates over 150
     * ms.
     */
    private class FocusScaleListener implements View.OnFocusChangeListener {
        private final View view;
        public FocusScaleListener(View view) { this.view = view; }
        @Override @SuppressLint("ResourceType") @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.01f);
                animateScaleY(1.01f);
                Log.e("id is", view.getTag() + "");
                // The scale animations have already started by this check, so a null context skips
                // only the background swap.
                if (context == null)
                    return;
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sorry));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (context == null)
                    return;
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.side_nav_bar));
            }
        }
        /**
         * ObjectAnimator drives the named property from its current value to the given value, so
         * repeated focus changes do not jump.
         */
        private void animateScaleX(float value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", value);
            animator.setDuration(150L);
            animator.start();
        }
        private void animateScaleY(float value) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", value);
            animator.setDuration(150L);
            animator.start();
        }
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animator.setDuration(150L);
                animator.start();
            }
        }
    }

    /**
     * Show a popup menu to play the specified stream with an external player.
     */
    public void showPlayerMenu(EpisodeViewHolder holder, String streamUrl,
                                String streamId, String title) {
        // The menu is anchored to oneOuterLayout whichever row area was long-pressed, and nothing
        // is shown without a context. Callers pass the stream id as streamUrl and the container
        // extension as streamId. Both values go unchanged to PlayerMenuItemClickListener.
        if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, holder.oneOuterLayout);
            popupMenu.inflate(R.menu.menu_only_vls_mx);
            boolean isFav = Boolean.valueOf(false);
            int favId = PlaylistHelper.parseIntOrZero(streamUrl);
            popupMenu.setOnMenuItemClickListener(new PlayerMenuItemClickListener(this, streamUrl, streamId, popupMenu));
            popupMenu.show();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at the moment RecyclerView asks for it.
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns EpisodeViewHolder instances.
        bindEpisode((EpisodeViewHolder) holder, position);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same episode row.
        return createEpisodeHolder(parent,viewType);
    }
}
