/*
 * Drawer menu fragment with four text entries. Account info and settings open their activities,
 * while refresh and logout each ask for confirmation first in a cancelable dialog. Clicks reach
 * onclick through the ButterKnife binding, which switches on the view id. Each dialog passes this
 * fragment to its button listener objects, which decide what each answer does. onCreateView also
 * gives the app name view a custom font from assets.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
import com.briretix.goodflixsmartersplayer.activities.AccountInfoActivity;
import com.briretix.goodflixsmartersplayer.activities.SettingActivity;

public class DrawerFragment extends Fragment {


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
    Context context;


    /**
     * The yes button uses DrawerLogoutDialogListener and no uses DrawerDismissDialogListener;
     * these are different classes from the two that showLogoutDialog uses.
     */
    public void showRefreshDialog() {

        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DrawerDismissDialogListener(this))
                .setPositiveButton("yes", new DrawerLogoutDialogListener(this))
                .show();
    }

    public void showLogoutDialog() {

        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DrawerCancelDialogListener(this))
                .setPositiveButton("yes", new DrawerConfirmDialogListener(this))
                .show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        // Binding comes before the font step because tv_appname is null until this call fills it.
        ButterKnife.bind(this, view);
        context = getContext();
        // If the font asset cannot be loaded, or getActivity returns null, the exception is
        // swallowed and the app name keeps its default typeface.
        try {
            Typeface edText = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(edText);
        } catch (Exception e) {

        }


        return view;
    }

    /**
     * Runs only for the four ids listed here; the binding class attaches a listener to each of
     * them that forwards to this method.
     */
    @OnClick(value = {R.id.tv_account_info, R.id.tv_logout, R.id.tv_refesh_movie,R.id.tv_setting})
    public void onclick(View view) {
        switch (view.getId()) {

            // Each navigation case starts a new activity from the fragment's context and leaves
            // the current screen in place.
            case R.id.tv_account_info:
                Intent intent = new Intent(getContext(), AccountInfoActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;

            case R.id.tv_logout:
                showLogoutDialog();
                break;

            case R.id.tv_setting:
                Intent intent3 = new Intent(getContext(), SettingActivity.class);
                startActivity(intent3);
                break;

        }
    }

}
