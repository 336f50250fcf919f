/*
 * Navigation drawer panel with four actions: logout and refresh each open a confirmation dialog,
 * while account info and settings start AccountInfoActivity and SettingActivity. ButterKnife.bind
 * in onCreateView fills the five text views and, through DrawerFragment_ViewBinding, attaches
 * click listeners to four of them. onclick dispatches on the tapped view's id. The app name view
 * gets a font loaded from assets.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.AccountInfoActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.SettingActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class DrawerFragment extends Fragment {

    Context context;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_appname)
    TextView tv_appname;


    public DrawerFragment() {
        // Required empty public constructor

    }

    /**
     * The positive button is given a DrawerLogoutDialogListener and the negative a
     * DrawerDismissListener, both built with this fragment; the dialog is cancelable, so it can
     * also close with neither.
     */
    public void showRefreshDialog(){
        new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No",new DrawerDismissListener(DrawerFragment.this))
                .setPositiveButton("yes", new DrawerLogoutDialogListener(DrawerFragment.this))
                .show();
    }

    /**
     * Same dialog style as the refresh one; here the positive button gets a
     * DrawerClearCacheListener and the negative a DrawerDismissListenerTwo.
     */
    public void showLogoutDialog(){
        new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No",new DrawerDismissListenerTwo(DrawerFragment.this))
                .setPositiveButton("yes",new DrawerClearCacheListener(DrawerFragment.this))
                .show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this,view);
        context = getContext();

        // Any failure, such as a missing asset file, is swallowed, so the view keeps its layout
        // typeface and the drawer still opens.
        try {
            String custom_font = "Fonts/CanelaBarkBoldPersonal.ttf";
            Typeface custom_font_style = Typeface.createFromAsset(getActivity().getAssets(), custom_font);
            tv_appname.setTypeface(custom_font_style);
        }catch (Exception e){}
        return view;

    }

    /**
     * No ids are listed in the annotation; DrawerFragment_ViewBinding sets the click listeners on
     * the four action views itself.
     */
    @OnClick
    public void onclick(View view) {
        // An id not matched by any case leaves the switch with no action.
        switch (view.getId()) {
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;
            case R.id.tv_account_info:
                Intent intent = new Intent(getContext(), AccountInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
        }
    }
}
