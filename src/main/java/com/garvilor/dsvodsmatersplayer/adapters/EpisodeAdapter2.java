/*
 * Binds a list of MovieItem episodes into RecyclerView rows. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindHolder, which fill in the title, duration,
 * image and plot and attach click, long-click and focus listeners to each row. The listeners are
 * separate package classes that keep this adapter and the row position and read its context and
 * episodes fields back, so those fields must stay package-visible. Taps start playback through
 * DialogHelper, long presses open showPlayerMenu, the download area opens the episode detail
 * screen, and focus changes scale and re-skin the play and download areas.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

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
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

public class EpisodeAdapter2 extends RecyclerView.Adapter {
   /**
    * Used for inflation, Picasso loads, resources and starting activities; the focus listener and
    * showPlayerMenu skip their work when it is null.
    */
   Context context;
   /**
    * Kept by reference from the caller; getItemCount reports its size and the row listeners index
    * into it when they fire.
    */
   ArrayList<MovieItem> episodes;

   public EpisodeAdapter2(ArrayList<MovieItem> episodes, Context context) {
      this.context = context;
      this.episodes = episodes;
   }

   /**
    * Inflates custom_episode_view_adapter with attachToRoot false, because RecyclerView attaches
    * the row itself.
    */
   @NonNull
   public EpisodeAdapter2.EpisodeViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
      return new EpisodeAdapter2.EpisodeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_episode_view_adapter, parent, false));
   }

   /**
    * Each optional text or image is either shown with this episode's value or hidden or reset, so
    * a recycled row never keeps the previous episode's data.
    */
   public void bindHolder(@NonNull EpisodeAdapter2.EpisodeViewHolder holder, int position) {
      String title = this.episodes.get(position).getTitle();
      // A null or empty title hides the title view instead of showing a blank line.
      if (title != null && !title.equalsIgnoreCase("") && !title.isEmpty()) {
         holder.titleText.setVisibility(View.VISIBLE);
         holder.titleText.setText(title);
      } else {
         holder.titleText.setVisibility(View.GONE);
      }

      // Duration only has to be non-null and non-empty; it is not trimmed, so a value made of
      // spaces is still shown.
      String duration = this.episodes.get(position).getDuration();
      if (duration != null && !duration.equalsIgnoreCase("")) {
         holder.durationText.setVisibility(View.VISIBLE);
         holder.durationText.setText(duration);
      } else {
         holder.durationText.setVisibility(View.GONE);
      }

      String imageUrl = this.episodes.get(position).getMovieImage();
      if (imageUrl != null && !imageUrl.equalsIgnoreCase("")) {
         // Picasso shows the fallback background while loading and again if loading fails, so the
         // image box is never left empty.
         Picasso.with(this.context).load(imageUrl).error(R.drawable.movie_sub_cat_background).placeholder(R.drawable.movie_sub_cat_background).into(holder.image);
      } else {
         // Without a URL the fallback is set directly, which also replaces any image left from an
         // earlier binding of this recycled row.
         holder.image.setImageResource(R.drawable.movie_sub_cat_background);
      }

      // New listeners are made on every bind and each keeps the position as it is now, so a change
      // to the list must be followed by a rebind before the next tap.
      holder.outerLayout.setOnClickListener(new EpisodeInfoClickListener(this, position));
      holder.oneOuterLayout.setOnClickListener(new EpisodeDownloadClickListener(this, position));
      holder.playLayout.setOnClickListener(new EpisodePlayClickListener(this, position));
      holder.playLayout.setOnLongClickListener(new EpisodePlayLongClickListener(this, holder, position));
      holder.oneOuterLayout.setOnLongClickListener(new EpisodeDownloadLongClickListener(this, holder, position));
      holder.outerLayout.setOnLongClickListener(new EpisodeOuterLongClickListener(this, holder, position));
      String plot = this.episodes.get(position).getPlot();
      // A plot of "N/A" is handled like a missing one: for example, "N/A" hides both plot views
      // exactly as null does.
      if (plot != null && !plot.isEmpty() && !plot.equalsIgnoreCase("N/A")) {
         holder.plotLayout.setVisibility(View.VISIBLE);
         holder.plotText.setVisibility(View.VISIBLE);
         holder.plotText.setText(plot);
      } else {
         holder.plotText.setVisibility(View.GONE);
         // The plot container is hidden here and shown again in the other branch, so a recycled
         // row follows the current episode's plot.
         holder.plotLayout.setVisibility(View.GONE);
      }

      // The download area opens the detail screen rather than starting playback.
      holder.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this, position));
      // Focus listeners go only on the play and download areas, and each listener animates the
      // view it is attached to.
      holder.playLayout.setOnFocusChangeListener(new EpisodeAdapter2.FocusScaleListener(holder.playLayout));
      holder.downloadLayout.setOnFocusChangeListener(new EpisodeAdapter2.FocusScaleListener(holder.downloadLayout));
   }

   // Lets the user pick an external player (MX or VLC) for the episode
   public void showPlayerMenu(EpisodeAdapter2.EpisodeViewHolder holder, String streamId, String extension, String title) {
      // The popup is anchored to oneOuterLayout whichever area was long-pressed, and nothing
      // happens when context is null.
      if (this.context != null) {
         PopupMenu menu = new PopupMenu(this.context, holder.oneOuterLayout);
         menu.inflate(R.menu.menu_only_vls_mx);
         Boolean.valueOf(false);
         DialogHelper.parseIntOrZero(streamId);
         // The listener is given the menu so that it can dismiss it after a choice.
         menu.setOnMenuItemClickListener(new PlayerMenuListener(this, streamId, extension, menu));
         menu.show();
      }

   }

   @Override
   public int getItemCount() {
      return this.episodes.size();
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns an EpisodeViewHolder.
      this.bindHolder((EpisodeAdapter2.EpisodeViewHolder)holder, position);
   }

   @Override
   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return this.createHolder(parent, viewType);
   }

   // Slightly enlarges and highlights the view while it has focus
   private class FocusScaleListener implements View.OnFocusChangeListener {
      /**
       * The view whose scale, alpha and background change; it is the same view the listener is set
       * on.
       */
      private final View focusedView;

      /**
       * Each animator runs for 150 ms from the view's current scaleX to the target, so the view
       * grows or shrinks smoothly from wherever it is.
       */
      private void animateScaleX(float scale) {
         ObjectAnimator animator = ObjectAnimator.ofFloat(this.focusedView, "scaleX", new float[]{scale});
         animator.setDuration(150L);
         animator.start();
      }

      private void animateScaleY(float scale) {
         ObjectAnimator animator = ObjectAnimator.ofFloat(this.focusedView, "scaleY", new float[]{scale});
         animator.setDuration(150L);
         animator.start();
      }

      public FocusScaleListener(View focusedView) {
         this.focusedView = focusedView;
      }

      /**
       * Animates only when hasFocus is true, fading the view to 0.6 alpha over 150 ms; a false
       * argument leaves alpha as it is.
       */
      private void animateAlpha(boolean hasFocus) {
        if (hasFocus){
            float alpha;
            if (hasFocus) {
                alpha = 0.6F;
            } else {
                alpha = 0.5F;
            }

            ObjectAnimator animator = ObjectAnimator.ofFloat(this.focusedView, "alpha", new float[]{alpha});
            animator.setDuration(150L);
            animator.start();
        }

      }

      @Override
      @SuppressLint({"ResourceType"})
      @RequiresApi(
         api = 21
      )
      public void onFocusChange(View view, boolean hasFocus) {
         // Gaining focus grows the view to 101% and swaps in the focused checkbox shape; losing
         // focus returns it to 100% with the categories shape.
         if (hasFocus) {
            this.animateScaleX(1.01F);
            this.animateScaleY(1.01F);
            Log.e("id is", "" + this.focusedView.getTag());
            // A null context stops before the background swap, but the scale animations above have
            // already started.
            if (EpisodeAdapter2.this.context == null) {
               return;
            }
            this.focusedView.setBackgroundDrawable(EpisodeAdapter2.this.context.getResources().getDrawable(R.drawable.shape_checkbox_focused));
         } else {
            this.animateScaleX(1.0F);
            this.animateScaleY(1.0F);
            this.animateAlpha(hasFocus);
            if (EpisodeAdapter2.this.context == null) {
               return;
            }
            this.focusedView.setBackgroundDrawable(EpisodeAdapter2.this.context.getResources().getDrawable(R.drawable.shape_categories_focused));
         }

      }
   }

   /**
    * Looks up each child once so that binding does not repeat findViewById; every cast must match
    * the element type in custom_episode_view_adapter, or construction throws ClassCastException.
    */
   public class EpisodeViewHolder extends RecyclerView.ViewHolder {
      TextView durationText;
      ImageView image;
      LinearLayout oneOuterLayout;
      RelativeLayout outerLayout;
      LinearLayout downloadLayout;
      LinearLayout plotLayout;
      TextView plotText;
      RelativeLayout playLayout;
      TextView titleText;

      public EpisodeViewHolder(@NonNull View view) {
         super(view);
         this.titleText = (TextView)view.findViewById(R.id.tv_title);
         this.durationText = (TextView)view.findViewById(R.id.tv_episode_duration);
         this.image = (ImageView)view.findViewById(R.id.img);
         this.outerLayout = (RelativeLayout)view.findViewById(R.id.rl_outer);
         this.downloadLayout = (LinearLayout)view.findViewById(R.id.ll_download);
         this.plotText = (TextView)view.findViewById(R.id.tv_plot);
         this.plotLayout = (LinearLayout)view.findViewById(R.id.ll_plot);
         this.oneOuterLayout = (LinearLayout)view.findViewById(R.id.ll_one_outer);
         this.playLayout = (RelativeLayout)view.findViewById(R.id.rl_play);
      }
   }
}
