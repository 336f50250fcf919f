/*
 * Drawer menu panel offering account info, settings, a movie refresh and logout. onCreateView
 * inflates the layout, binds its views and click handler through ButterKnife, and tries to apply a
 * custom font to the app name. onclick is reached from the generated binding for all four menu
 * texts. Two of them open activities directly, while refresh and logout first show a confirmation
 * dialog whose buttons go to listeners given this fragment.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
import com.solrodor.rubenreynasmatersplayer.activities.AccountInfoActivity;
import com.solrodor.rubenreynasmatersplayer.activities.SettingActivity;

public class DrawerFragment extends Fragment
{
    Context context;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_refesh_movie)
    TextView tv_refesh_movie;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.tv_appname)
    TextView tv_appname;

    public void showRefreshDialog()
    {
        // getActivity supplies the dialog context, so this must be called while the fragment is
        // attached.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
            .setCancelable(true)
            .setTitle("Confirm to Refreshing...")
            .setIcon(R.drawable.ic_question)
            .setMessage("Do you want to proceed ?")
            .setNegativeButton("No", new DrawerDismissListener(this))
            .setPositiveButton("yes", new DrawerLogoutListener(this))
            .show();
    }

    public void showLogoutDialog()
    {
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        // Binding comes first because the font code below uses tv_appname.
        ButterKnife.bind(this, view);
        context = getContext();
        try
        {
            // Any failure here, such as a missing asset or no attached activity, is swallowed, and
            // the app name keeps its default typeface.
            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(font);
        }
        catch (Exception e) { }

        return view;
    }

    /**
     * The id list must match the views the binding class registers; an id the switch does not
     * handle is ignored.
     */
    @OnClick({R.id.tv_account_info, R.id.tv_logout, R.id.tv_refesh_movie, R.id.tv_setting})
    public void onclick(View view)
    {
        switch (view.getId())
        {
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
