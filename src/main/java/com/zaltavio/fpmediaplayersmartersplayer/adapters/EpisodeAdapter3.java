/*
 * Renders a list of Movie2 episodes as rows with a title, a duration, a thumbnail and an optional
 * plot, and wires every tappable part of each row. Taps on the outer, inner and play areas open
 * the episode through PlaylistDialogs as a series item, and a tap on the download area opens an
 * episode detail screen. Long presses on the three areas call showPopupMenu, whose menu sends the
 * episode to an external player. The listener classes read this adapter's episodes and context
 * fields directly at click time. FocusScaleListener enlarges and restyles the play and download
 * areas when they gain focus.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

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
import com.squareup.picasso.Picasso;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

import java.util.ArrayList;

public class EpisodeAdapter3 extends RecyclerView.Adapter {

    /**
     * Shared with the listener classes, which look up episodes by the position they captured at
     * bind time.
     */
    ArrayList<Movie2> episodes;
    Context context;

    /**
     * Finds each row view once, when the holder is created, so binding does no lookups; the fields
     * are package-visible so the popup code can anchor to them.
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

        public EpisodeViewHolder(@NonNull View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            durationView = (TextView) view.findViewById(R.id.tv_episode_duration);
            imageView = (ImageView) view.findViewById(R.id.img);
            outerLayout = (RelativeLayout) view.findViewById(R.id.rl_outer);
            downloadLayout = (LinearLayout) view.findViewById(R.id.ll_download);
            plotView = (TextView) view.findViewById(R.id.tv_plot);
            plotLayout = (LinearLayout) view.findViewById(R.id.ll_plot);
            oneOuterLayout = (LinearLayout) view.findViewById(R.id.ll_one_outer);
            playLayout = (RelativeLayout) view.findViewById(R.id.rl_play);
        }
    }


    public EpisodeAdapter3(ArrayList<Movie2> episodes, Context context) {
        this.context = context;
        this.episodes = episodes;
    }

    @NonNull
    public EpisodeViewHolder createEpisodeViewHolder(@NonNull ViewGroup viewGroup, int pos) {

        View view = LayoutInflater.from(context).inflate(R.layout.custom_episode_view_adapter, viewGroup, false);
        return new EpisodeViewHolder(view);

    }

    public void bindViewHolder(@NonNull EpisodeViewHolder vh, int position) {

        // Title, duration, image and plot each set visibility in both branches, so a recycled row
        // never shows an earlier episode's value. A null or empty title hides the view, and both
        // the equalsIgnoreCase and isEmpty checks test for the same empty string.
        String title = episodes.get(position).getTitle();
        if (title != null && !title.equalsIgnoreCase("") && !title.isEmpty()) {
            vh.titleView.setVisibility(View.VISIBLE);
            vh.titleView.setText(title);
        } else {
            vh.titleView.setVisibility(View.GONE);
        }
        String duration = episodes.get(position).getDuration();
        if (duration != null && !duration.equalsIgnoreCase("")) {
            vh.durationView.setVisibility(View.VISIBLE);
            vh.durationView.setText(duration);
        } else {
            vh.durationView.setVisibility(View.GONE);
        }

        String image = episodes.get(position).getMovieImage();
        // A non-empty URL loads through Picasso, which shows the placeholder while loading and on
        // error. A null or empty URL sets the placeholder directly, and this also replaces any
        // image left on a recycled row.
        if (image != null && !image.equalsIgnoreCase("")) {
            Picasso.with(context).load(image).error(R.drawable.movie_placeholder).placeholder(R.drawable.movie_placeholder).into(vh.imageView);
        } else {
            vh.imageView.setImageResource(R.drawable.movie_placeholder);
        }

        // New listeners are made on each bind and keep this bind's position, so a click acts on
        // whatever episode sits at that index when it happens.
        vh.outerLayout.setOnClickListener(new EpisodeOuterClickListener(this, position));
        vh.oneOuterLayout.setOnClickListener(new EpisodeOneOuterClickListener(this, position));
        vh.playLayout.setOnClickListener(new EpisodePlayClickListener(this, position));
        vh.playLayout.setOnLongClickListener(new EpisodePlayLongClickListener(this, vh, position));
        vh.oneOuterLayout.setOnLongClickListener(new EpisodeOneOuterLongClickListener(this, vh, position));
        vh.outerLayout.setOnLongClickListener(new EpisodeOuterLongClickListener(this, vh, position));
        String plot = episodes.get(position).getPlot();
        // The plot shows only when it is non-null, non-empty and not the text N/A in any letter
        // case; for example, a plot of n/a hides the whole plot block.
        if (plot != null && !plot.isEmpty() && !plot.equalsIgnoreCase("N/A")) {
            vh.plotLayout.setVisibility(View.VISIBLE);
            vh.plotView.setVisibility(View.VISIBLE);
            vh.plotView.setText(plot);
        } else {
            vh.plotView.setVisibility(View.GONE);
            // The plot layout is hidden in this branch and set visible again in the other, so a
            // recycled row follows the current episode's plot.
            vh.plotLayout.setVisibility(View.GONE);
        }
        // The download area opens the detail screen instead of starting playback.
        vh.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this, position));
        // Each focusable area gets its own listener, which animates only the view it was given.
        vh.playLayout.setOnFocusChangeListener(new FocusScaleListener(vh.playLayout));
        vh.downloadLayout.setOnFocusChangeListener(new FocusScaleListener(vh.downloadLayout));
    }

    /**
     * Shows the external-player menu anchored to the row.
     */
    public void showPopupMenu(EpisodeViewHolder vh, final String episodeId, final String containerExtension, final String title) {

        // Without a context no menu can be built, so nothing appears; the long-click listeners
        // still return true and consume the press.
        if (context == null) {
            return;
        }
        // The menu is always anchored to the inner layout, whichever of the three areas was
        // long-pressed.
        PopupMenu popupMenu = new PopupMenu(context, vh.oneOuterLayout);
        popupMenu.inflate(R.menu.menu_only_vls_mx);


        // The listener is given this menu so it can dismiss the menu after a player is chosen.
        popupMenu.setOnMenuItemClickListener(new PlayerMenuItemClickListener(this, episodeId, containerExtension, popupMenu));
        popupMenu.show();
    }


    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((EpisodeViewHolder) viewHolder, i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createEpisodeViewHolder(viewGroup, i);
    }

    // Slightly enlarges the focused view and swaps its background drawable.
    private class FocusScaleListener implements View.OnFocusChangeListener {
        /**
         * This is the view that is animated and restyled: the one passed at construction, not the
         * view handed to onFocusChange.
         */
        private final View view;

        public FocusScaleListener(View view) {
            this.view = view;
        }

        /**
         * With a single target value, ObjectAnimator starts from the current scaleX, so a quick
         * change of focus continues from wherever the last animation stopped.
         */
        private void animateScaleX(float finalValue) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", finalValue);
            scaleX.setDuration(150);
            scaleX.start();
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float finalValue = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "alpha", finalValue);
                scaleX.setDuration(150);
                scaleX.start();
            }
        }

        private void animateScaleY(float finalValue) {
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", finalValue);

            scaleY.setDuration(150);
            scaleY.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus grows the view to 1.01 times its size and sets the focused background;
            // losing focus returns the scale to 1 and sets the blank background. Both branches
            // animate before the context check, so a null context skips only the background
            // change.
            if (hasFocus) {

                animateScaleX(1.01f);
                animateScaleY(1.01f);
                Log.e("id is", "" + view.getTag());
                if (context == null) {
                    return;
                }
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_categories_focused));
            } else {
                animateScaleX(1f);
                animateScaleY(1f);
                animateAlpha(hasFocus);
                if (context == null) {
                    return;
                }
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));
            }
        }
    }
}
