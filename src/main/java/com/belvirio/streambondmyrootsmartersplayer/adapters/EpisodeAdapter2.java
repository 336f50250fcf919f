/*
 * Binds a list of MovieInfo episodes into RecyclerView rows that show title, duration, thumbnail
 * and plot, and hides each text part whose value is missing. Each bind wires three click targets
 * that start playback through PlayerHelper as a series item, three long-press targets that open
 * one popup menu anchored to the row, and a download area that opens the detail screen. Those
 * listener objects hold this adapter and read context and episodes from it when they fire. A focus
 * listener scales the play and download areas and swaps their backgrounds as focus moves.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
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
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class EpisodeAdapter2 extends RecyclerView.Adapter {
  /**
   * Package-private, so the listener classes in this package can reach context and episodes
   * directly.
   */
  Context context;
  ArrayList<MovieInfo> episodes;

  public EpisodeAdapter2(ArrayList<MovieInfo> episodes, Context context) {
      this.context = context;
      this.episodes=episodes;
  }

  /**
   * Looks up every row view once at creation, so binding only sets values and listeners.
   */
  public class EpisodeViewHolder extends RecyclerView.ViewHolder {
      TextView titleView, durationView, plotView;
      ImageView thumbnail;
      RelativeLayout outerLayout, playLayout;
      LinearLayout downloadLayout;
      LinearLayout plotLayout;
      LinearLayout oneOuterLayout;
      public EpisodeViewHolder(@NonNull View itemView) {
          super(itemView);
          titleView = itemView.findViewById(R.id.tv_title);
          durationView = itemView.findViewById(R.id.tv_episode_duration);
          thumbnail = itemView.findViewById(R.id.img);
          outerLayout = itemView.findViewById(R.id.rl_outer);
          downloadLayout = itemView.findViewById(R.id.ll_download);
          plotView = itemView.findViewById(R.id.tv_plot);
          plotLayout = itemView.findViewById(R.id.ll_plot);
          oneOuterLayout = itemView.findViewById(R.id.ll_one_outer);
          playLayout = itemView.findViewById(R.id.rl_play);
      }
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return inflateViewHolder(parent, viewType);
  }

  @NonNull
  public EpisodeViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(context);
      View view = inflater.inflate(R.layout.custom_episode_view_adapter, parent, false);
      return new EpisodeViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      EpisodeViewHolder vh = (EpisodeViewHolder) holder;
      bindViewHolder(vh, position);
  }

  public void bindViewHolder(@NonNull EpisodeViewHolder holder, int position) {

      String title = episodes.get(position).getTitle();
      // The title shows only when non-null and non-empty; otherwise the view is GONE and takes no
      // space, and setting VISIBLE in the first branch undoes that on a recycled row.
      if (title != null && !title.equalsIgnoreCase("") && !title.isEmpty()) {
          holder.titleView.setVisibility(View.VISIBLE);
          holder.titleView.setText(title);
      } else {
          holder.titleView.setVisibility(View.GONE);
      }

      String duration = episodes.get(position).getDuration();

      // Same rule as the title: a null or empty duration collapses the view.
      if (duration != null && !duration.equalsIgnoreCase("")) {
          holder.durationView.setVisibility(View.VISIBLE);
          holder.durationView.setText(duration);
      } else {
          holder.durationView.setVisibility(View.GONE);
      }

      String img = episodes.get(position).getMovieImage();

      // With a non-empty URL Picasso shows the placeholder while loading and again on error; with
      // none, the placeholder is set directly so a recycled row does not keep an old image.
      if (img != null && !img.equalsIgnoreCase("")) {
          Picasso.with(context)
                  .load(img)
                  .error(R.drawable.movie_placeholder)
                  .placeholder(R.drawable.movie_placeholder)
                  .into(holder.thumbnail);
      } else {
          holder.thumbnail.setImageResource(R.drawable.movie_placeholder);

      }

      // The outer, one-outer and play areas share one click action: playback with the episode's
      // id, container extension, title, an empty string and Constants.seriesType.
      holder.outerLayout.setOnClickListener(new EpisodeOuterClickListener(this,position));


      holder.oneOuterLayout.setOnClickListener(new EpisodeOneOuterClickListener(this,position));


      holder.playLayout.setOnClickListener(new EpisodePlayClickListener(this,position));

      // Long presses on any of the three areas open the same popup, which is always anchored to
      // oneOuterLayout whatever view was pressed.
      holder.playLayout.setOnLongClickListener(new EpisodePlayLongClickListener(this,holder,position));

      holder.oneOuterLayout.setOnLongClickListener(new EpisodeOneOuterLongClickListener(this,holder,position));

      holder.outerLayout.setOnLongClickListener(new EpisodeOuterLongClickListener(this,holder,position));

      String plot=episodes.get(position).getPlot();

      // "N/A" is matched case-insensitively and treated the same as a missing plot.
      if (plot != null && !plot.isEmpty() && !plot.equalsIgnoreCase("N/A")) {
          holder.plotLayout.setVisibility(View.VISIBLE);
          holder.plotView.setVisibility(View.VISIBLE);
          holder.plotView.setText(plot);
      } else {

          holder.plotView.setVisibility(View.GONE);
          // The else branch hides plotLayout and the if branch shows it again, so a recycled row
          // follows the current episode's plot.
          holder.plotLayout.setVisibility(View.GONE);
      }

      holder.downloadLayout.setOnClickListener(new EpisodeDetailClickListener(this,position));
      // Each bind makes new focus listeners, one per view, each bound to the view it animates.
      holder.playLayout.setOnFocusChangeListener(new FocusChangeListener(holder.playLayout));
      holder.downloadLayout.setOnFocusChangeListener(new FocusChangeListener(holder.downloadLayout));
  }

  /**
   * Gives a focused view a slight scale-up and a focused background, and restores scale 1 and a
   * blank background when focus leaves.
   */
  private class FocusChangeListener implements View.OnFocusChangeListener {
      private final View view;

      public FocusChangeListener(View view) {
          this.view = view;
      }

      private void animateScaleX(float scale) {
          ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
          scaleX.setDuration(150); // Set the duration of the scale animation
          scaleX.start();
      }

      private void animateScaleY(float scale) {
          ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
          scaleY.setDuration(150); // Set the duration of the scale animation
          scaleY.start();
      }

      /**
       * Runs only for a true argument, animating alpha to 0.6 over 150 ms; a false argument starts
       * no animation.
       */
      private void animateAlpha(boolean hasFocus) {
          if (hasFocus) {
              float alphaValue = hasFocus ? 0.6f: 0.5f;
              ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", alphaValue);
              alpha.setDuration(150); // Set the duration of the alpha animation
              alpha.start();
          }
      }


      @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
      @SuppressLint("ResourceType")
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus) {

              // 1.01 enlarges the view by 1% on each axis, and the two animators run together over
              // 150 ms.
              animateScaleX(1.01f);

              animateScaleY(1.01f);
              Log.e("id is",  "" + view.getTag());
              // With no context only the background swap is skipped, because the scale animators
              // have already started.
              if (context == null)
                  return;
              Resources resources = context.getResources();
             view.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_categories_focused));
          } else {
              animateScaleX(1f);

              animateScaleY(1f);


              animateAlpha(hasFocus);

              if (context == null)
                  return;
              Resources resources = context.getResources();
              view.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_card_view_blank_focus));
          }
      }
  }




  /**
   * Builds a popup from menu_only_vls_mx on the row's oneOuterLayout and hands item clicks to a
   * MovieClickListener given this adapter, streamId, streamName and the popup; nothing happens
   * when context is null.
   */
  public void showPopupMenu(EpisodeViewHolder holder, String streamId, String streamName, String containerExtension) {
      Context context = this.context;
      if (context != null) {
          PopupMenu popupMenu = new PopupMenu(context, holder.oneOuterLayout);
          popupMenu.inflate(R.menu.menu_only_vls_mx);
          Boolean iswatched = false;
          int index1 = PlayerHelper.parseIntOrZero(streamId);
          popupMenu.setOnMenuItemClickListener(new MovieClickListener(this, streamId, streamName, popupMenu));
          popupMenu.show();
      }
  }

  @Override
  public int getItemCount() {
      // episodes must be non-null, and the row count follows the list's current size.
      return this.episodes.size();
  }



    }
