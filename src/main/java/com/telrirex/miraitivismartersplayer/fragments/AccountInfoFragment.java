/*
 * Shows the logged-in account's profile. onCreateView inflates the layout, records the context,
 * binds the header views through ButterKnife and hides the search and option icons, then hands off
 * to bindViews. bindViews looks up the detail TextViews and calls populateViews. populateViews
 * reads each value from AccountPrefs and shows it, or the n_a string, and turns the two
 * Unix-second timestamps into "MMMM d, yyyy" dates. Tapping logout opens a confirmation dialog
 * whose buttons get listeners built with this fragment.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Text copies of the AccountPrefs values, refreshed each time populateViews runs.
     */
    String username = "";
    String accountStatus = "";
    String expiryTimestamp = "";
    String activeConnections = "";
    String maxConnections = "";
    String isTrial = "";
    String createdTimestamp = "";
    TextView usernameView;
    TextView accountStatusView;
    TextView expiryView;
    TextView activeConnectionsView;
    TextView maxConnectionsView;
    TextView isTrialView;
    TextView createdAtView;
    TextView logoutView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    /**
     * Taken from getContext in onCreateView before any view is filled; populateViews reads prefs
     * and string resources through it.
     */
    Context context;

    public AccountInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Must run after context is set, because it ends by calling populateViews, which reads
     * AccountPrefs through context.
     */
    private void bindViews(View view) {
        this.usernameView = view.findViewById(R.id.tv_username);
        this.accountStatusView = view.findViewById(R.id.tv_account_status);
        this.expiryView = view.findViewById(R.id.tv_expriy);
        this.activeConnectionsView = view.findViewById(R.id.tv_active_connection);
        this.maxConnectionsView = view.findViewById(R.id.tv_max_connection);
        this.isTrialView = view.findViewById(R.id.tv_istrail);
        this.createdAtView = view.findViewById(R.id.tv_created_at);
        this.logoutView = view.findViewById(R.id.tv_logout);
        // This fragment is the click listener, and onClick routes tv_logout to the logout dialog.
        logoutView.setOnClickListener(this);
        populateViews();
    }

    private void populateViews() {
        username = AccountPrefs.getUsername(context);
        accountStatus = AccountPrefs.getStatus(context);
        expiryTimestamp = AccountPrefs.getExpDate(context);
        activeConnections = AccountPrefs.getActiveConnection(context);
        maxConnections = AccountPrefs.getMaxConnection(context);
        isTrial = AccountPrefs.getIsTrail(context);
        createdTimestamp = AccountPrefs.getCreatedAt(context);

        // Null and empty both fall back to the n_a string, and the same rule repeats for status,
        // active and max connections, and trial.
        if (username != null && !username.equalsIgnoreCase("")) {
            usernameView.setText(username);
        } else {
            usernameView.setText(context.getResources().getString(R.string.n_a));
        }

        if (accountStatus != null && !accountStatus.equalsIgnoreCase("")) {
            accountStatusView.setText(accountStatus);
        } else {
            accountStatusView.setText(context.getResources().getString(R.string.n_a));
        }

        // A null or empty expiry means no end date, so it shows the unlimited string rather than
        // n_a.
        if (expiryView != null) {
            if (expiryTimestamp != null && !expiryTimestamp.isEmpty()) {
                // If the stored text is not an integer, the value stays 1 and the view shows the
                // date one second after the Unix epoch.
                int timestamp = 1;
                try {
                    timestamp = Integer.parseInt(expiryTimestamp);
                } catch (NumberFormatException e) {

                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                // Seconds become milliseconds in long arithmetic. For example "1000000000" gives
                // 1000000000000 ms, which formats as September 9, 2001 when the default zone is
                // UTC. An int product would overflow past 2147483647.
                Date date = new Date(timestamp * 1000L);
                String expiryString = simpleDateFormat.format(date);
                expiryView.setText(expiryString);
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

        if (isTrial != null && !isTrial.equalsIgnoreCase("")) {
            isTrialView.setText(isTrial);
        } else {
            isTrialView.setText(context.getResources().getString(R.string.n_a));
        }

        // A created date is formatted the same way as the expiry date, but a missing one shows n_a
        // instead of unlimited.
        if (createdTimestamp != null && !createdTimestamp.equalsIgnoreCase("") && createdAtView != null) {
            if (!createdTimestamp.isEmpty()) {
                int timestamp = 1;
                try {
                    timestamp = Integer.parseInt(createdTimestamp);
                } catch (NumberFormatException e) {
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                Date date = new Date(timestamp * 1000L);
                String createdString = simpleDateFormat.format(date);
                createdAtView.setText(createdString);
            }
        } else {
            createdAtView.setText(context.getResources().getString(R.string.n_a));
        }
    }

    /**
     * Cancelable confirmation dialog; the No and yes buttons each get a listener constructed with
     * this fragment.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new AccountInfoDismissListener(this))
                .setPositiveButton("yes", new LogoutClickListener(this))
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        context = this.getContext();
        // ButterKnife.bind runs AccountInfoFragment_ViewBinding, which fills tv_title, iv_search
        // and iv_option; they must be set before the next three lines use them.
        ButterKnife.bind(this, view);
        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);
        bindViews(view);
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // Only tv_logout is handled here; any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_logout:
                showLogoutDialog();
                break;
        }
    }
}
