/*
 * Shows a list of episodes as rows with title, duration, thumbnail and plot, and connects each
 * row's areas to actions. A plain click on the outer, inner or play area hands the episode to
 * PlaylistHelper for the series type. A click on the download area opens the episode detail
 * screen. A long press on any of the three areas opens a popup for picking an external player. The
 * listeners get this adapter and read its context and episodes fields directly, so those two
 * fields are shared state. The play and download areas also scale up and change background while
 * they have focus.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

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
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, Picasso loads, popups and starting activities; the focus listener checks
     * it for null before it reads resources.
     */
    Context context;
    /**
     * The constructor stores the caller's list reference. Listeners index into it with the
     * position captured at bind time, so changes to the list must be followed by notify calls that
     * rebind the rows.
     */
    ArrayList<Movie2> episodes;


    public EpisodeAdapter(ArrayList<Movie2> episodes, Context context){
        this.context=context;
        this.episodes = episodes;
    }


    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder always returns an EpisodeViewHolder.
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        bindEpisodeViewHolder(episodeViewHolder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return(createEpisodeViewHolder(parent,viewType));
    }


    public EpisodeViewHolder createEpisodeViewHolder(@NonNull ViewGroup parent, int viewType){
        // The parent is passed so the root's layout params resolve against it, while attachToRoot
        // false leaves attaching the row to RecyclerView.
        View episodeView = LayoutInflater.from(context).inflate(R.layout.custom_episode_view_adapter, parent, false);
        return new EpisodeViewHolder(episodeView);
    }

    public void bindEpisodeViewHolder(@NonNull EpisodeViewHolder holder, int position){

        String txt = episodes.get(position).getTitle();
        // A null or empty title hides the view. Visibility is set in both branches because holders
        // are reused and may still carry the previous episode's state.
        if(txt!=null && !txt.equalsIgnoreCase("") && !txt.isEmpty()){
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(txt);
        }
        else{
            holder.title.setVisibility(View.GONE);

        }

        // Duration follows the same show-or-hide rule as the title, without the "N/A" check that
        // the plot uses.
        txt = episodes.get(position).getDuration();
        if(txt!=null && !txt.equalsIgnoreCase("")){
            holder.duration.setVisibility(View.VISIBLE);
            holder.duration.setText(txt);
        }
        else{
            holder.duration.setVisibility(View.GONE);

        }

        txt = episodes.get(position).getMovieImage();
        // Picasso shows the placeholder while loading and on error. When there is no URL, the
        // placeholder is set directly so a reused row does not keep another episode's image.
        if(txt!=null && !txt.equalsIgnoreCase("")){
                Picasso.with(context)
                .load(txt)
                .error(R.drawable.movie_placeholder)
                .placeholder(R.drawable.movie_placeholder)
                .into(holder.image);
        }
        else{
            holder.image.setImageResource(R.drawable.movie_placeholder);
        }


        // Each listener stores this bind-time index. The outer, inner and play areas all lead to
        // the same PlaylistHelper launch call.
        holder.outerLayout.setOnClickListener(new EpisodeOuterClickListener(this, position));

        holder.oneOuterLayout.setOnClickListener(new EpisodeOneOuterClickListener(this, position));

        holder.playLayout.setOnClickListener(new EpisodePlayClickListener(this, position));

        // All three long-press listeners call showPopupMenu with the same episode fields and
        // return true. That consumes the press, so no plain click fires after it.
        holder.playLayout.setOnLongClickListener(new PlayLongClickListener(this, holder, position));

        holder.oneOuterLayout.setOnLongClickListener(new OneOuterLongClickListener(this, holder, position));

        holder.outerLayout.setOnLongClickListener(new OuterLongClickListener(this, holder, position));

        txt=episodes.get(position).getPlot();
        // The literal text "N/A" counts as no plot, so an episode whose plot is exactly that shows
        // no plot block.
        if(txt==null || txt.isEmpty()||txt.equalsIgnoreCase("N/A")){
            holder.plot.setVisibility(View.GONE);
            // plotLayout is hidden here and made visible again in the else branch, so a recycled
            // row follows the current episode's plot.
            holder.plotLayout.setVisibility(View.GONE);
        }
        else{
            holder.plotLayout.setVisibility(View.VISIBLE);
            holder.plot.setVisibility(View.VISIBLE);
            holder.plot.setText(txt);
        }

        // The download area opens the detail screen rather than starting playback.
        holder.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this, position));





        // New focus listeners are created on every bind; each one animates only the view it was
        // built with.
        holder.playLayout.setOnFocusChangeListener(new FocusScaleListener(holder.playLayout));
        holder.downloadLayout.setOnFocusChangeListener(new FocusScaleListener(holder.downloadLayout));
    }
    /**
     * On gaining focus, scales the given view to 1.01 and applies the focused background. On
     * losing focus, returns it to scale 1.0 with the blank card background. Each axis runs its own
     * 150 ms ObjectAnimator.
     */
    private class FocusScaleListener implements View.OnFocusChangeListener {

        private final View view;

        public FocusScaleListener(final View view) {
            this.view = view;
        }

        private void animateScaleX(final float scale) {
            // ObjectAnimator sets the "scaleX" property by name and animates from the view's
            // current value to scale.
            ObjectAnimator objAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            objAnimator.setDuration(150);
            objAnimator.start();
        }

        private void animateAlpha(boolean hasFocus){
            if(hasFocus){
                float alpha = hasFocus? 0.6f : 0.5f;
                ObjectAnimator objAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                objAnimator.setDuration(150);
                objAnimator.start();
            }
        }

        private void animateScaleY(final float scale){
            ObjectAnimator objAnimator = ObjectAnimator.ofFloat(view, "scaleY", scale);
            objAnimator.setDuration(150);
            objAnimator.start();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.01f);
                animateScaleY(1.01f);
                Log.e("id is", view.getTag() + "");

                // Scaling has already started before this check, so a null context skips only the
                // background change.
                if (context == null) {
                    return;
                }
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_categories_focused));

            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (context == null) {
                    return;
                }
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_card_view_blank_focus));

            }


        }

    }

    /**
     * Long-press menu for choosing an external player for the episode with episodeId.
     */
    public void showPopupMenu(final EpisodeViewHolder holder, final String episodeId, final String ext, final String title) {
        // With no context nothing is shown, yet the calling long-press listeners still report the
        // press as consumed.
        if (context != null) {
            // The popup is anchored to the inner layout whichever area was long-pressed.
            PopupMenu popup = new PopupMenu(context, holder.oneOuterLayout);
            popup.inflate(R.menu.menu_only_vls_mx);
            Boolean isExternalplayerPresent = false;
            PlaylistHelper.formatUrl(episodeId);
            // The listener launches the chosen player for this episode id and extension, then
            // dismisses this same popup.
            popup.setOnMenuItemClickListener(new PlayerMenuItemClickListener(this, episodeId, ext, popup));
            popup.show();
        }

    }


    /**
     * Looks up the row's views once per inflated row so binding does not repeat findViewById. The
     * ids must exist in custom_episode_view_adapter, and each cast fails with ClassCastException
     * if the layout uses a different view type.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView duration;
        ImageView image;
        RelativeLayout outerLayout;
        LinearLayout downloadLayout;
        TextView plot;
        LinearLayout plotLayout;
        LinearLayout oneOuterLayout;
        RelativeLayout playLayout;

        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);

            title =(TextView) itemView.findViewById(R.id.tv_title);
            duration=(TextView) itemView.findViewById(R.id.tv_episode_duration);
            image= (ImageView) itemView.findViewById(R.id.img);
            outerLayout =(RelativeLayout) itemView.findViewById(R.id.rl_outer);
            downloadLayout=(LinearLayout) itemView.findViewById(R.id.ll_download);
            plot =(TextView) itemView.findViewById(R.id.tv_plot);
            plotLayout = (LinearLayout) itemView.findViewById(R.id.ll_plot);
            oneOuterLayout =(LinearLayout) itemView.findViewById(R.id.ll_one_outer);
            playLayout=(RelativeLayout) itemView.findViewById(R.id.rl_play);

        }
    }








}
