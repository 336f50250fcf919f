/*
 * Shows series categories as rows, each holding a horizontal list of that category's series read
 * from SeriesDatabaseHelper on every bind. The constructor may sort the given list by display
 * name, depending on a stored preference. filterAsync runs CategoryFilterTask on a new thread.
 * That task matches the query against originalList, then on the UI thread stores filteredList and
 * lets FilterResultUpdater swap currentList and refresh the view. The context must be an Activity,
 * because the filter task casts it to post back to the UI thread.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.fragments.SeriesCatFragment;
import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.holder.ViewHolderAnimator;

import java.util.ArrayList;
import java.util.Collections;

public class SeriesCategoryAdapter extends RecyclerView.Adapter<SeriesCategoryAdapter.CategoryViewHolder>{
    /**
     * List that getItemCount and binding read. It begins as the constructor's list and is replaced
     * by filter results.
     */
    ArrayList<SeriesCategory> currentList;
    ArrayList<SeriesStream> subItems;
    Context context;
    SeriesDatabaseHelper dataStore;
    /**
     * Source that every filter query is matched against. It is the same object as currentList
     * until a filter result is applied.
     */
    ArrayList<SeriesCategory> originalList;
    ArrayList<SeriesCategory> filteredList;
    private TextView searchField;
    ArrayList<SeriesCategory> fullList;
    /**
     * Length of the latest query, set on the filter thread. shownLength receives it on the UI
     * thread once that query's result is applied.
     */
    public int queryLength;
    public int shownLength;
    SeriesCatFragment fragment;

    public SeriesCategoryAdapter(ArrayList<SeriesCategory> seriesCategoryArrayList, Context context, TextView search, SeriesCatFragment seriesCatFragment){
        this.currentList = seriesCategoryArrayList;
        this.context = context;
        this.dataStore = new SeriesDatabaseHelper(context);
        subItems=new ArrayList<>();
        fullList=new ArrayList<>();
        this.originalList = seriesCategoryArrayList;
        this.searchField = search;
        this.fragment= seriesCatFragment;

        // Sorting is done in place on the passed list, which both currentList and originalList
        // reference. "2" sorts A to Z, "3" sorts Z to A, and any other value keeps the given
        // order.
        String sort = AppPreferences.getSeriesCatSort(context);
        if (sort.equals("2")) {
            Collections.sort(seriesCategoryArrayList, new NameAscComparator(this));
        }

        if (sort.equals("3")) {
            Collections.sort(seriesCategoryArrayList, new NameDescComparator(this));
        }

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_cat_fragment,parent,false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        String catName = currentList.get(position).getCategoryName();
        String catId = currentList.get(position).getCategoryId();

        if(catName!=null) {
            if (!catName.equalsIgnoreCase("")) {
                holder.titleView.setText(catName);
            }
        }else{
            holder.titleView.setText("");
        }

        // Streams are fetched again from the database on every bind, and a new SeriesAdapter is
        // built for each row.
        subItems = dataStore.getStreamsByCategory(catId);
        if (subItems != null && subItems.size() > 0) {
            holder.outerLayout.setVisibility(View.VISIBLE);
            holder.innerRecycler.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            holder.innerRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            SeriesAdapter adapter = new SeriesAdapter(subItems, context);

            // The preference is matched ignoring case, and any value other than the two slide
            // names gets the scale-in animation. Each wrapper animates for 1000 ms, and
            // setFirstOnly(false) replays the animation whenever items reappear.
            String animation = AppPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);

                holder.innerRecycler.setAdapter(new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter));

            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);

                holder.innerRecycler.setAdapter(new AnimatorAdapterWrapper(slideInRightAnimatorAdapter));
            } else{
                ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(adapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);

                holder.innerRecycler.setAdapter(new AnimatorAdapterWrapper(scaleInAnimatorAdapter));
            }
        } else{
            // With no streams, a category whose id is "-2" hides its row completely. Any other
            // category shows the row with the empty message and no inner list.
            if (catId.equalsIgnoreCase("-2")) {
                holder.outerLayout.setVisibility(View.GONE);
                holder.innerRecycler.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.GONE);
            } else {
                holder.outerLayout.setVisibility(View.VISIBLE);
                holder.innerRecycler.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.VISIBLE);
            }
            // When the only category listed has zero streams, the fragment hides its content. A
            // null stream result does not trigger this.
            if(currentList!=null && currentList.size() == 1 && subItems!=null && subItems.size() == 0 && fragment!=null){
                fragment.setContentVisible(false);
            }
        }
        // The listener reads the holder's position at click time, so it follows later filtering.
        holder.moreButton.setOnClickListener(new SeriesCategoryClickListener(
                this, holder));
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }

    /**
     * Row holder that also supplies its own add and remove animations to the item animator.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements ViewHolderAnimator {
        TextView moreButton;
        TextView titleView;
        RecyclerView innerRecycler;
        TextView emptyView;
        LinearLayout outerLayout;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            moreButton = itemView.findViewById(R.id.tv_more);
            titleView = itemView.findViewById(R.id.tv_title);
            innerRecycler = itemView.findViewById(R.id.recyclerView);
            emptyView = itemView.findViewById(R.id.tv_no_movie_found);
            outerLayout = itemView.findViewById(R.id.ll_outer_movie_cat);
        }

        @Override
        public void preAnimateAdd(RecyclerView.ViewHolder item) {
            // An added row starts 30% of its height above its place and fully transparent. For
            // example, a 200 px row starts at -60 px.
            ViewCompat.setTranslationY(itemView, -itemView.getHeight() * 0.3f);
            ViewCompat.setAlpha(itemView, 0);
        }

        @Override
        public void animateAdd(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener) {
            // Slides back into place and fades in over 300 ms. The listener tells the animator
            // when it ends.
            ViewCompat.animate(itemView).translationY(0).alpha(1).setDuration(300).setListener(listener).start();
        }

        @Override
        public void preAnimateRemove(RecyclerView.ViewHolder item) {

        }
        @Override
        public void animateRemove(RecyclerView.ViewHolder item, ViewPropertyAnimatorListener listener) {
            // Removal runs the add animation in reverse, moving up 30% of the height while fading
            // out over 300 ms.
            ViewCompat.animate(itemView).translationY(-itemView.getHeight() * 0.3f).alpha(0)
                    .setDuration(300).setListener(listener).start();
        }



    }
    /**
     * Returns at once, and the list and the empty-result view change later on the UI thread.
     * Overlapping calls each post their own result, and the results are applied in the order the
     * threads finish.
     */
    public void filterAsync(String text, TextView textView) {
        new Thread(new CategoryFilterTask(this, text, textView)).start();
    }
    }
