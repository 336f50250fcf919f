/*
 * Drawer menu with refresh, logout, account info and settings entries. onCreateView binds the
 * views through ButterKnife and applies a font from the app assets to the app name. ButterKnife
 * routes clicks on the four entries to onclick, which either opens a confirmation dialog or starts
 * AccountInfoActivity or SettingActivity.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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
import com.belvirio.streambondmyrootsmartersplayer.activities.AccountInfoActivity;
import com.belvirio.streambondmyrootsmartersplayer.activities.SettingActivity;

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
     * The yes button hands off to DrawerLogoutListener and No to DrawerDismissListener; both
     * receive this fragment.
     */
    public void showRefreshDialog(){

        new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom).setCancelable(true)
                .setTitle("Confirm to Refreshing...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Do you want to proceed ?")
                .setNegativeButton("No",new DrawerDismissListener(this))
                .setPositiveButton("yes",new DrawerLogoutListener(this))
                .show();

    }

    /**
     * The yes button hands off to DrawerClearCacheListener and No to DrawerCancelListener, each
     * given this fragment.
     */
    public void showLogoutDialog(){

        new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom).setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No",new DrawerCancelListener(this))
                .setPositiveButton("yes",new DrawerClearCacheListener(this))
                .show();

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drawer,container,false);
        ButterKnife.bind(this, rootView);
        context = getContext();

        // Any failure loading or applying the font is swallowed, so the title keeps its default
        // typeface.
        try {

            Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
            tv_appname.setTypeface(face);

        }catch (Exception e){

        }

        return  rootView;
    }


    /**
     * The ids in the annotation must match the cases below; an id added to only one of them is
     * either never wired or never handled.
     */
    @OnClick({R.id.tv_refesh_movie, R.id.tv_logout,R.id.tv_account_info,R.id.tv_setting})
    public void onclick(View v){
        // Only the account-info and settings cases use intent; the dialog cases leave it null.
        Intent intent = null;
        switch (v.getId()){
            case R.id.tv_refesh_movie:
              showRefreshDialog();
                break;
            case R.id.tv_logout:
              showLogoutDialog();
                break;
            case R.id.tv_account_info:
                intent = new Intent(getContext(),AccountInfoActivity.class);
                startActivity(intent);
                break;
            case  R.id.tv_setting:
                intent = new Intent(getContext(), SettingActivity.class );
                startActivity(intent);
                break;
        }
    }
}
