/*
 * Navigation drawer panel with four actions. Two of them open other activities, and two first ask
 * for confirmation in a dialog. onCreateView inflates and binds the layout,
 * DrawerFragment_ViewBinding attaches the click listeners to the four action views, and onclick
 * dispatches on the clicked view's id.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.activities.AccountInfoActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.SettingActivity;

public class DrawerFragment extends Fragment {

    /**
     * Taken from getContext() in onCreateView, so it is null before the view is created.
     */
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


    // To show Refresh Dialog
    public void showRefreshDialog() {
        new AlertDialog.Builder(getActivity() , R.style.AlertDialogCustom).setCancelable(true).setTitle(
                "Confirm to Refreshing...").setIcon(R.drawable.ic_question).setMessage(
                "Do you want to proceed ?").setNegativeButton("No", new DrawerDismissListener(this)).setPositiveButton("yes", new DrawerLogoutConfirmListener(this))
                .show();
    }

    /**
     * No gets a DrawerCancelListener and yes a DrawerClearCacheListener, each given this fragment;
     * the refresh dialog above follows the same pattern with its own two listeners.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getActivity() , R.style.AlertDialogCustom).setCancelable(true).setTitle(
                "Confirm to Logout...").setIcon(R.drawable.ic_question).setMessage(
                "Are you sure you want to logout ?").setNegativeButton("No", new DrawerCancelListener(this)).setPositiveButton("yes", new DrawerClearCacheListener(this)).show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_drawer, viewGroup, false);
        ButterKnife.bind(this, inflate);
        context = getContext();
        // If the font asset cannot be loaded, the exception is ignored and tv_appname keeps the
        // typeface from the layout.
        try {
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(typeface);
        }catch (Exception e){

        }
        return inflate;
    }

    /**
     * Handles the four ids below; a click from a view with any other id does nothing.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_account_info:
                // Each navigation case starts a new activity on top and leaves the host of this
                // fragment open.
                startActivity(new Intent(getContext() , AccountInfoActivity.class));
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_refesh_movie:
             showRefreshDialog();
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getContext() , SettingActivity.class));
                break;
        }
    }
}
