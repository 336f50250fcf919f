/*
 * Lists SeriesStream items as cards on SeriesDetailActivity, each with a title, a cover loaded
 * through Picasso and a heart shown only for a stored favourite. Binding reads the item at the
 * given index and queries FavoriteSeriesDatabase by that item's series id to set the heart. It
 * then attaches a SeriesDetailClickListener, which hands the item's details back to the same
 * activity instead of starting a new one. The category string given at construction is kept for
 * that listener to read.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.activities.SeriesDetailActivity;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SeriesDetailAdapter extends RecyclerView.Adapter<SeriesDetailAdapter.SeriesDetailViewHolder>{

    Context context;
    ArrayList<SeriesStream> seriesItems;
    private SeriesDatabaseHelper contentDb;
    SeriesDetailActivity activity;
    String category;
    /**
     * Opened once in the constructor with the adapter's context and queried on every bind.
     */
    private FavoriteSeriesDatabase favoritesDb;
    private ArrayList<SeriesStream> favoriteItems;

    public SeriesDetailAdapter(Context context, ArrayList<SeriesStream> seriesItems, SeriesDetailActivity activity, String category) {
        this.context = context;
        this.seriesItems = seriesItems;
        contentDb = new SeriesDatabaseHelper(context);
        this.activity = activity;
        this.category = category;
        favoritesDb= new FavoriteSeriesDatabase(context);
    }

    public class SeriesDetailViewHolder extends RecyclerView.ViewHolder {

        private ImageView posterImage;
        private TextView titleView;
        private LinearLayout cardLayout;
        private ImageView favoriteIcon;


        public SeriesDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            cardLayout = itemView.findViewById(R.id.card_movie_sub_cat);
            favoriteIcon = itemView.findViewById(R.id.iv_heart);

        }
    }



    @NonNull
    @Override
    public SeriesDetailAdapter.SeriesDetailViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_movie_sub_category, parent, false);
        return new SeriesDetailAdapter.SeriesDetailViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull SeriesDetailAdapter.SeriesDetailViewHolder holder, final int position) {


        if(seriesItems.get(position).getName()!=null) {

            holder.titleView.setText(seriesItems.get(position).getName());

        }
        else
        {
            holder.titleView.setText("Movie");
        }

        // Only a non-empty cover string is passed to Picasso. A null cover and an empty cover both
        // end on the placeholder drawable.
        if(seriesItems.get(position).getCover()!=null) {
            if(!seriesItems.get(position).getCover().equalsIgnoreCase("")) {
                // The request resizes to 120x160 px and uses the placeholder both while loading
                // and on error. Any exception raised here is shown as a toast instead of being
                // thrown.
                try{

                    // load the cover into the poster view
                    Picasso.with(this.context).load(seriesItems.get(position).getCover())
                            .resize(120,160)
                            .error(R.drawable.movie_placeholder)
                            .placeholder(R.drawable.movie_placeholder)
                            .into(holder.posterImage);
                }
                catch (Exception e)
                {
                    Toast.makeText(this.context, ""+e, Toast.LENGTH_SHORT).show();
                }
            }
            else{
                holder.posterImage.setImageResource(R.drawable.movie_placeholder);
            }
        }
        else
        {
            holder.posterImage.setImageDrawable(context.getResources().getDrawable(R.drawable.movie_placeholder));
        }


        // The database answer sets the heart on every bind. Without this, a recycled row that
        // showed a heart for an earlier series would keep it for a series that is not a favourite.
        Boolean isExists = false;

            // The bind position stays valid while the row is pending layout.
            isExists = favoritesDb.isFavoriteSeries((seriesItems.get(position).getSeriesId()));

        // the heart follows the favourite lookup above
        if(isExists)
        {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.favoriteIcon.setVisibility(View.GONE);
        }


        // The position from this bind is stored in the listener and used as an index into
        // seriesItems when the card is tapped.
        holder.cardLayout.setOnClickListener(new SeriesDetailClickListener(this, position));


    }
    @Override
    public int getItemCount() {
        return seriesItems.size();
    }



}
