/*
 * Shows the stored account details on a profile screen and offers logout. onCreateView inflates
 * the layout, sets context, binds the header through ButterKnife and hides the search and option
 * icons; bindViews then finds the detail fields and calls populateAccountInfo, which reads each
 * value from AccountSettings and writes it, or the N/A string when it is missing. Expiry and
 * creation values are Unix seconds formatted as dates. The logout text opens a confirmation dialog
 * whose buttons are handled by separate listener classes.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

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
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener
{
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set in onCreateView before bindViews runs; populateAccountInfo reads settings and resources
     * through it, so it must be assigned first.
     */
    Context context;
    TextView usernameView, accountStatusView, expiryView, activeConnectionsView, maxConnectionsView, trialView, createdAtView, logoutView;
    String username = "";
    String accountStatus = "";
    String expiryTimestamp = "";
    String activeConnections = "";
    String maxConnections = "";
    String trialStatus = "";
    String createdAtTimestamp = "";

    /**
     * Uses findViewById on the inflated root because these detail fields are not among the
     * ButterKnife bindings, and registers this fragment as the logout click handler; every view
     * must be assigned before populateAccountInfo writes to them.
     */
    private void bindViews (View view)
    {

        usernameView = view.findViewById(R.id.tv_username);
        accountStatusView = view.findViewById(R.id.tv_account_status);
        expiryView = view.findViewById(R.id.tv_expriy);
        activeConnectionsView = view.findViewById(R.id.tv_active_connection);
        maxConnectionsView = view.findViewById(R.id.tv_max_connection);
        trialView = view.findViewById(R.id.tv_istrail);
        createdAtView = view.findViewById(R.id.tv_created_at);
        logoutView = view.findViewById(R.id.tv_logout);
        logoutView.setOnClickListener(this);

        populateAccountInfo();
    }

    private void populateAccountInfo ()
    {
        username = AccountSettings.getUsername(context);
        accountStatus = AccountSettings.getStatus(context);
        expiryTimestamp = AccountSettings.getExpDate(context);
        activeConnections = AccountSettings.getActiveConnection(context);
        maxConnections = AccountSettings.getMaxConnection(context);
        trialStatus = AccountSettings.getIsTrail(context);
        createdAtTimestamp = AccountSettings.getCreatedAt(context);
        // A null or empty value shows the N/A string; the same rule repeats below for status,
        // connection counts and trial.
        if (username != null && !username.equalsIgnoreCase(""))
        {
            usernameView.setText(username);
        }
        else
        {
            usernameView.setText(context.getResources().getString(R.string.n_a));
        }

        if (accountStatus != null && !accountStatus.equalsIgnoreCase(""))
        {
            accountStatusView.setText(accountStatus);
        }
        else
        {
            accountStatusView.setText(context.getResources().getString(R.string.n_a));
        }

        if (expiryView != null)
        {
            // Unlike the other fields, a null or empty expiry shows the unlimited string rather
            // than N/A.
            if (expiryTimestamp != null && !expiryTimestamp.isEmpty())
            {
                DateFormat df = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                // Fallback when parsing fails: text such as "abc" or a number above
                // Integer.MAX_VALUE throws NumberFormatException and leaves 1, so the date one
                // second after the Unix epoch is shown.
                int ex = 1;
                try
                {
                    ex = Integer.parseInt(expiryTimestamp);
                }
                catch (NumberFormatException ignored)
                {
                }
                // Seconds become milliseconds as a long: "1500" gives 1500 * 1000L = 1500000 ms,
                // whereas multiplying by a plain int 1000 would overflow for any value above
                // 2147483.
                String expiryDate = df.format(new Date(ex * 1000L));
                expiryView.setText(expiryDate);
            }
            else
            {
                if (context != null)
                {
                    expiryView.setText(context.getResources().getString(R.string.unlimited));
                }
            }
        }

        if (activeConnections != null && !activeConnections.equalsIgnoreCase(""))
        {
            activeConnectionsView.setText(activeConnections);
        }
        else
        {
            activeConnectionsView.setText(context.getResources().getString(R.string.n_a));
        }

        if (maxConnections != null && !maxConnections.equalsIgnoreCase(""))
        {
            maxConnectionsView.setText(maxConnections);
        }
        else
        {
            maxConnectionsView.setText(context.getResources().getString(R.string.n_a));
        }

        if (trialStatus != null && !trialStatus.equalsIgnoreCase(""))
        {
            trialView.setText(trialStatus);
        }
        else
        {
            trialView.setText(context.getResources().getString(R.string.n_a));
        }

        // Takes the date path only when the value is non-empty and the view exists; otherwise the
        // else branch writes N/A.
        if (createdAtTimestamp != null && !createdAtTimestamp.equalsIgnoreCase("") && createdAtView != null)
        {

            if (!createdAtTimestamp.isEmpty())
            {
                DateFormat df = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                // Same fallback as the expiry: an unparseable value leaves 1 second past the
                // epoch, formatted with the US month-name pattern.
                int ex = 1;
                try
                {
                    ex = Integer.parseInt(createdAtTimestamp);
                }
                catch (NumberFormatException ignored)
                {
                }
                String expiryDate = df.format(new Date(ex * 1000L));
                createdAtView.setText(expiryDate);
            }
        }
        else
        {
            createdAtView.setText(context.getResources().getString(R.string.n_a));
        }
    }
    /**
     * Cancelable, so back or an outside tap closes it without running either listener; each
     * listener receives this fragment.
     */
    public void showLogoutDialog(){
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
                .setCancelable(true).setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No",
                        new AccountInfoDismissListener(
                                AccountInfoFragment.this))
                .setPositiveButton("yes",
                        new AccountLogoutListener(
                                AccountInfoFragment.this)).show();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v)
    {
        // Only the logout text reaches this handler, since it is the single view given this
        // listener in bindViews; any other id falls through.
        switch (v.getId())
        {
            case R.id.tv_logout:
               showLogoutDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account_info, container, false);
        context = getContext();
        ButterKnife.bind(this, rootView);
        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);
        // Must follow ButterKnife.bind and the context assignment, because bindViews fills the
        // detail fields straight away.
        bindViews(rootView);
        return rootView;
    }

}
