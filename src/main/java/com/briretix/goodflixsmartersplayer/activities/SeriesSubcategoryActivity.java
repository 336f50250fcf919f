/*
 * Shows the series of one category, or every series when launched with the search action, in a
 * grid filled from SeriesDatabase. onCreate binds the views, reads the intent, wires search, focus
 * and key handling, and highlights the bottom navigation from the shared static
 * Constants.maxItems. It then starts LoadSeriesTask, which fills seriesList on a background thread
 * through loadSeriesList. Back on the main thread, the task either builds a SeriesListAdapter
 * wrapped in an entry animation chosen from settings or shows the no-data view. Search, sorting
 * and clearing all work on that adapter only after it exists, and each navigation step writes
 * Constants.maxItems before it restarts the dashboard.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;
import jp.wasabeef.recyclerview.animators.OvershootItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.adapters.SeriesListAdapter;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.widget.GifImageView2;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;
import java.util.TreeSet;

public class SeriesSubcategoryActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_searchicon)
    ImageView iv_searchicon;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_no_movie_found)
    TextView tv_no_movie_found;


    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_no_data_found)
    LinearLayout ll_no_data_found;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    @BindView(R.id.ll_search_appbar)
    LinearLayout ll_search_appbar;


    @BindView(R.id.rl_appbar)
    RelativeLayout rl_appbar;
    @BindView(R.id.et_searchText)
    EditText et_searchText;


    /**
     * Set to this activity in onCreate right after binding. The task, dialogs and listeners all
     * use it, so none of them may run before onCreate assigns it.
     */
    Context context;
    /**
     * Created anew on each loadSeriesList call, on the background thread.
     */
    private SeriesDatabase dbHelper;
    /**
     * Starts empty and is replaced by the database result in loadSeriesList. The adapter is built
     * on this same list, and the sort options build their ordered copies from it.
     */
    ArrayList<SeriesInfo> seriesList =new ArrayList<>();
    /**
     * Category to load: "-1" for the search action, otherwise the value of the "CategeoryId"
     * extra. That extra may be null, which leaves seriesList empty and shows the no-data view.
     */
    String categoryId = "";
    String categoryName = "";
    String action = "";
    /**
     * Null until LoadSeriesTask succeeds with at least one series. Filtering, sorting and clearing
     * the search all skip their work while it is null.
     */
    SeriesListAdapter adapter;

    /**
     * Focus listener for the sort dialog's buttons. It animates the given view's scale and
     * switches the button between a focused style and an unfocused style.
     */
    private static class ButtonFocusListener implements View.OnFocusChangeListener {
        Context context;
        Button button;
        private final View view;

        public ButtonFocusListener(View view, Button button, Context context) {
            this.view = view;
            this.button = button;
            this.context = context;
        }

        /**
         * Animates only the horizontal scale of the stored view to the given value over 150 ms.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animatorX.setDuration(150);
            animatorX.start();
        }

        /**
         * Starts an animation only when focus is true, taking the view's alpha to 0.6 over 150 ms.
         */
        private void animateAlpha(boolean focus) {
            if (focus) {
                float alpha = focus ? 0.6f : 0.5f;
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animatorY.setDuration(150);
                animatorY.start();

            }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animatorY.setDuration(150);
            animatorY.start();
        }

        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View v, boolean isFocused) {
            // On focus, the horizontal scale animates to 1.0 and the view's tag is logged. The
            // button then gets the button1 background and white text.
            if (isFocused) {

                float scaleXValue = 1.0f;
                animateScaleX(scaleXValue);

                Log.e("id is", "" + view.getTag());
                // A null button still gets the scale animation but no style change. The same holds
                // on the unfocused path.
                if (button == null) {
                    return;
                }

                button.setBackgroundResource(R.drawable.button1_drawable);

                button.setTextColor(context.getResources().getColor(R.color.colorWhite));


            } else {

                // On losing focus, both scales return to 1.0 before the button gets the button2
                // background.
                float scaleXValue = 1.0f;
                animateScaleX(scaleXValue);

                float scaleYValue = 1.0f;
                animateScaleY(scaleYValue);

                animateAlpha(isFocused);

                if (button == null) {
                    return;
                }

                button.setBackgroundResource(R.drawable.button2_drawable);
                // The text color is a theme attribute, so it is resolved through the current
                // theme. With references resolved, typedValue.data holds the final color value
                // that setTextColor needs.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                button.setTextColor(typedValue.data);


            }
        }
    }


    /**
     * Loads the series list off the main thread. It is an inner class, so it writes seriesList in
     * the background and adapter on the main thread directly into the activity's fields.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadSeriesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before the query starts; both result paths of onPostExecute
            // hide it again.
            PlaylistDialogs.showLoadingAnimation(SeriesSubcategoryActivity.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            // Any exception from the query becomes a false result, so the no-data view appears
            // instead of the task failing.
            try {
                return loadSeriesList();
            } catch (Exception e) {
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            PlaylistDialogs.hideLoadingAnimation();
            // True only when loadSeriesList found at least one series.
            if (result == true) {

                // The adapter is given seriesList itself, the same list the sort dialog later
                // copies and reorders.
                adapter = new SeriesListAdapter(seriesList, context);

                OvershootItemAnimator itemAnimator = new OvershootItemAnimator(new OvershootInterpolator(1));
                recyclerView.setItemAnimator(itemAnimator);


                // The animation name is read from the movie category setting and compared without
                // regard to case, so "slideinleftanimatoradapter" picks slide-in-left. Any value
                // other than the two slide names falls back to scale-in.
                String animType = AppSettingsStore.getMovieCatAnimation(context);
                if (animType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                    SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(adapter);
                    slideInLeftAnimatorAdapter.setDuration(1000);
                    // With first-only off, the library animates an item each time it is bound, not
                    // only when it first appears; each animation lasts 1000 ms.
                    slideInLeftAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter));
                } else if(animType.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                    SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(adapter);
                    slideInRightAnimatorAdapter.setDuration(1000);
                    slideInRightAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(slideInRightAnimatorAdapter));
                } else {
                    ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(adapter);
                    scaleInAnimatorAdapter.setDuration(1000);
                    scaleInAnimatorAdapter.setFirstOnly(false);
                    recyclerView.setAdapter(new AnimatorAdapterWrapper(scaleInAnimatorAdapter));
                }
                adapter.notifyDataSetChanged();


            } else {
                PlaylistDialogs.hideLoadingAnimation();
                // With no series loaded, the grid is hidden and the no-data layout with its GIF is
                // shown instead.
                recyclerView.setVisibility(View.GONE);
                ll_no_data_found.setVisibility(View.VISIBLE);
            }


        }

    }

    /**
     * Runs on the background thread. It replaces seriesList with the rows that SeriesDatabase
     * returns for categoryId and returns true only for a non-null, non-empty result. A null
     * categoryId skips the query, so the empty starting list gives false, and any exception also
     * gives false.
     */
    private Boolean loadSeriesList() {
        try {
            dbHelper = new SeriesDatabase(context);
            if (categoryId != null) {
                seriesList = dbHelper.getStreams(categoryId);
            }
            if (seriesList != null && seriesList.size() > 0) {

                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds the options popup by hand from menu_subcatactivity so that it is anchored to
     * iv_option and shows icons. This relies on the restricted support MenuBuilder and
     * MenuPopupHelper classes.
     */
    @SuppressLint("RestrictedApi")
    private void showOptionsMenu() {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_subcatactivity, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, iv_option);
        optionsMenu.setForceShowIcon(true);

        // Set the menu item click listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                int itemId = item.getItemId();
                // Update first runs navigateToHome, which restarts the dashboard and finishes this
                // activity. Then, if UpdatelistTableData reports at least one row, it opens
                // ImportStreamsActivity with the type stored in row 0.
                if (itemId == R.id.update) {
                    navigateToHome();
                    int size = UpdatelistTableData.getSize(context);
                    if (size > 0) {
                        String type = UpdatelistTableData.getTableData(context, 0).get(com.briretix.goodflixsmartersplayer.database.TableData.KEY_TYPE);
                        startActivity(new Intent(context, ImportStreamsActivity.class).putExtra("type", type));
                        finish();
                    }
                    return true;
                } else if (itemId == R.id.sort) {
                    showSortDialog();
                    return true;
                } else if (itemId == R.id.settings) {
                    startActivity(new Intent(context, SettingActivity.class));
                    return true;
                } else if (itemId == R.id.favourites) {
                    navigateToFavourites();
                    return true;
                } else if (itemId == R.id.logout) {
                    showLogoutDialog();
                    return true;
                } else if (itemId == R.id.playlists) {
                    navigateToPlaylist();
                    return true;
                }
                // Items with no branch here return false, so the menu treats them as unhandled.
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        optionsMenu.show();
    }

    /**
     * Applies the current search text when the search icon is tapped. Typing already filters
     * through the TextWatcher set up in onCreate, so this repeats the same query on demand.
     */
    private void filterSeries() {

        if (adapter != null) {
            String text = et_searchText.getText().toString();
            adapter.filterAsync(text, ll_no_data_found);
        }
    }

    /**
     * A field because the Save and Cancel listeners are created before the dialog exists but must
     * dismiss it. It is assigned before show, so it is set by the time either button can be
     * clicked.
     */
    AlertDialog sortDialog;

    /**
     * Shows the sort choices with the stored series sort preselected. Saving reorders the adapter,
     * stores the chosen code and confirms it with a toast.
     */
    final void showSortDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogbox);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.sort_alert_box, null);
        final RadioGroup rg_radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) dialogView.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        final RadioButton rb_default = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        final RadioButton rb_topAdded = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The last-added option is hidden, so it cannot be chosen here, though a stored "1" still
        // checks it.
        rb_topAdded.setVisibility(View.GONE);
        final RadioButton rb_atoz = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        final RadioButton rb_ztoa = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        btn_save.setOnFocusChangeListener(new ButtonFocusListener(btn_save, btn_save, context));
        btn_cancel.setOnFocusChangeListener(new ButtonFocusListener(btn_cancel, btn_cancel, context));

        // Stored codes are "0" for default, "1" for last added, "2" for A to Z and "3" for Z to A.
        // Any other value, like "0", preselects default.
        String series_sort = AppSettingsStore.getSeriesSort(context);

        switch(series_sort){
            case "1":
                rb_topAdded.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_default.setChecked(true);
                break;
        }


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortDialog.dismiss();
            }
        });


        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-element array, so the code chosen inside the switch can be read after it.
                // It stays empty when no known button is checked, and then no toast appears.
                final String[] sort = {""};
                if (adapter != null) {
                    // The count is taken before reordering and is the range that
                    // notifyItemRangeChanged rebinds afterwards. For example, with 40 series and A
                    // to Z chosen, rows 0 to 39 are rebound with the sorted list.
                    int count = 0;
                    count = adapter.getItemCount();
                    switch (rg_radioGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_Default:
                            // Default only stores "0" and does not reorder the adapter, so the
                            // current order stays until the list is loaded again.
                            AppSettingsStore.setSeriesSort("0", context);
                            sort[0] = "0";
                            break;
                        case R.id.rb_top_added:
                            // The TreeSet orders a copy of seriesList with the comparator. It
                            // keeps only one of any series the comparator ranks as equal, so the
                            // adapter can receive fewer items than were loaded.
                            TreeSet<SeriesInfo> set = new TreeSet<>(new LastAddedSeriesInfoComparator());
                            set.addAll(seriesList);
                            ArrayList<SeriesInfo> list = new ArrayList<>(set);
                            if (adapter != null) {
                                adapter.addAll(list);
                            }
                            AppSettingsStore.setSeriesSort("1", context);
                            sort[0] = "1";
                            break;
                        case R.id.rb_atoz:
                            // Same steps as above with the A to Z comparator; the ordered copy
                            // replaces the adapter's items before the code "2" is stored.
                            TreeSet<SeriesInfo> set2 = new TreeSet<>(new AToZSeriesInfoComparator());
                            set2.addAll(seriesList);
                            ArrayList<SeriesInfo> list2 = new ArrayList<>(set2);
                            if (adapter != null) {
                                adapter.addAll(list2);
                            }
                            AppSettingsStore.setSeriesSort("2", context);
                            sort[0] = "2";
                            break;
                        case R.id.rb_ztoa:
                            // Same steps with the Z to A comparator, storing code "3".
                            TreeSet<SeriesInfo> set3 = new TreeSet<>(new ZToASeriesInfoComparator());
                            set3.addAll(seriesList);
                            ArrayList<SeriesInfo> list3 = new ArrayList<>(set3);
                            if (adapter != null) {
                                adapter.addAll(list3);
                            }
                            AppSettingsStore.setSeriesSort("3", context);
                            sort[0] = "3";
                            break;
                    }
                    adapter.notifyItemRangeChanged(0, count);
                    // Each one-character pattern matches only that exact code, so "2" shows the A
                    // to Z toast.
                    if (sort[0].matches("0")) {
                        Toast.makeText(context, "Sort By Default", Toast.LENGTH_SHORT).show();
                    } else if (sort[0].matches("1")) {
                        Toast.makeText(context, "Sort By Last Added", Toast.LENGTH_SHORT).show();
                    } else if (sort[0].matches("2")) {
                        Toast.makeText(context, "Sort By A to Z", Toast.LENGTH_SHORT).show();
                    } else if (sort[0].matches("3")) {
                        Toast.makeText(context, "Sort By Z to A", Toast.LENGTH_SHORT).show();
                    }
                }
                // Closes the dialog whether or not an adapter existed to sort.
                sortDialog.dismiss();
            }
        });

        builder.setView(dialogView);
        sortDialog = builder.create();
        // Copies the dialog window's attributes to make the dialog full width and as tall as its
        // content. They are applied only after show, on the window that is actually displayed.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(sortDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sortDialog.show();
        sortDialog.getWindow().setAttributes(layoutParams);
        // Not cancelable, so back and outside taps are ignored and only Save or Cancel close it.
        sortDialog.setCancelable(false);
    }

    /**
     * Handles the menu key before normal dispatch: focus jumps to the home tab, and the down and
     * up events go straight to onKeyDown and onKeyUp, skipping the superclass dispatch. Every
     * other key follows the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keycode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

        switch (keycode) {
            case KeyEvent.KEYCODE_MENU:
                ll_home.requestFocus();
                ll_home.requestFocusFromTouch();

                return down? onKeyDown(keycode,event):onKeyUp(keycode,event);

            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Consumes the menu key release, making the home tab focusable and focusing it, also in touch
     * mode.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ll_home.setFocusable(true);
                ll_home.requestFocus();
                ll_home.requestFocusFromTouch();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the layout is inflated under whatever theme it sets.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_moive_subcategory);
        // Binds views and click handlers; everything below depends on it, including the
        // performClick on iv_search.
        ButterKnife.bind(this);
        context=this;
        iv_menu.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        GifImageView2 gifImageView = (GifImageView2)this.findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.sorry);
        tv_no_movie_found.setText(getResources().getString(R.string.no_series_found));
        Intent intent = getIntent();
        action = intent.getAction();
        // The search action loads every series under category "-1", titles the screen "All" and
        // opens the search bar at once. Otherwise the category id and name come from the intent
        // extras.
        if (action != null && action.equalsIgnoreCase(Constants.actionSearchTag)) {
            categoryId = "-1";
            categoryName = "All";
            iv_search.performClick();
        } else {
            categoryId = intent.getStringExtra("CategeoryId");
            categoryName = intent.getStringExtra("categoryName");
        }
        int columns = PlaylistDialogs.calculateGridColumns(context);
        // Uses one column more than PlaylistDialogs computes, so a computed 4 gives a 5-column
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columns+1));
        // A missing or empty category name shows "Movies" as the title.
        if (categoryName != null && !categoryName.equalsIgnoreCase("")) {
            tv_title.setText(categoryName);
        } else {
            tv_title.setText("Movies");
        }
        et_searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Filters after every edit. Text typed before the adapter exists is not filtered then,
            // and nothing applies it later.
            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    String text = s.toString();
                    adapter.filterAsync(text, ll_no_data_found);
                }
            }
        });

        // From the option and back buttons, D-pad up moves focus into the grid and the key is
        // consumed.
        ll_option.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recyclerView.requestFocus();
                        return true;
                }
                return false;
            }
        });

        ll_back.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        recyclerView.requestFocus();
                        return true;
                }
                return false;
            }
        });

        // On the bottom navigation tabs, D-pad down and back are consumed. While a tab has focus,
        // focus cannot move downward and back does nothing.
        ll_series.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                return false;
            }
        });

        ll_home.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                return false;
            }
        });

        ll_movie.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                return false;
            }
        });

        ll_favourites.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                return false;
            }
        });

        ll_playlist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                return false;
            }
        });
        // Highlights the tab for the section stored in Constants.maxItems before loading starts.
        updateNavigationHighlight();

        loadData();


    }

    /**
     * Creates a new LoadSeriesTask on each call because one AsyncTask instance can be executed
     * only once.
     */
    public void loadData() {
        new LoadSeriesTask().execute();
    }

    /**
     * Each tab first checks Constants.maxItems against its own section code, so tapping the
     * current section's tab does nothing.
     */
    @OnClick({R.id.ll_back, R.id.iv_back, R.id.ll_home, R.id.ll_movie, R.id.ll_series,
            R.id.ll_favourites, R.id.ll_playlist, R.id.ll_search, R.id.iv_search, R.id.iv_cancel,
            R.id.ll_option, R.id.iv_option, R.id.iv_searchicon, R.id.ll_searchicon, R.id.iv_menu})
    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_home:
                if (com.briretix.goodflixsmartersplayer.api.Constants.maxItems != 5) {
                    navigateToHome();
                }
                break;
            case R.id.ll_movie:
                if (Constants.maxItems != 1) {
                    navigateToMovies();
                }
                break;
            case R.id.ll_series:
                if (Constants.maxItems != 2) {
                    navigateToSeries();
                }
                break;
            case R.id.ll_favourites:
                if (Constants.maxItems != 3) {
                    navigateToFavourites();
                }
                break;
            case R.id.ll_playlist:
                if (com.briretix.goodflixsmartersplayer.api.Constants.maxItems != 4) {
                    navigateToPlaylist();
                }
                break;
            case R.id.ll_search:
            case R.id.iv_search:
                // Search swaps the normal app bar for the search bar. Cancel swaps them back and
                // clears the filter by passing an empty query.
                rl_appbar.setVisibility(View.GONE);
                ll_search_appbar.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_cancel:
                rl_appbar.setVisibility(View.VISIBLE);
                ll_search_appbar.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.filterAsync("", ll_no_data_found);
                }
                break;
            case R.id.ll_option:
            case R.id.iv_option:
                showOptionsMenu();
                break;
            case R.id.ll_searchicon:
            case R.id.iv_searchicon:
                filterSeries();
                break;
        }
    }


    // Constants.maxItems holds the selected section: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home
    public void updateNavigationHighlight() {

        // Each branch sets all five icons and labels, and a value outside 1 to 5 leaves them as
        // the layout defines them.
        if (com.briretix.goodflixsmartersplayer.api.Constants.maxItems == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.briretix.goodflixsmartersplayer.api.Constants.maxItems == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.briretix.goodflixsmartersplayer.api.Constants.maxItems == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.briretix.goodflixsmartersplayer.api.Constants.maxItems == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);


            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (com.briretix.goodflixsmartersplayer.api.Constants.maxItems == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));

        }

    }


    /**
     * Stores section code 5 and restarts the dashboard in a new task that clears this activity and
     * everything below it. The other navigate methods follow the same steps with their own codes.
     */
    private void navigateToHome() {
        Constants.maxItems = 5;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same restart as navigateToHome, with section code 2.
     */
    private void navigateToSeries() {
        Constants.maxItems = 2;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same restart, with section code 4.
     */
    private void navigateToPlaylist() {
        Constants.maxItems = 4;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same restart, with section code 1.
     */
    private void navigateToMovies() {
        Constants.maxItems = 1;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Same restart, with section code 3.
     */
    private void navigateToFavourites() {
        Constants.maxItems = 3;
        Intent i = new Intent(this, NewDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Asks before logging out. "No", back or an outside tap closes the dialog and leaves the user
     * on this screen.
     */
    public void showLogoutDialog() {

        new android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logging out opens the login screen in a fresh task, clearing the back stack.
                        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    }
                }).show();

    }

}
