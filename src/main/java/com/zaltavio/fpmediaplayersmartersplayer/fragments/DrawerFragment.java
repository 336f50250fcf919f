/*
 * Side-drawer menu with four entries: account info, settings, refresh and logout. Account info and
 * settings each start their activity. Refresh and logout first ask for confirmation in a dialog;
 * the "yes" button of each is handled by DrawerLogoutListener or DrawerConfirmListener, which
 * receive this fragment. The app-name label gets a custom typeface loaded from the app's assets.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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
import com.zaltavio.fpmediaplayersmartersplayer.activities.AccountInfoActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.SettingActivity;

public class DrawerFragment extends Fragment {

    Context context;

    @BindView(R.id.tv_setting)
    TextView tv_setting;

    @BindView(R.id.tv_account_info)
    TextView tv_account_info;

    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;

    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @BindView(R.id.tv_appname)
    TextView tv_appname;


    /**
     * The refresh confirmation's positive button is handled by DrawerLogoutListener, not
     * DrawerConfirmListener. "No" only dismisses the dialog.
     */
    public void showRefreshDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("yes", new DrawerLogoutListener(this))
                .show();
    }

    /**
     * The logout confirmation's positive button is handled by DrawerConfirmListener. Both dialogs
     * use getActivity() as their context.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("yes", new DrawerConfirmListener(this))
                .show();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);

        // Binds the @BindView fields; this must happen before tv_appname is used below.
        ButterKnife.bind(this, view);

        context = getContext();

        // Any failure while loading the font asset is caught and ignored, and the label keeps its
        // default typeface.
        try {
            Typeface typeface =
                    Typeface.createFromAsset(getActivity().getAssets(),
                            "Fonts/"
                                    + "CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(typeface);
        } catch (Exception e) {

        }
        return view;
    }


    /**
     * Handles all four menu views; each id maps to one action in the switch. The intent variable
     * is only used by the two navigation cases.
     */
    @OnClick({R.id.tv_account_info, R.id.tv_setting, R.id.tv_refesh_movie, R.id.tv_logout})
    public void onclick(View view) {

        Intent intent = null;
        switch (view.getId()) {

            case R.id.tv_account_info:
                intent = new Intent(getContext(), AccountInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting:
                intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;
        }
    }
}
