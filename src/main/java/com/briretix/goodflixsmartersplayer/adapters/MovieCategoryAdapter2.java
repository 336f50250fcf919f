/*
 * Shows a searchable RecyclerView grid of LiveStream movies, each card with a title, a poster and
 * a favourite heart. bindMovie fills cards from displayedMovies and attaches MovieClickListener
 * and MovieLongClickListener. A long press reaches showPopupMenu, whose
 * CategoryMenuItemClickListener edits favoritesDb. filterMovies runs SearchFilterTask off the UI
 * thread; the task matches names in allMovies and hands the result to SearchFilterUpdater on the
 * UI thread. The updater swaps displayedMovies, shows or hides the empty view and notifies the
 * adapter.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;

public class MovieCategoryAdapter2 extends RecyclerView.Adapter {

    int selectedPosition = 0;
    FavouritesDatabaseHelper favoritesDb;

    /**
     * The list the grid shows; it starts as the constructor's list, and SearchFilterUpdater
     * replaces it with allMovies or a filtered result.
     */
    ArrayList<LiveStream> displayedMovies;
    /**
     * The latest search result, set on the UI thread just before SearchFilterUpdater runs.
     */
    ArrayList<LiveStream> filteredMovies;
    /**
     * The full list that every search scans; the constructor gives it the same list object as
     * displayedMovies.
     */
    ArrayList<LiveStream> allMovies;
    Context context;
    String searchText = "";
    /**
     * SearchFilterTask writes the query length here, and SearchFilterUpdater copies it into
     * previousSearchLength once the results are shown.
     */
    public int searchLength;
    public int previousSearchLength;


    public MovieCategoryAdapter2(ArrayList<LiveStream> movies, Context ctxt) {
        this.displayedMovies = movies;
        this.context = ctxt;
        this.allMovies = movies;
        favoritesDb = new FavouritesDatabaseHelper(ctxt);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMovieHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMovie((MovieHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return displayedMovies.size();
    }

	@NonNull
	public MovieHolder createMovieHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
		return new MovieHolder(view);
	}

	public void bindMovie(@NonNull MovieHolder holder, final int position) {
		// selectedPosition ends up holding whichever row was bound most recently.
		selectedPosition = position;
		holder.titleText.setText(displayedMovies.get(position).getName() != null ? displayedMovies.get(position).getName() : "");

		// Load poster image or placeholder
		if (displayedMovies.get(position).getStreamIcon() != null && !displayedMovies.get(position).getStreamIcon().equalsIgnoreCase("")) {
			try {
				Picasso.with(context)
						.load(displayedMovies.get(position).getStreamIcon())
						.resize(120, 160)
						.error(R.drawable.movie_placeholder)
						.placeholder(R.drawable.movie_placeholder)
						.into(holder.posterImage);
			} catch (Exception e) {
				// An exception while building the request is shown as a toast with its text
				// instead of being thrown.
				Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
			}
		} else {
			holder.posterImage.setImageResource(R.drawable.movie_placeholder);
		}

		// Set click listeners
		holder.cardLayout.setOnClickListener(new MovieClickListener(this, holder));
		holder.cardLayout.setOnLongClickListener(new MovieLongClickListener(this, holder));

		// Handle favorite icon
		Boolean isFavorite = false;
		// This uses the bound position, so it looks up the row being bound even while the holder
		// is not yet laid out.
		if (favoritesDb.isFavourite(displayedMovies.get(position).getStreamId())) {
			holder.favIcon.setVisibility(View.VISIBLE);
		} else {
			holder.favIcon.setVisibility(View.GONE);
		}

	}

	final void showPopupMenu(MovieHolder holder, int streamId, String categoryId, final String movieName, final String streamType, final String imageUrl, final String containerExtension) {
		if (context != null) {
			PopupMenu popup = new PopupMenu(context, holder.titleText);
			// After inflating, one entry is made visible: index 3 when the stream is a favourite,
			// index 4 otherwise.
			popup.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
			Boolean isFavorite = false;
			if (favoritesDb.isFavourite(streamId)) {
				popup.getMenu().getItem(3).setVisible(true);
			} else {
				popup.getMenu().getItem(4).setVisible(true);
			}
			popup.setOnMenuItemClickListener(new CategoryMenuItemClickListener(this, streamId, containerExtension, popup, movieName, streamType, imageUrl, holder));
			popup.show();
		}
	}

	/**
	 * The filtering runs on a new thread for every call. It builds the results on that thread, and
	 * they are handed to the adapter on the UI thread.
	 */
	public void filterMovies(final String searchText, final LinearLayout llEmptyView) {
		// The adapter's context must be an Activity, because SearchFilterTask casts it in order to
		// post results to the UI thread.
		Thread filterTask = new Thread(new SearchFilterTask(this, searchText, llEmptyView));
		filterTask.start();
	}

	//Data Holders for recycler view
    class MovieHolder extends RecyclerView.ViewHolder {

        private ImageView posterImage;
        private TextView titleText;
        private LinearLayout cardLayout;
        ImageView favIcon;

        MovieHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favIcon = itemView.findViewById(R.id.iv_heart);
        }
    }

}
