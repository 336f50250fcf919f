/*
 * Drives the side-menu panel: onCreateView inflates it, binds the menu text views with ButterKnife
 * and tries to apply a custom font to the app-name label. The onclick handler, tied to the four
 * menu items by the OnClick annotation, opens the account or settings screen directly and shows a
 * confirmation dialog for logout and refresh, whose buttons are handled by separate listener
 * classes that receive this fragment.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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
import com.dalrolio.topkatcinemasmatersplayer.activities.AccountInfoActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.SettingActivity;

public class DrawerFragment extends Fragment
{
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
    Context context;

    /**
     * Backing out or tapping outside closes it without calling either listener; only the buttons
     * reach DrawerDismissListener or DrawerConfirmListener.
     */
    public void showRefreshDialog(){
        new AlertDialog.Builder( getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")

                .setNegativeButton("No", new DrawerDismissListener(DrawerFragment.this))
                .setPositiveButton("yes", new DrawerConfirmListener(DrawerFragment.this)).show();
    }

    /**
     * Same shape as the refresh dialog, but its buttons go to DrawerCancelListener and
     * DrawerClearListener.
     */
    public void showLogoutDialog(){
        new AlertDialog.Builder( getActivity(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new DrawerCancelListener(DrawerFragment.this))
                .setPositiveButton("yes", new DrawerClearListener(DrawerFragment.this)).show();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drawer, container, false);
        ButterKnife.bind(this, rootView);
        context=getContext();

        // Loading the font from assets throws if the file cannot be read; the exception is
        // swallowed and the label keeps its default typeface.
        try{
            Typeface typeface= Typeface.createFromAsset(getActivity().getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(typeface);
        }catch (Exception e){

        }
        return rootView;
    }

    @OnClick({R.id.tv_account_info, R.id.tv_logout,R.id.tv_refesh_movie, R.id.tv_setting})
    public void onclick(View view){
        Intent i;
        // The account and settings entries start their activities at once, while logout and
        // refresh only open a dialog; any other id does nothing.
        switch (view.getId()){
            case R.id.tv_account_info:
                    i = new Intent(getContext(), AccountInfoActivity.class);
                    startActivity(i);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.tv_refesh_movie:
                showRefreshDialog();
                break;
            case R.id.tv_setting:
                i = new Intent(getContext(), SettingActivity.class);
                startActivity(i);
                break;
        }
    }
}
