/*
 * Side menu fragment whose four item taps arrive in onclick, routed there by
 * DrawerFragment_ViewBinding after ButterKnife.bind. Account info and settings open their
 * activities directly. Logout and refresh each open a cancelable confirmation dialog whose buttons
 * are handler objects given this fragment, and the actual work is left to those handlers.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.activities.AccountInfoActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.SettingActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The side menu: account info, settings, reload of the catalogue and logout (both asked first).
 */
public class DrawerFragment extends Fragment {
    /**
     * Filled by ButterKnife.bind through the generated binding; null before onCreateView and after
     * unbind.
     */
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        // Binding must come before any field is read, and it also attaches the click listeners
        // that call onclick.
        ButterKnife.bind(this, view);
        context = getContext();
        return view;
    }

    /**
     * Not an OnClickListener override: the binding's listeners call it. Ids not listed here are
     * ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                // Nothing is logged out here; the choice is left to the two handler objects, which
                // receive this fragment.
                new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                        .setCancelable(true)
                        .setTitle("Confirm to Logout...")
                        .setIcon(R.drawable.ic_question)
                        .setMessage("Are you sure you want to logout ?")
                        .setNegativeButton("No", new DrawerCancelDialogListener(this))
                        .setPositiveButton("yes", new DrawerClearDialogListener(this))
                        .show();
                break;
            case R.id.tv_refesh_movie:
                // Same confirmation pattern for reloading the catalogue, with its own pair of
                // handlers.
                new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                        .setCancelable(true)
                        .setTitle("Confirm to Refreshing...")
                        .setIcon(R.drawable.ic_question)
                        .setMessage("Do you want to proceed ?")
                        .setNegativeButton("No", new DrawerDismissListener(this))
                        .setPositiveButton("yes", new DrawerConfirmDialogListener(this))
                        .show();
                break;
            case R.id.tv_account_info:
                // Opens directly, without asking first.
                startActivity(new Intent(getContext(), AccountInfoActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
        }
    }
}
