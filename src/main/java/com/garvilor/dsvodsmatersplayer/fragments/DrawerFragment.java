/*
 * Renders the navigation drawer: an app-name label in a custom font and four entries for account
 * info, movie refresh, settings and logout. onCreateView inflates and binds the views, and
 * DrawerFragment_ViewBinding attaches their click listeners. onclick then routes each tap by view
 * id, either to a new activity or to a confirmation dialog.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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

import com.garvilor.dsvodsmatersplayer.activities.AccountInfoActivity;
import com.garvilor.dsvodsmatersplayer.activities.SettingActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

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

    public DrawerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this, view);

        context  = getContext();
        // A missing or unreadable font file, or any other failure here, is ignored, and the label
        // keeps its default typeface.
        try {
            Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
                    "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(face);
        } catch (Exception e) {
        }
        return view;
    }


    @OnClick
    public void onclick(View view){
        Intent intent;

        // Account info and settings open their activities straight away, while refresh and logout
        // first ask for confirmation.
        switch (view.getId()){
            case R.id.tv_account_info : intent = new Intent(getContext(), AccountInfoActivity.class);startActivity(intent);break;
            case R.id.tv_logout : showLogoutDialog(); break;
            case R.id.tv_refesh_movie : showRefreshDialog(); break;
            case R.id.tv_setting : intent = new Intent(getContext(), SettingActivity.class);startActivity(intent);break;

        }
    }

    /**
     * Yes and No go to separate listener objects that receive this fragment, and because the
     * dialog is cancelable the back key also closes it.
     */
    public void showRefreshDialog(){
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DrawerDismissDialogListener(this))
                .setPositiveButton("yes", new DrawerLogoutDialogListener(this)).show();
    }

    /**
     * Has the same shape as the refresh dialog, with its own pair of listener objects for No and
     * yes.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DrawerCancelDialogListener(this))
                .setPositiveButton("yes", new DrawerClearDialogListener(this)).show();
    }
}
