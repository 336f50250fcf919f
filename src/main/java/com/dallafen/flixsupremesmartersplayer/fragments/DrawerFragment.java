/*
 * Navigation drawer panel: onCreateView binds its labels through ButterKnife and applies a custom
 * font from the app assets to the app name. The onclick method routes taps by view id. It opens
 * the account info or settings activity directly, or shows a confirmation dialog for logout or for
 * refreshing, whose buttons are handled by listener objects constructed with this fragment.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.activities.AccountInfoActivity;
import com.dallafen.flixsupremesmartersplayer.activities.SettingActivity;

public class DrawerFragment extends Fragment {

    Context context;

    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @BindView(R.id.tv_account_info)
    TextView tv_account_info;

    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;

    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_appname)
    TextView tv_appname;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        // Binding comes before the typeface call, which needs tv_appname to be assigned.
        ButterKnife.bind(this, view);
        context = getContext();
        // Any failure here, such as a missing asset or the fragment not being attached to an
        // activity, is swallowed, and the name keeps its default typeface.
        try {
            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(tf);
        }
        catch (Exception e) {
        }
        return view;
    }

    /**
     * A positive answer goes to a DrawerLogoutDialogListener and a negative one to a
     * DrawerDismissListener; cancelling by tapping outside calls neither.
     */
    public void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DrawerDismissListener(DrawerFragment.this))
                .setPositiveButton("yes", new DrawerLogoutDialogListener(DrawerFragment.this))
                .show();
    }

    /**
     * Has the same dialog shape as the refresh prompt, but uses DrawerConfirmListener and
     * DrawerCancelListener as its handlers.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DrawerCancelListener(DrawerFragment.this))
                .setPositiveButton("yes", new DrawerConfirmListener(DrawerFragment.this))
                .show();
    }


    /**
     * The four ids listed here are the same ones for which the binding class installs click
     * listeners; any other id is ignored by the switch.
     */
    @OnClick({R.id.tv_account_info, R.id.tv_logout, R.id.tv_refesh_movie, R.id.tv_setting})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_account_info:
                startActivity(new Intent(getContext(), AccountInfoActivity.class));
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
        }
    }

}
