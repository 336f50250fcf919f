/*
 * Shows the signed-in account's details on a profile screen and offers a logout confirmation.
 * onCreateView inflates the layout, stores the context, lets ButterKnife fill the three header
 * fields, hides the search and option icons, then calls bindViews. bindViews looks up the detail
 * views by id and calls populateAccountInfo. That method reads each value from LoginPrefs and
 * writes it to its view, showing the n_a string for null or empty text and turning the two
 * epoch-second timestamps into dates. Tapping the logout view opens a dialog whose two buttons are
 * given listener objects built with this fragment.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class AccountInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView before bindViews runs; populateAccountInfo passes it to LoginPrefs and
     * reads string resources from it.
     */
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
     * Copies of the LoginPrefs values from the latest populateAccountInfo call; the empty defaults
     * are overwritten there.
     */
    String userName = "";
    String accountStatus = "";
    String expiryTimestamp = "";
    String activeConnections = "";
    String maxConnections = "";
    String trialStatus = "";
    String createdAtTimestamp = "";
    /**
     * Filled by ButterKnife.bind in onCreateView through AccountInfoFragment_ViewBinding, and null
     * before that call.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    /**
     * Must run after context is set, because its last step, populateAccountInfo, uses it. The
     * listener set here is what routes taps on the logout view to onClick.
     */
    private void bindViews(View view){
        usernameView = (TextView) view.findViewById(R.id.tv_username);
        accountStatusView = (TextView) view.findViewById(R.id.tv_account_status);
        expiryView = (TextView) view.findViewById(R.id.tv_expriy);
        activeConnectionView = (TextView) view.findViewById(R.id.tv_active_connection);
        maxConnectionView = (TextView) view.findViewById(R.id.tv_max_connection);
        trialView = (TextView) view.findViewById(R.id.tv_istrail);
        createdAtView = (TextView) view.findViewById(R.id.tv_created_at);
        logoutView = (TextView) view.findViewById(R.id.tv_logout);
        logoutView.setOnClickListener(this);
        populateAccountInfo();
    }

    private void populateAccountInfo() {
        userName = LoginPrefs.getUsername(context);
        accountStatus = LoginPrefs.getStatus(context);
        expiryTimestamp = LoginPrefs.getExpDate(context);
        activeConnections = LoginPrefs.getActiveConnection(context);
        maxConnections = LoginPrefs.getMaxConnection(context);
        trialStatus = LoginPrefs.getIsTrail(context);
        createdAtTimestamp = LoginPrefs.getCreatedAt(context);
        // Null and empty values both show the n_a string; equalsIgnoreCase against an empty string
        // is true only for an empty string.
        if (userName == null || userName.equalsIgnoreCase(""))
            usernameView.setText(context.getResources().getString(R.string.n_a));
        else
            usernameView.setText(userName);
        if (accountStatus == null || accountStatus.equalsIgnoreCase(""))
            accountStatusView.setText(context.getResources().getString(R.string.n_a));
        else
            accountStatusView.setText(accountStatus);
        if (expiryView != null) {
            // A missing expiry is shown as the unlimited string rather than n_a.
            if (expiryTimestamp == null || expiryTimestamp.isEmpty()) {
                if(context != null)
                    expiryView.setText(context.getResources().getString(R.string.unlimited));
            } else {
                // Starts at 1 so that a value Integer.parseInt rejects, such as text or a number
                // above 2147483647, still yields a date: one second after the Unix epoch.
                int timestamp = 1;
                try {
                    timestamp = Integer.parseInt(expiryTimestamp);
                }
                catch (NumberFormatException e) {
                }
                // The stored value is in seconds and Date takes milliseconds; the 1000L literal
                // makes the product a long, so "1500000000" becomes 1500000000000 without int
                // overflow. The text uses US month names and the default time zone.
                Date date = new Date(timestamp * 1000L);
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                final String formatted = sdf.format(date);
                expiryView.setText(formatted);
            }
        }
        if (activeConnections == null || activeConnections.equalsIgnoreCase(""))
            activeConnectionView.setText(context.getResources().getString(R.string.n_a));
        else
            activeConnectionView.setText(activeConnections);

        if (maxConnections == null || maxConnections.equalsIgnoreCase(""))
            maxConnectionView.setText(context.getResources().getString(R.string.n_a));
        else
            maxConnectionView.setText(maxConnections);

        if (trialStatus == null || trialStatus.equalsIgnoreCase(""))
            trialView.setText(context.getResources().getString(R.string.n_a));
        else
            trialView.setText(trialStatus);

        // Same seconds-to-date conversion as the expiry, but a null or empty value shows n_a
        // instead of unlimited.
        if(createdAtTimestamp != null && !createdAtTimestamp.equalsIgnoreCase("") && createdAtView != null) {
            if (!createdAtTimestamp.isEmpty()) {
                int timestamp = 1;
                try {
                    timestamp = Integer.parseInt(createdAtTimestamp);
                }
                catch (NumberFormatException e) {
                }
                Date date = new Date(timestamp * 1000L);
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                final String formatted = sdf.format(date);
                createdAtView.setText(formatted);
            }
        }
        else {
            createdAtView.setText(context.getResources().getString(R.string.n_a));
        }
    }

    public AccountInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        context = getContext();
        ButterKnife.bind(this,view);
        // Runs after ButterKnife.bind, which is what makes tv_title and the two icons non-null.
        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);
        bindViews(view);
        return view;
    }



    /**
     * The negative button gets an AccountInfoDismissListener and the positive one a
     * LogoutListener, each constructed with this fragment; being cancelable, back or an outside
     * tap closes it without either.
     */
    public void showLogoutDialog(){
        new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_refresh)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No",new AccountInfoDismissListener(AccountInfoFragment.this))
                .setPositiveButton("yes", new LogoutListener(AccountInfoFragment.this))
                .show();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // Only the logout view registers this fragment as its listener, so any other id falls to
        // the default and nothing happens.
        switch (v.getId()) {
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }
}
