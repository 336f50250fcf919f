/*
 * Shows the signed-in account's profile details and offers a logout confirmation. When the view is
 * created, the fragment binds its header views, hides the search and option icons, looks up its
 * detail TextViews and fills them from values stored in AccountPrefs. Blank or missing values show
 * the n_a string. Expiry and creation values are read as Unix seconds and shown as dates like
 * "March 5, 2024". Tapping the logout text opens a yes/no dialog whose "yes" button is handled by
 * LogoutClickListener.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Raw strings read from AccountPrefs; populateFields overwrites each of them every time it
     * runs.
     */
    String username = "";
    String accountStatus = "";
    String expiryDate = "";
    String activeConnections = "";
    String maxConnections = "";
    String trialStatus = "";
    String createdAt = "";

    /**
     * Set in onCreateView before initViews, because every fallback text in populateFields resolves
     * its string resource through it.
     */
    Context context;

    TextView usernameView;
    TextView statusView;
    TextView expiryView;
    TextView activeConnectionsView;
    TextView maxConnectionsView;
    TextView logoutView;
    TextView trialView;
    TextView createdAtView;
    /**
     * Only these three views are filled by ButterKnife.bind; the detail TextViews above are looked
     * up by hand in initViews.
     */
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Finds each detail TextView in the inflated layout, then fills them. It must run after
     * inflation, because findViewById only searches the given view tree.
     */
    private void initViews(View view) {
        usernameView = (TextView) view.findViewById(R.id.tv_username);
        statusView = (TextView) view.findViewById(R.id.tv_account_status);
        expiryView = (TextView) view.findViewById(R.id.tv_expriy);
        activeConnectionsView = (TextView) view.findViewById(R.id.tv_active_connection);
        maxConnectionsView = (TextView) view.findViewById(R.id.tv_max_connection);
        trialView = (TextView) view.findViewById(R.id.tv_istrail);
        createdAtView = (TextView) view.findViewById(R.id.tv_created_at);

        logoutView = (TextView) view.findViewById(R.id.tv_logout);
        // The fragment is its own listener; onClick sends the tv_logout id to showLogoutDialog.
        logoutView.setOnClickListener(this);

        // Runs last, so every TextView it writes to has already been assigned.
        populateFields();
    }


    private void populateFields() {

        username = AccountPrefs.getUsername(context);
        accountStatus = AccountPrefs.getStatus(context);
        expiryDate = AccountPrefs.getExpDate(context);
        activeConnections = AccountPrefs.getActiveConnection(context);
        maxConnections = AccountPrefs.getMaxConnection(context);
        trialStatus = AccountPrefs.getIsTrail(context);
        createdAt = AccountPrefs.getCreatedAt(context);


        // A null or empty username shows the n_a string instead. The same rule is used for status,
        // connection counts and trial flag.
        if (username != null && !username.equalsIgnoreCase("")) {
            usernameView.setText(username);
        } else {
            usernameView.setText(context.getResources().getString(R.string.n_a));
        }

        if (accountStatus != null && !accountStatus.equalsIgnoreCase("")) {
            statusView.setText(accountStatus);
        } else {
            statusView.setText(context.getResources().getString(R.string.n_a));
        }

        // An empty or missing expiry shows the "unlimited" string rather than n_a, so a blank
        // value is read as having no end date.
        if (expiryView != null) {
            int expiryInteger = 1;
            if (expiryDate != null && !expiryDate.isEmpty()) {
                try {
                    // If the text is not an integer, including values above Integer.MAX_VALUE, the
                    // value stays 1. That formats as one second after the Unix epoch in the
                    // device's time zone.
                    expiryInteger = Integer.parseInt(expiryDate);
                } catch (NumberFormatException e) {
                }

                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                // The cast to long comes before multiplying by 1000 to get milliseconds. For
                // example 1700000000 * 1000 would overflow an int, but as a long it gives
                // 1700000000000 ms.
                String formattedExpiryDate = dateFormat.format(new Date((long) expiryInteger * 1000));
                expiryView.setText(formattedExpiryDate);
            } else {
                if (context != null) {
                    expiryView.setText(context.getResources().getString(R.string.unlimited));
                }
            }
        }


        if (activeConnections != null && !activeConnections.equalsIgnoreCase("")) {
            activeConnectionsView.setText(activeConnections);
        } else {
            activeConnectionsView.setText(context.getResources().getString(R.string.n_a));
        }

        if (maxConnections != null && !maxConnections.equalsIgnoreCase("")) {
            maxConnectionsView.setText(maxConnections);
        } else {
            maxConnectionsView.setText(context.getResources().getString(R.string.n_a));
        }

        if (trialStatus != null && !trialStatus.equalsIgnoreCase("")) {
            trialView.setText(trialStatus);
        } else {
            trialView.setText(context.getResources().getString(R.string.n_a));
        }

        // Same seconds-to-date conversion as expiry, but a blank creation value falls back to n_a.
        if (createdAt != null && !createdAt.equalsIgnoreCase("") && createdAtView != null) {
            int creationDateInteger = 1;
            if (!createdAt.isEmpty()) {
                try {
                    creationDateInteger = Integer.parseInt(createdAt);
                } catch (NumberFormatException e) {
                }

                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                String formattedCreationDate = dateFormat.format(new Date((long) creationDateInteger * 1000));
                createdAtView.setText(formattedCreationDate);
            }

        } else {
            createdAtView.setText(context.getResources().getString(R.string.n_a));
        }
    }


    /**
     * Cancelable dialog. "No" only dismisses it; "yes" passes this fragment to
     * LogoutClickListener.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("yes", new LogoutClickListener(this))
                .show();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_logout:
                showLogoutDialog();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        // Captured before initViews runs, because populateFields reads resources through this
        // field.
        context = getContext();
        // Must come before tv_title, iv_search and iv_option are used on the next lines, since it
        // is what assigns them.
        ButterKnife.bind(this, view);

        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);

        initViews(view);

        return view;
    }


}
