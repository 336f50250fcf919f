/*
 * Shows the stored account details on a profile screen and offers a logout confirmation.
 * onCreateView inflates the layout and binds the header views through ButterKnife. It then calls
 * bindViews, which looks up the detail views and calls loadAccountDetails; that method reads each
 * value from AccountStore and writes it to its view. Missing text values show the n_a string, and
 * an empty expiry shows the unlimited string. Numeric expiry and creation values are shown as
 * dates. Tapping the logout view opens a dialog whose two answers go to separate listener objects
 * that each receive this fragment.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
import com.briretix.goodflixsmartersplayer.database.AccountStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener{
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    Context context;
    TextView usernameView;
    TextView accountStatusView;
    TextView expiryView;
    TextView activeConnectionView;
    TextView maxConnectionView;
    TextView logoutView;
    TextView trialView;
    TextView createdAtView;

    /**
     * Each of these starts as an empty string and is overwritten with whatever AccountStore
     * returns, possibly null, on every loadAccountDetails call.
     */
    String usernameValue="";
    String statusValue="";
    String expiryValue="";
    String activeConnectionsValue="";
    String maxConnectionsValue="";
    String trialValue="";
    String createdAtValue="";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        context = getContext();

        // Fills tv_title, iv_search and iv_option from the inflated layout; it has to run before
        // the next three lines, which would otherwise use null fields.
        ButterKnife.bind(this, view);

        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);

        // Runs after inflation because it looks views up in this layout, and it also triggers the
        // first data load.
        bindViews(view);


        return view;
    }

    /**
     * All detail views must be assigned before loadAccountDetails runs at the end, since that
     * method writes to each of them.
     */
    private void bindViews(View view) {

        usernameView = (TextView) view.findViewById(R.id.tv_username);
        accountStatusView = (TextView) view.findViewById(R.id.tv_account_status);
        expiryView = (TextView) view.findViewById(R.id.tv_expriy);
        activeConnectionView = (TextView) view.findViewById(R.id.tv_active_connection);
        maxConnectionView = (TextView) view.findViewById(R.id.tv_max_connection);
        trialView = (TextView) view.findViewById(R.id.tv_istrail);
        createdAtView = (TextView) view.findViewById(R.id.tv_created_at);
        logoutView = (TextView) view.findViewById(R.id.tv_logout);
        // The fragment handles this click itself; onClick tells views apart by id.
        logoutView.setOnClickListener(this);
        loadAccountDetails();

    }

    private void loadAccountDetails() {

        usernameValue = AccountStore.getUsername(context);
        statusValue = AccountStore.getStatus(context);
        expiryValue = AccountStore.getExpDate(context);
        activeConnectionsValue = AccountStore.getActiveConnection(context);
        maxConnectionsValue = AccountStore.getMaxConnection(context);
        trialValue = AccountStore.getIsTrail(context);
        createdAtValue = AccountStore.getCreatedAt(context);

        // Comparing with an empty string is an emptiness test, so both null and "" show the n_a
        // text.
        if (usernameValue != null && !usernameValue.equalsIgnoreCase("")) {
            usernameView.setText(usernameValue);
        } else {
            usernameView.setText(context.getResources().getString(R.string.n_a));
        }

        if (statusValue != null && !statusValue.equalsIgnoreCase("")) {
            accountStatusView.setText(statusValue);
        } else {
            accountStatusView.setText(context.getResources().getString(R.string.n_a));
        }

        // The whole expiry block is skipped if the layout has no tv_expriy view.
        if (expiryView != null) {
            if (expiryValue != null && !expiryValue.isEmpty()) {
                // Stays 1 when the text is not a whole number or is outside int range, because
                // parseInt throws NumberFormatException for both and the empty catch keeps the
                // default; that value formats as one second after the epoch.
                int unixTimeStamp = 1;
                try {
                    unixTimeStamp = Integer.parseInt(expiryValue);
                } catch (NumberFormatException e) {

                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                // The stored value is treated as seconds. Multiplying by the long 1000L widens
                // before multiplying, so 1700000000 becomes 1700000000000 ms without int overflow.
                // The date uses the device's default time zone and US month names.
                String readableDate = simpleDateFormat.format(new Date(unixTimeStamp * 1000L));
                expiryView.setText(readableDate);
            } else {
                // A null or empty expiry is shown as the unlimited string rather than n_a.
                if (context!=null){
                    expiryView.setText(context.getResources().getString(R.string.unlimited));
                }
            }
        }

        if (activeConnectionsValue != null && !activeConnectionsValue.equalsIgnoreCase("")) {
            activeConnectionView.setText(activeConnectionsValue);
        } else {
            activeConnectionView.setText(context.getResources().getString(R.string.n_a));
        }
        if (maxConnectionsValue != null && !maxConnectionsValue.equalsIgnoreCase("")) {
            maxConnectionView.setText(maxConnectionsValue);
        } else {
            maxConnectionView.setText(context.getResources().getString(R.string.n_a));
        }
        if (trialValue != null && !trialValue.equalsIgnoreCase("")) {
            trialView.setText(trialValue);
        } else {
            trialView.setText(context.getResources().getString(R.string.n_a));
        }

        // Creation time uses the same seconds-to-date conversion as expiry, including the fallback
        // to 1 when parsing fails.
        if (createdAtValue != null && !createdAtValue.equalsIgnoreCase("") && createdAtView != null) {
            if (!createdAtValue.isEmpty()) {
                int unixTimeStamp = 1;
                try {
                    unixTimeStamp = Integer.parseInt(createdAtValue);
                } catch (NumberFormatException e) {

                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                String readableDate = simpleDateFormat.format(new Date(unixTimeStamp * 1000L));
                createdAtView.setText(readableDate);
            }
        } else {
            createdAtView.setText(context.getResources().getString(R.string.n_a));
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {

        // Only the logout view is handled; a click from any other view falls through the switch
        // and does nothing.
        switch (v.getId()) {

            case R.id.tv_logout:
                showLogoutDialog();

                break;

        }

    }


    public void showLogoutDialog(){

        // The dialog is cancelable, so back or an outside tap closes it without calling either
        // button listener. The effect of a yes answer is decided inside LogoutClickListener.
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new AccountInfoDismissListener(this))
                .setPositiveButton("yes", new LogoutClickListener(this))
                .show();
    }
}
