/*
 * Shows the signed-in account's details on a profile screen and offers a logout confirmation.
 * onCreateView inflates the layout, stores the context and lets ButterKnife fill the title and the
 * two toolbar icons. bindViews then looks up the remaining TextViews by id and calls
 * populateAccountInfo, which reads each value from AccountPreferences and writes it, or a fallback
 * text, into its view. Tapping the logout text goes through onClick to showLogoutDialog. The
 * context must be stored before bindViews runs, because populateAccountInfo reads its fallback
 * strings through it.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build.VERSION_CODES;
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
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener {

    /**
     * Display values, filled only by populateAccountInfo from AccountPreferences; each is
     * overwritten before any view shows it.
     */
    String username = "", accountStatus = "", expiryDate = "", activeConnections = "", maxConnections = "", isTrial = "", createdAt = "";
    Context context;
    /**
     * Looked up with findViewById in bindViews rather than by ButterKnife, so they stay null until
     * bindViews runs.
     */
    TextView tvUsername, tvAccountStatus, tvExpiry, tvActiveConnections, tvMaxConnections, tvLogout, tvIsTrial, tvCreatedAt;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.iv_search)
    ImageView iv_search;


    //To bind views
    private void bindViews(View view) {
        tvUsername = (TextView) view.findViewById(R.id.tv_username);
        tvAccountStatus = (TextView) view.findViewById(R.id.tv_account_status);
        tvExpiry = (TextView) view.findViewById(R.id.tv_expriy);
        tvActiveConnections = (TextView) view.findViewById(R.id.tv_active_connection);
        tvMaxConnections = (TextView) view.findViewById(R.id.tv_max_connection);
        tvIsTrial = (TextView) view.findViewById(R.id.tv_istrail);
        tvCreatedAt = (TextView) view.findViewById(R.id.tv_created_at);
        tvLogout = (TextView) view.findViewById(R.id.tv_logout);
        // The fragment is its own click listener; onClick acts only on the tv_logout id.
        tvLogout.setOnClickListener(this);

        // Runs last so that every TextView it writes to has already been found.
        populateAccountInfo();
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * For each plain text field, a null or empty preference value shows the shared n_a string
     * instead. Expiry and creation values are read as Unix time in seconds and formatted as the
     * full English month name, the day and the four-digit year.
     */
    private void populateAccountInfo() {
        this.username = AccountPreferences.getUsername(context);
        this.accountStatus = AccountPreferences.getStatus(context);
        this.expiryDate = AccountPreferences.getExpDate(context);
        this.activeConnections = AccountPreferences.getActiveConnection(context);
        this.maxConnections = AccountPreferences.getMaxConnection(context);
        this.isTrial = AccountPreferences.getIsTrail(context);
        this.createdAt = AccountPreferences.getCreatedAt(context);
        TextView textView = this.tvUsername;
        if (this.username == null || this.username.equalsIgnoreCase("")) {
            textView.setText(context.getResources().getString(R.string.n_a));
        } else {
            textView.setText(this.username);
        }
        TextView textView2 = this.tvAccountStatus;
        if (this.accountStatus == null || this.accountStatus.equalsIgnoreCase("")) {
            textView2.setText(context.getResources().getString(R.string.n_a));
        } else {
            textView2.setText(this.accountStatus);
        }


        // A missing or empty expiry is shown as the unlimited string rather than n_a.
        if (this.tvExpiry != null) {
            if (this.expiryDate != null && !this.expiryDate.isEmpty()) {
                // Starts at 1 so that text that is not a whole number, or lies outside int range,
                // still formats, as one second after the Unix epoch, instead of throwing.
                int expInt = 1;
                try {
                    expInt = Integer.parseInt(this.expiryDate);
                } catch (NumberFormatException e) {

                }

                // 1000L makes the multiplication long, so 2147483647 seconds becomes 2147483647000
                // milliseconds without int overflow.
                Date date = new Date(expInt * 1000L);
                // Locale.US keeps month names in English whatever the device language; the time
                // zone is the device default, so the same timestamp can show a different day in
                // different zones.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy",
                        Locale.US);
                String formattedDate = simpleDateFormat.format(date);
                this.tvExpiry.setText(formattedDate);
            } else {
                if (this.context != null) {
                    this.tvExpiry.setText(context.getResources().getString(R.string.unlimited));
                }
            }
        }
        TextView textView3 = this.tvActiveConnections;
        if (this.activeConnections == null || this.activeConnections.equalsIgnoreCase("")) {
            textView3.setText(context.getResources().getString(R.string.n_a));
        } else {
            textView3.setText(this.activeConnections);
        }
        TextView textView4 = this.tvMaxConnections;
        if (this.maxConnections == null || this.maxConnections.equalsIgnoreCase("")) {
            textView4.setText(context.getResources().getString(R.string.n_a));
        } else {
            textView4.setText(this.maxConnections);
        }
        TextView textView5 = this.tvIsTrial;
        if (this.isTrial == null || this.isTrial.equalsIgnoreCase("")) {
            textView5.setText(context.getResources().getString(R.string.n_a));
        } else {
            textView5.setText(this.isTrial);
        }
        // Parsed like the expiry, with the same fallback of 1 for unparseable text, but a null or
        // empty value shows n_a, not unlimited.
        if (this.createdAt != null && !this.createdAt.equalsIgnoreCase("") && this.tvCreatedAt != null) {
            if(!this.createdAt.isEmpty()){
                int createdInt = 1;
                try {
                    createdInt = Integer.parseInt(this.createdAt);
                } catch (NumberFormatException e) {

                }

                Date date = new Date(createdInt * 1000L);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy",
                        Locale.US);
                String formattedDate = simpleDateFormat.format(date);

                this.tvCreatedAt.setText(formattedDate);
            }
        } else {
            this.tvCreatedAt.setText(context.getResources().getString(R.string.n_a));
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        // Must be set before bindViews, since populateAccountInfo resolves its fallback strings
        // through this field.
        context = getContext();
        // Fills tv_title, iv_search and iv_option through AccountInfoFragment_ViewBinding; they
        // must be bound before the next three lines use them.
        ButterKnife.bind(this, view);
        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);
        bindViews(view);
        return view;
    }

    /**
     * No gets an AccountInfoDismissListener and yes gets a LogoutDialogClickListener, each given
     * this fragment; because the dialog is cancelable, the back key also closes it without either
     * button.
     */
    public void showLogoutDialog() {
        new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom).setCancelable(true).setTitle( "Confirm to Logout...").setIcon(R.drawable.ic_question).setMessage(
                "Are you sure you want to logout ?").setNegativeButton("No", new AccountInfoDismissListener(this)).setPositiveButton("yes", new LogoutDialogClickListener(this)).show();
    }

    @Override
    @RequiresApi(api = VERSION_CODES.KITKAT)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_logout) {
            showLogoutDialog();
        }
    }
}
