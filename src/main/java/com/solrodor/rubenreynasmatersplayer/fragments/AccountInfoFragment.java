/*
 * Shows the signed-in account's profile values and offers logout. onCreateView inflates the layout
 * and binds the title bar views through ButterKnife, then hides the search and option icons. It
 * then calls bindViews, which looks up the detail text views and calls populateFields to read each
 * value from UserPreferences with the context saved in onCreateView. A missing or empty value
 * shows the n_a string, while expiry and creation values are read as seconds since the epoch and
 * formatted as dates. Tapping the logout text opens a confirmation dialog whose buttons are
 * handled by listeners given this fragment.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener
{
    /**
     * Cached copies of the preference values, overwritten on every populateFields call.
     */
    String username = "", status = "", expiry = "", activeConnections = "", maxConnections = "", isTrial = "", createdAt = "";
    TextView usernameView, statusView, expiryView, activeConnectionsView, maxConnectionsView, logoutView, trialView, createdAtView;
    /**
     * Set in onCreateView before bindViews runs, so populateFields can read preferences and
     * resolve strings.
     */
    Context context;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_option)
    ImageView iv_option;

    private void bindViews(View rootView)
    {
        usernameView = rootView.findViewById(R.id.tv_username);
        statusView = rootView.findViewById(R.id.tv_account_status);
        expiryView = rootView.findViewById(R.id.tv_expriy);
        activeConnectionsView = rootView.findViewById(R.id.tv_active_connection);
        maxConnectionsView = rootView.findViewById(R.id.tv_max_connection);
        trialView = rootView.findViewById(R.id.tv_istrail);
        createdAtView = rootView.findViewById(R.id.tv_created_at);
        logoutView = rootView.findViewById(R.id.tv_logout);
        // The fragment itself is the click listener, and onClick routes by view id.
        logoutView.setOnClickListener(this);
        // Must run after every lookup above, since populateFields writes into these views.
        populateFields();
    }

    private void populateFields()
    {
        this.username = UserPreferences.getUsername(context);
        this.status = UserPreferences.getStatus(context);
        this.expiry = UserPreferences.getExpDate(context);
        this.activeConnections = UserPreferences.getActiveConnection(context);
        this.maxConnections = UserPreferences.getMaxConnection(context);
        this.isTrial = UserPreferences.getIsTrail(context);
        this.createdAt = UserPreferences.getCreatedAt(context);

        // Null and empty both fall back to the not-available text; equalsIgnoreCase("") only tests
        // for emptiness.
        if (username != null && !username.equalsIgnoreCase(""))
        {
            usernameView.setText(username);
        }
        else
        {
            usernameView.setText(context.getResources().getString(R.string.n_a));
        }

        if (status != null && !status.equalsIgnoreCase(""))
        {
            statusView.setText(status);
        }
        else
        {
            statusView.setText(context.getResources().getString(R.string.n_a));
        }
        // An empty expiry is shown as the unlimited text rather than n_a.
        if (expiryView != null)
        {
            if (expiry != null && !expiry.isEmpty())
            {
                SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                // Fallback when parsing fails: 1 second becomes 1000 ms past the epoch, so
                // unreadable text still shows a date at the start of 1970 (or the end of 1969 in
                // zones west of UTC) instead of leaving the view blank.
                int timeStamp = 1;
                try
                {
                    timeStamp = Integer.parseInt(expiry);
                }
                catch (NumberFormatException ignored)
                {
                }
                // The long literal makes the multiplication use long arithmetic, so large second
                // counts do not overflow int. For example, "86400" gives 86,400,000 ms, one day
                // after the epoch, formatted in the device's default time zone.
                Date expiryDate = new Date(timeStamp * 1000L);
                String date = formatter.format(expiryDate);
                expiryView.setText(date);
            }
            else
            {
                if (context != null)
                    expiryView.setText(context.getResources().getString(R.string.unlimited));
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

        if (isTrial != null && !isTrial.equalsIgnoreCase(""))
        {
            trialView.setText(isTrial);
        }
        else
        {
            trialView.setText(context.getResources().getString(R.string.n_a));
        }
        // Parsed the same way as the expiry date, but a missing value shows the n_a text instead
        // of unlimited.
        if (createdAt != null && !createdAt.equalsIgnoreCase("") && createdAtView != null)
        {
            if (!createdAt.isEmpty())
            {
                SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                int timeStamp = 1;
                try
                {
                    timeStamp = Integer.parseInt(createdAt);
                }
                catch (NumberFormatException ignored)
                {
                }
                Date expiryDate = new Date(timeStamp * 1000L);
                String date = formatter.format(expiryDate);
                createdAtView.setText(date);
            }
        }
        else
        {
            createdAtView.setText(context.getResources().getString(R.string.n_a));
        }
    }

    public void showLogoutDialog()
    {
        // getContext supplies the dialog context; the title and button labels are fixed English
        // strings, not resources.
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom)
            .setCancelable(true)
            .setTitle("Confirm to Logout...")
            .setIcon(R.drawable.ic_question)
            .setMessage("Are you sure you want to logout ?")
            .setNegativeButton("No", new AccountInfoDismissListener(this))
            .setPositiveButton("yes", new AccountLogoutClickListener(this))
            .show();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_logout:

                showLogoutDialog();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        context = getContext();
        // Binding must come before the tv_title and icon calls below, which would otherwise reach
        // null fields.
        ButterKnife.bind(this, view);
        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);
        bindViews(view);
        return view;
    }
}
