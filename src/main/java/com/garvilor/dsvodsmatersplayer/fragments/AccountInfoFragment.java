/*
 * Shows the signed-in account's stored details and offers a logout confirmation. onCreateView
 * inflates the layout and lets ButterKnife fill the three header fields. It then retitles the
 * header, hides the search and option icons, and calls initViews, which looks up the detail
 * TextViews and calls populateFields. populateFields reads each value from AccountPreferences into
 * the String fields and writes it to its view, or writes the n_a string when the value is null or
 * empty. Expiry and creation values are parsed as Unix seconds and shown as "MMMM d, yyyy" in US
 * English, and tapping the logout text opens the confirmation dialog.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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

import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Raw strings as read from AccountPreferences; they start empty and are overwritten by
     * populateFields each time the view is built.
     */
    String username;
    String accountStatus;
    String expiryTimestamp;
    String activeConnections;
    String maxConnections;
    String isTrial;
    String createdAt;
    Context context;
    /**
     * Looked up with findViewById in initViews rather than by ButterKnife, so they stay null until
     * onCreateView has run.
     */
    TextView usernameView, accountStatusView, expiryView, activeConnectionsView, maxConnectionsView, logoutView, trailView, createdAtView;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public AccountInfoFragment() {
        username = "";
        accountStatus = "";
        expiryTimestamp = "";
        activeConnections = "";
        maxConnections = "";
        isTrial = "";
        createdAt = "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_account_info, container, false);
        // Must be set before initViews, because populateFields reads preferences and resources
        // through this context.
        context = getContext();
        // Fills the @BindView fields, which must be set before the header lines below use them.
        ButterKnife.bind(this, rootView);

        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);

        initViews(rootView);

        return rootView;
    }

    private void initViews(View rootView) {

        usernameView = rootView.findViewById(R.id.tv_username);
        accountStatusView = rootView.findViewById(R.id.tv_account_status);
        expiryView = rootView.findViewById(R.id.tv_expriy);
        activeConnectionsView = rootView.findViewById(R.id.tv_active_connection);
        maxConnectionsView = rootView.findViewById(R.id.tv_max_connection);
        trailView = rootView.findViewById(R.id.tv_istrail);
        createdAtView = rootView.findViewById(R.id.tv_created_at);

        logoutView = rootView.findViewById(R.id.tv_logout);
        // Only the logout text gets a listener; onClick dispatches by view id to showLogoutDialog.
        logoutView.setOnClickListener(this);

        populateFields();
    }


    /**
     * Copies each preference into its view in a fixed order. A value counts as missing when it is
     * null or equals the empty string, and a missing value shows the localized n_a text, except
     * for the expiry.
     */
    private void populateFields() {

        username = AccountPreferences.getUsername(context);
        accountStatus = AccountPreferences.getStatus(context);
        expiryTimestamp = AccountPreferences.getExpDate(context);
        activeConnections = AccountPreferences.getActiveConnection(context);
        maxConnections = AccountPreferences.getMaxConnection(context);
        isTrial = AccountPreferences.getIsTrail(context);
        createdAt = AccountPreferences.getCreatedAt(context);


        if (username != null && !username.equalsIgnoreCase(""))
            usernameView.setText(username);
        else
            usernameView.setText(context.getResources().getString(R.string.n_a));


        if (accountStatus != null && !accountStatus.equalsIgnoreCase(""))
            accountStatusView.setText(accountStatus);
        else
            accountStatusView.setText(context.getResources().getString(R.string.n_a));


        // A missing expiry is shown as the unlimited text instead of n_a, and only when a context
        // exists.
        if (expiryView != null) {
            if (expiryTimestamp != null && !expiryTimestamp.isEmpty()) {

                long expDate;

                try {
                    // Integer.parseInt accepts only whole numbers in int range, so any other text,
                    // including a larger number, takes the fallback of 1 second past the epoch.
                    expDate = Integer.parseInt(expiryTimestamp);
                } catch (NumberFormatException e) {
                    expDate = 1;
                }

                DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                // The value is in seconds and expDate is a long, so the multiply stays in long
                // range; for example, 1600000000 becomes 1600000000000 ms, which is then formatted
                // in the device's default time zone.
                String formattedDate = dateFormat.format(new Date(expDate * 1000));
                expiryView.setText(formattedDate);

            } else if(context!=null){
                //unlimited
                expiryView.setText(context.getResources().getString(R.string.unlimited));
            }
        }


        if (activeConnections != null && !activeConnections.equalsIgnoreCase(""))
            activeConnectionsView.setText(activeConnections);
        else
            activeConnectionsView.setText(context.getResources().getString(R.string.n_a));


        if (maxConnections != null && !maxConnections.equalsIgnoreCase(""))
            maxConnectionsView.setText(maxConnections);
        else
            maxConnectionsView.setText(context.getResources().getString(R.string.n_a));


        if (isTrial != null && !isTrial.equalsIgnoreCase(""))
            trailView.setText(isTrial);
        else
            trailView.setText(context.getResources().getString(R.string.n_a));


        // The creation time follows the same seconds-to-date path as the expiry, but an absent
        // value shows n_a.
        if (createdAt != null && !createdAt.equalsIgnoreCase("") && createdAtView != null) {
            if (!createdAt.isEmpty()) {

                long craetedDate;

                try {
                    // Uses the same int-range parse and the same fallback of 1 as the expiry.
                    craetedDate = Integer.parseInt(createdAt);
                } catch (NumberFormatException e) {
                    craetedDate = 1;
                }

                DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                String formattedDate = dateFormat.format(new Date(craetedDate * 1000));
                createdAtView.setText(formattedDate);

            }
        } else
            createdAtView.setText(context.getResources().getString(R.string.n_a));

    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // Only the logout view is registered with this listener, so the switch has a single case.
        switch (v.getId()) {
            case R.id.tv_logout:
                showLogoutDialog();
                break;
        }
    }

    /**
     * Builds a cancelable yes/no dialog in the custom alert style; each button is handled by a
     * listener object that is given this fragment.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new AccountInfoDismissListener(AccountInfoFragment.this))
                .setPositiveButton("yes", new AccountLogoutListener(AccountInfoFragment.this)).show();

    }
}
