/*
 * Shows the logged-in account's profile. onCreateView inflates the layout, binds the header views
 * through ButterKnife and hides the search and option icons; bindViews then looks up the detail
 * labels, and populateFields fills them from values read through AccountPreferences. Empty or
 * missing values show the n_a string, and the expiry and creation timestamps are formatted as
 * dates. Tapping the logout label opens a confirmation dialog whose buttons are handled by
 * listener objects given this fragment.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView before bindViews runs, because populateFields reads preferences and
     * resources through it.
     */
    Context context;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_option)
    ImageView iv_option;

    TextView tvUsername,tvAccountStatus,tvExpiry,tvActiveConnection,tvMaxConnection,tvLogout,tvIsTrial,tvCreatedAt;

    /**
     * These default to empty strings and are overwritten by populateFields each time the view is
     * created.
     */
    String username="";
    String accountStatus="";
    String expiryDate="";
    String activeConnections="";
    String maxConnections="";
    String isTrial="";
    String createdAt="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        context = getContext();
        // Binding has to happen before the header views are used on the next lines, or those
        // fields would still be null.
        ButterKnife.bind(this, view);
        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        tvUsername = view.findViewById(R.id.tv_username);
        tvAccountStatus = view.findViewById(R.id.tv_account_status);
        tvExpiry = view.findViewById(R.id.tv_expriy);
        tvActiveConnection = view.findViewById(R.id.tv_active_connection);
        tvMaxConnection = view.findViewById(R.id.tv_max_connection);
        tvIsTrial = view.findViewById(R.id.tv_istrail);
        tvCreatedAt  = view.findViewById(R.id.tv_created_at);
        tvLogout = view.findViewById(R.id.tv_logout);
        // The fragment itself is the listener; onClick dispatches by view id.
        tvLogout.setOnClickListener(this);
        // Filling happens here, after all the labels have been looked up.
        populateFields();
    }

    private void populateFields() {
        username = AccountPreferences.getUsername(context);
        accountStatus = AccountPreferences.getStatus(context);
        expiryDate = AccountPreferences.getExpDate(context);
        activeConnections = AccountPreferences.getActiveConnection(context);
        maxConnections = AccountPreferences.getMaxConnection(context);
        isTrial = AccountPreferences.getIsTrail(context);
        createdAt = AccountPreferences.getCreatedAt(context);

        // Each text value follows the same rule: null or empty shows the n_a string, and anything
        // else is shown as stored.
        if (username!=null && !username.equalsIgnoreCase("")){
            tvUsername.setText(username);
        }else {
            tvUsername.setText(context.getResources().getString(R.string.n_a));
        }

        if (accountStatus!=null && !accountStatus.equalsIgnoreCase("")){
            tvAccountStatus.setText(accountStatus);
        }else {
            tvAccountStatus.setText(context.getResources().getString(R.string.n_a));
        }

        if (tvExpiry!=null){
            if (expiryDate!=null && !expiryDate.isEmpty()){
                // Stays 1 if parsing fails, for example on non-digits or on values above
                // 2147483647, so the label then shows the instant one second after the Unix epoch.
                int timeStamp=1;
                try{
                    timeStamp = Integer.parseInt(expiryDate);
                }
                catch(NumberFormatException nfe){
                }

                // The stored timestamp is in seconds
                java.text.DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                // The cast to long happens before the multiplication by 1000; in int arithmetic
                // any value above 2147483 seconds would overflow. For example, 86400 becomes
                // 86400000 ms.
                Date netDate = new Date((long)timeStamp*1000);
                String finalDays=  dateFormat.format(netDate);
                tvExpiry.setText(finalDays);
            }
            else {
                // A missing or empty expiry reads as the unlimited string rather than n_a.
                if (context!=null){
                    tvExpiry.setText(context.getResources().getString(R.string.unlimited));
                }
            }

        }

        if (activeConnections!=null && !activeConnections.equalsIgnoreCase("")){
            tvActiveConnection.setText(activeConnections);
        }else {
            tvActiveConnection.setText(context.getResources().getString(R.string.n_a));
        }

        if (maxConnections!=null && !maxConnections.equalsIgnoreCase("")){
            tvMaxConnection.setText(maxConnections);
        }else {
            tvMaxConnection.setText(context.getResources().getString(R.string.n_a));
        }

        if (isTrial!=null && !isTrial.equalsIgnoreCase("")){
            tvIsTrial.setText(isTrial);
        }else {
            tvIsTrial.setText(context.getResources().getString(R.string.n_a));
        }

        // The creation date is formatted the same way as the expiry, with the same fallback of 1
        // when parsing fails; the n_a text is used when the value is null or empty.
        if (createdAt!=null && !createdAt.equalsIgnoreCase("") && tvCreatedAt!=null){

            if (!createdAt.isEmpty()){
                int timeStamp=1;
                try{
                    timeStamp = Integer.parseInt(createdAt);
                }
                catch(NumberFormatException nfe){
                }

                // Locale.US fixes the month names, while the time zone is the device default, so
                // the same timestamp can show a different day on different devices.
                java.text.DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                Date netDate = new Date((long)timeStamp*1000);
                String finalCreatedAt=  dateFormat.format(netDate);
                tvCreatedAt.setText(finalCreatedAt);
            }
        }else {
            tvCreatedAt.setText(context.getResources().getString(R.string.n_a));
        }
    }

    public void showLogoutDialog(){
        // Cancelable, so pressing back or tapping outside closes the dialog without either button
        // listener running.
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new AccountDialogDismissListener(AccountInfoFragment.this))
                .setPositiveButton("yes", new AccountLogoutListener(AccountInfoFragment.this))
                .show();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        // Only the logout label is handled; clicks from any other view fall through with no
        // effect.
        switch (view.getId()){
            case R.id.tv_logout:

                showLogoutDialog();
                break;
        }
    }
}
