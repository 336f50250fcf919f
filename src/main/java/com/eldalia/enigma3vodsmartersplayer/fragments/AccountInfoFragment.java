/*
 * Builds the account screen from values stored at login. Each text view gets one UserAccount
 * value, empty values become the n/a text, and unix-second timestamps are formatted as long US
 * dates. The logout link opens a cancelable confirmation dialog whose buttons are handled by
 * AccountInfoDismissListener and LogoutDialogListener, both given this fragment.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The account as the panel gave it at login (user, status, expiry, connections, trial, creation
 * date) and the logout, which asks first.
 */
public class AccountInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and used later by the logout dialog, so showLogoutDialog must not run
     * before the view has been created.
     */
    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        context = getContext();
        // The shared title bar's search and option icons are hidden on this screen.
        view.findViewById(R.id.iv_search).setVisibility(View.GONE);
        view.findViewById(R.id.iv_option).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.account_info);
        show(view, R.id.tv_username, UserAccount.getUsername(context));
        show(view, R.id.tv_account_status, UserAccount.getStatus(context));
        // A missing expiry shows the unlimited text rather than n/a: date returns that fallback,
        // and show keeps it because it is not empty.
        show(view, R.id.tv_expriy, date(UserAccount.getExpDate(context), getString(R.string.unlimited)));
        show(view, R.id.tv_active_connection, UserAccount.getActiveConnection(context));
        show(view, R.id.tv_max_connection, UserAccount.getMaxConnection(context));
        show(view, R.id.tv_istrail, UserAccount.getIsTrail(context));
        // The empty fallback here lets show replace a missing creation date with the n/a text.
        show(view, R.id.tv_created_at, date(UserAccount.getCreatedAt(context), ""));
        view.findViewById(R.id.tv_logout).setOnClickListener(this);
        return view;
    }

    /**
     * Null or empty values become the n/a string, so no field is left blank.
     */
    private void show(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value == null || value.isEmpty() ? getString(R.string.n_a) : value);
    }

    /** A unix time in seconds as "March 5, 2030"; none gives the fallback. */
    static String date(String seconds, String none) {
        // The literal text "null" counts as a missing value, like null or empty.
        if (seconds == null || seconds.isEmpty() || "null".equals(seconds)) {
            return none;
        }
        try {
            // Seconds are multiplied by 1000 because Date takes milliseconds; "86400" becomes
            // 86,400,000 ms, shown as January 2, 1970 in a UTC time zone, since the device's
            // default time zone applies.
            return new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(new Date(Long.parseLong(seconds) * 1000L));
        } catch (NumberFormatException e) {
            // Text that is not a whole number is shown exactly as it came.
            return seconds;
        }
    }

    public void showLogoutDialog() {
        // Cancelable, so back or a tap outside dismisses it without logging out.
        new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new AccountInfoDismissListener(this))
                .setPositiveButton("yes", new LogoutDialogListener(this))
                .show();
    }

    @Override
    public void onClick(View view) {
        // Only the logout view has this fragment as its listener, and the id check keeps other
        // views from opening the dialog.
        if (view.getId() == R.id.tv_logout) {
            showLogoutDialog();
        }
    }
}
