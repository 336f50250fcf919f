/*
 * Shows favourites as a vertical list of sections, where each row holds a horizontal list. A row
 * whose category id is "1" gets the movie list, and any other id gets the series list. Both lists
 * are passed in and shared by every row. Each bind builds a fresh child adapter, wraps it in an
 * animation adapter chosen by a preference plus a fade, and hides the row when its list is empty.
 * A running count of empty binds, together with both lists being empty, switches on the shared
 * empty message. The "more" button opens the matching screen through CategoryClickListener6, which
 * reads categories and context from here.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

import java.util.ArrayList;

public class MovieCategoryAdapter2 extends RecyclerView.Adapter<MovieCategoryAdapter2.CategoryViewHolder> {

    /**
     * These are the rows of this adapter. getItemCount returns the list's size, and each entry's
     * id picks which list its row shows.
     */
    ArrayList<Category> categories;
    Context context;
    /**
     * This is the favourite movies list for a movie row. The same list object is handed to
     * MovieListAdapter2, so rows removed there disappear here too.
     */
    ArrayList<LiveStream> movies;
    ArrayList<SeriesDetail> series;
    FavMovieSeriesCatFragment fragment;
    private SeriesFavouritesDbHelper favStore;
    FavouritesDbHelper dataStore;
    /**
     * Made visible only once both sections have turned out empty.
     */
    TextView emptyMessage;
    /**
     * Incremented each time a row is bound with an empty list, and the empty message needs at
     * least 2, for example one empty movie row plus one empty series row. It is not reset in this
     * class, so binding the same empty row twice also reaches 2.
     */
    int emptyCount = 0;
    String emptyFlag = "no";

    public MovieCategoryAdapter2(ArrayList<Category> categories, Context context,
                                 FavMovieSeriesCatFragment fragment, TextView tv_empty,
                                 ArrayList<LiveStream> m,
                                 ArrayList<SeriesDetail> series) {
        this.categories = categories;
        this.context = context;
        this.movies=new ArrayList<>() ;
        this.emptyMessage = tv_empty;
        favStore = new SeriesFavouritesDbHelper(context);
        dataStore = new FavouritesDbHelper(context);
        this.fragment=fragment;

        this.movies =m ;
        this.series =series;

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView attaches the row itself; passing the
        // parent still gives the row correct layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        String title = categories.get(position).getCategoryName();
        // The category id decides the section. It must not be null, because equalsIgnoreCase is
        // called on it below.
        String type = categories.get(position).getCategoryId();

        // A non-empty title is shown, and a null title clears the text.
        if(title!=null){
            if(!title.equalsIgnoreCase("")){
                holder.titleText.setText(title);
            }

        }else {
            holder.titleText.setText("");
        }

        // Only id "1", in any case, is a movie row; every other id, such as "2", is treated as
        // series.
        if(type.equalsIgnoreCase("1")) {

            // A null or empty movie list hides the whole row instead of leaving a blank strip.
            if (movies!=null && movies.size()>0) {
                holder.outerLayout.setVisibility(View.VISIBLE) ;
                // A new child adapter and layout manager are made on every bind, so a recycled row
                // never keeps the previous row's list.
                MovieListAdapter2 movieListAdapter = new MovieListAdapter2(movies,context,fragment);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // Overshoot tension 1.0 makes added items slide up slightly past their place
                // before settling. Only movie rows set this item animator.
                jp.wasabeef.recyclerview.animators.SlideInUpAnimator overSootSerial = new jp.wasabeef.recyclerview.animators.SlideInUpAnimator(new OvershootInterpolator(1.0f));
                holder.recyclerView.setItemAnimator(overSootSerial);

                // The preference is read on each bind, so a changed setting applies to rows bound
                // afterwards.
                String ms_animation = UserPreferences.getMovieCatAnimation(context);

                // The animation name is matched case-insensitively; any unknown value falls back
                // to the ScaleInAnimationAdapter animator. Movies use 500 as the argument, series use 1000.
                if (ms_animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(movieListAdapter);
                    animatorAdapter.setDuration(500);
                    // setFirstOnly(false) replays the animation every time an item is bound while
                    // scrolling, not only on its first appearance.
                    animatorAdapter.setFirstOnly(false);
                    // Wrapping in AlphaInAnimationAdapter adds a fade on top of the slide or
                    // scale.
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }else if (ms_animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(movieListAdapter);
                    animatorAdapter.setDuration(500);
                    animatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(movieListAdapter);
                    animatorAdapter.setDuration(500);
                    animatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                movieListAdapter.notifyDataSetChanged();
            } else {
                emptyFlag = "yes";
                emptyCount++;
                holder.outerLayout.setVisibility(View.GONE) ;
            }
        }else {

            // Follows the same steps as the movie branch, except that no item animator is set on
            // the child list.
            if (series!=null && series.size()>0) {

                holder.outerLayout.setVisibility(View.VISIBLE);

                SeriesAdapter3 seriesAdapter = new SeriesAdapter3(series, context, fragment);

                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // Series rows read the same movie-category animation preference as movie rows.
                String ms_animation = UserPreferences.getMovieCatAnimation(context);

                if (ms_animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }else if (ms_animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                    jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }else {
                    jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seriesAdapter);
                    animatorAdapter.setDuration(1000);
                    animatorAdapter.setFirstOnly(false);
                    holder.recyclerView.setAdapter(new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter));
                }
                seriesAdapter.notifyDataSetChanged();
            } else {
                holder.outerLayout.setVisibility(View.GONE);
                emptyCount++;
            }
        }

        // both the movie and the series section are empty
        if(emptyCount>=2 && (movies==null || movies.isEmpty()) && (series==null || series.isEmpty())){
            // The count alone is not enough: both lists must also be null or empty, so a count
            // left over from earlier binds cannot show the message while data exists.
            holder.outerLayout.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
        }


        // The listener gets the category id as its type and reads the row position only when
        // clicked, so it follows later list changes.
        holder.moreButton.setOnClickListener(new CategoryClickListener6(
                this, holder, type));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Besides holding the row views, the holder supplies its own add and remove animations, which
     * animators from the wasabeef recyclerview-animators library use through AnimateViewHolder.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder {
        TextView moreButton;
        TextView titleText, emptyText;
        LinearLayout outerLayout;

        RecyclerView recyclerView;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleText = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            emptyText =  itemView.findViewById(R.id.tv_no_movie_found) ;
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAddImpl(RecyclerView.ViewHolder viewHolder) {
            // The row starts 30% of its height above its place and fully transparent; for a 200px
            // row that is -60px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAddImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            // Slides back to 0 and fades in over 300 ms. The listener must be passed through so
            // the item animator learns when the animation ends.
            ViewCompat.animate(itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }

        /**
         * Removal needs no setup and starts from the view's current position and alpha.
         */
        @Override
        public void preAnimateRemoveImpl(RecyclerView.ViewHolder viewHolder) {

        }

        @Override
        public void animateRemoveImpl(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener) {
            // Mirrors the add animation: the row moves up by 30% of its height while fading to 0
            // over 300 ms.
            ViewCompat.animate(itemView)
                    .translationY(-itemView.getHeight() * 0.3f)
                    .alpha(0)
                    .setDuration(300)
                    .setListener(listener)
                    .start();
        }
    }

}
