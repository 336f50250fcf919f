/*
 * Shows the logged-in account's details on a profile screen and offers logout. onCreateView
 * inflates the layout, binds the header views through ButterKnife and hides the search and option
 * icons. bindViews then finds the detail TextViews and calls populateFields, which reads each
 * value from LoginPreferences and fills the views, falling back to a not-available string for
 * empty values. Tapping the logout view opens a confirmation dialog whose buttons are handled by
 * AccountInfoDismissListener and AccountLogoutListener.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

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
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;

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

    /**
     * Set in onCreateView before bindViews runs. populateFields uses it for every LoginPreferences
     * read and every resource lookup, so it must be assigned first.
     */
    Context context;
    TextView
            usernameView,
            accountStatusView,
            expiryView,
            activeConnectionView,
            maxConnectionView,
            trialView,
            createdAtView,
            logoutView;

    /**
     * Raw values last read from LoginPreferences; populateFields overwrites the empty-string
     * defaults each time it runs.
     */
    String  username = "",
            accountStatus = "",
            expiryTimestamp = "",
            activeConnections = "",
            maxConnections = "",
            trial = "",
            createdAtTimestamp = "";


    /**
     * Must run after context is assigned, because it ends by calling populateFields. The logout
     * view is wired to this fragment's onClick here.
     */
    private void bindViews(View view){
        usernameView = view.findViewById(R.id.tv_username);
        accountStatusView = view.findViewById(R.id.tv_account_status);
        expiryView = view.findViewById(R.id.tv_expriy);
        activeConnectionView = view.findViewById(R.id.tv_active_connection);
        maxConnectionView = view.findViewById(R.id.tv_max_connection);
        trialView = view.findViewById(R.id.tv_istrail);
        createdAtView = view.findViewById(R.id.tv_created_at);
        logoutView = view.findViewById(R.id.tv_logout);
        logoutView.setOnClickListener(this);
        populateFields();
    }


    private void populateFields(){

        username = LoginPreferences.getUsername(context);
        accountStatus = LoginPreferences.getStatus(context);
        expiryTimestamp = LoginPreferences.getExpDate(context);
        activeConnections = LoginPreferences.getActiveConnection(context);
        maxConnections = LoginPreferences.getMaxConnection(context);
        trial = LoginPreferences.getIsTrail(context);
        createdAtTimestamp = LoginPreferences.getCreatedAt(context);


        // Each plain text field follows one rule: a null or empty stored value shows the
        // not-available string, and anything else is shown exactly as stored.
        if(username != null && !username.equalsIgnoreCase(""))
            usernameView.setText(username);
        else
            usernameView.setText(context.getResources().getString(R.string.n_a));

        if(accountStatus != null && !accountStatus.equalsIgnoreCase(""))
            accountStatusView.setText(accountStatus);
        else
            accountStatusView.setText(context.getResources().getString(R.string.n_a));

        if(expiryView != null){
            // Expiry is stored as Unix seconds. A missing or empty value is shown as unlimited
            // rather than not-available.
            if (expiryTimestamp != null && !expiryTimestamp.isEmpty()) {
                int unixTimestamp = 1;
                try {
                    // A value that does not parse as an int, including any number above
                    // 2147483647, leaves unixTimestamp at its default of 1, one second after the
                    // epoch.
                    unixTimestamp = Integer.parseInt(expiryTimestamp);
                } catch (NumberFormatException ignore) {

                }
                // The cast to long before multiplying matters: 2000000000 seconds times 1000 is
                // 2,000,000,000,000 milliseconds, far beyond the int range, so an int multiply
                // would wrap. Locale.US keeps the month name in English, and the date is rendered
                // in the device's default time zone.
                String formattedDate = new SimpleDateFormat("MMMM d, yyyy", Locale.US)
                        .format(new Date((long) unixTimestamp * 1000));
                expiryView.setText(formattedDate);
            } else if (context != null) {
                expiryView.setText(context.getResources().getString(R.string.unlimited));
            }
        }

        if(activeConnections != null && !activeConnections.equalsIgnoreCase(""))
            activeConnectionView.setText(activeConnections);
        else
            activeConnectionView.setText(context.getResources().getString(R.string.n_a));

        if(maxConnections != null && !maxConnections.equalsIgnoreCase(""))
            maxConnectionView.setText(maxConnections);
        else
            maxConnectionView.setText(context.getResources().getString(R.string.n_a));

        if(trial != null && !trial.equalsIgnoreCase(""))
            trialView.setText(trial);
        else
            trialView.setText(context.getResources().getString(R.string.n_a));

        // A missing created-at value shows not-available, unlike expiry; any other value is parsed
        // and formatted the same way as the expiry date.
        if(createdAtTimestamp == null || createdAtTimestamp.equalsIgnoreCase("") || createdAtView == null)
            createdAtView.setText(context.getResources().getString(R.string.n_a));
        else {
            if (!createdAtTimestamp.isEmpty()) {
                int unixTimestamp = 1;
                try {
                    unixTimestamp = Integer.parseInt(createdAtTimestamp);
                } catch (NumberFormatException ignore) {

                }
                String formattedDate = new SimpleDateFormat("MMMM d, yyyy", Locale.US)
                        .format(new Date((long) unixTimestamp * 1000));
                createdAtView.setText(formattedDate);
            }
        }

    }

    /**
     * The dialog is cancelable, so back or an outside tap closes it with no choice made; the No
     * and yes buttons each get a listener object holding this fragment.
     */
    public void showLogoutDialog(){

        new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom).setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No",new AccountInfoDismissListener(this))
                .setPositiveButton("yes",new AccountLogoutListener(this))
                .show();


    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        // Only the logout view is registered with this listener, so only that id is handled.
        switch (view.getId()){
            case R.id.tv_logout:
                showLogoutDialog();
                break;
        }

    }

    public AccountInfoFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: context is captured and ButterKnife binds the three header views before
        // they are used, and bindViews runs last so populateFields sees a non-null context.
        View rootView = inflater.inflate(R.layout.fragment_account_info, container, false);
        context = getContext();
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);
        bindViews(rootView);


        return rootView;
    }
}
