/*
 * Side drawer menu showing the app name and four entries. onCreateView inflates the layout and
 * binds it through ButterKnife, whose binding constructor also sets a click listener on each
 * entry, then applies a bundled font to the app name. onclick sends logout and refresh-movie taps
 * to confirmation dialogs and opens SettingActivity or AccountInfoActivity for the other two
 * entries.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
import com.telrirex.miraitivismartersplayer.activities.AccountInfoActivity;
import com.telrirex.miraitivismartersplayer.activities.SettingActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class DrawerFragment extends Fragment {
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_appname)
    TextView tv_appname;
    Context context;

    public DrawerFragment() {
        // Required empty public constructor

    }
    /**
     * Cancelable confirmation before a refresh; nothing is refreshed here directly, only the No
     * and yes listeners built with this fragment are attached.
     */
    public void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", new DrawerDismissListener(this))
                .setPositiveButton("yes", new DrawerLogoutConfirmListener(this))
                .show();
    }

    /**
     * Same dialog shape as the refresh dialog, but it uses its own pair of listener classes.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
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
        View view=inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this,view);
        context=getContext();

        // Any failure while loading the font asset is swallowed, and tv_appname keeps the typeface
        // set in the layout.
        try {
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(typeface);
        } catch (Exception exception) {

        }


        return view;
    }
    /**
     * Dispatches on the tapped view's id; ids other than the four cases do nothing, and intent is
     * assigned only in the two navigation cases.
     */
    @OnClick
    public void onclick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;
            case R.id.tv_setting:
                intent=new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_account_info:
                intent=new Intent(getContext(), AccountInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

}
