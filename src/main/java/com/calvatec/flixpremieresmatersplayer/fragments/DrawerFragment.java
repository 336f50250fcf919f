/*
 * Drawer menu whose four tappable entries either confirm a logout or refresh through dialogs, or
 * open the account-information or settings screen. onCreateView inflates and binds the layout,
 * stores the context and tries to give the app-name label a custom font. Clicks arrive in onclick
 * through the listeners the view binding attaches. Each dialog's buttons are handled by separate
 * listener classes that receive this fragment.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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
import com.calvatec.flixpremieresmatersplayer.activities.AccountInfoActivity;
import com.calvatec.flixpremieresmatersplayer.activities.SettingActivity;

public class DrawerFragment extends Fragment {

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

    public void showRefreshDialog() {

        // Built from getActivity with the custom dialog style. Cancelable, so the back key closes
        // it without running either button listener.
        new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DrawerDismissListener(this))

                        .setPositiveButton("yes", new DrawerLogoutListener(this))

                        .show();
    }

    public void showLogoutDialog() {

        new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DrawerCancelListener(this))

                        .setPositiveButton("yes", new DrawerClearListener(this))

                        .show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this, view);

        context = getContext();
        // Any failure to read or apply the font asset is swallowed, and the label keeps its layout
        // typeface.
        try {
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(typeface);
        } catch (Exception e){
        }
        return view;
    }


    /**
     * Carries no ids, because the view binding wires the logout, refresh, account-info and
     * settings views to listeners. Only these four ids are matched below, and any other id is
     * ignored.
     */
    @OnClick
    public void onclick(View view){
        int vId = view.getId();
        // Shared by the two navigation cases. Each case starts a new activity from this fragment's
        // context.
        Intent i;
        switch (vId){
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;
            case R.id.tv_account_info:
                i = new Intent(getContext(),AccountInfoActivity.class);
                startActivity(i);
                break;
            case R.id.tv_setting:
                i = new Intent(getContext(),SettingActivity.class);
                startActivity(i);
                break;
        }
    }

}
