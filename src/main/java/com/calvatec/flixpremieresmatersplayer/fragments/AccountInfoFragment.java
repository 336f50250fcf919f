/*
 * Shows the signed-in account's details on a profile screen and offers a logout confirmation.
 * onCreateView stores the context, binds the header views, retitles the header and hides its
 * search and option icons. initViews then finds the detail views and calls loadAccountInfo, which
 * reads each value from AccountPreferences and writes it, or a not-available text, into its view.
 * The expiry and creation values are read as Unix seconds and shown as long US dates. The logout
 * view opens a dialog whose buttons go to listener objects that receive this fragment.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountInfoFragment extends Fragment implements View.OnClickListener{

    /**
     * Set in onCreateView before initViews runs. loadAccountInfo reads preferences and resources
     * through it, so it must be assigned first.
     */
    Context context;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.iv_search) ImageView iv_search;
    @BindView(R.id.iv_option) ImageView iv_option;

    TextView usernameView;
    TextView accountStatusView;
    TextView expiryView;
    TextView activeConnectionsView;
    TextView maxConnectionsView;
    TextView logoutView;
    TextView trialView;
    TextView createdAtView;

    /**
     * These start empty, but the preference getters replace them and can yield null. For that
     * reason loadAccountInfo checks for both null and empty before it shows a value.
     */
    String username = "";
    String accountStatus = "";
    String expiryDate = "";
    String activeConnections = "";
    String maxConnections = "";
    String trial = "";
    String createdAt = "";

    private void initViews(View view){
        usernameView = (TextView) view.findViewById(R.id.tv_username);
        accountStatusView = (TextView) view.findViewById(R.id.tv_account_status);
        expiryView = (TextView) view.findViewById(R.id.tv_expriy);
        activeConnectionsView = (TextView) view.findViewById(R.id.tv_active_connection);
        maxConnectionsView = (TextView) view.findViewById(R.id.tv_max_connection);
        trialView =(TextView) view.findViewById(R.id.tv_istrail);
        createdAtView = (TextView) view.findViewById(R.id.tv_created_at);
        logoutView = (TextView) view.findViewById(R.id.tv_logout);
        // Registers this fragment as the listener, so taps reach onClick, which opens the logout
        // dialog.
        logoutView.setOnClickListener(this);
    // Runs last because it writes into the views looked up above.
    loadAccountInfo();
    }

    private void loadAccountInfo(){
        username = AccountPreferences.getUsername(context);
        accountStatus = AccountPreferences.getStatus(context);
        expiryDate = AccountPreferences.getExpDate(context);
        activeConnections = AccountPreferences.getActiveConnection(context);
        maxConnections = AccountPreferences.getMaxConnection(context);
        trial = AccountPreferences.getIsTrail(context);
        createdAt = AccountPreferences.getCreatedAt(context);

            // A null or empty value shows the not-available string instead. The same rule repeats
            // below for status, connections and trial.
            if (username != null && !username.equalsIgnoreCase("")){
                usernameView.setText(username);
            }else{
                usernameView.setText(context.getResources().getString(R.string.n_a));
            }
            if (accountStatus != null && !accountStatus.equalsIgnoreCase("")){
                accountStatusView.setText(accountStatus);
            }else{
                accountStatusView.setText(context.getResources().getString(R.string.n_a));
            }

            if(expiryView != null){
                // A non-empty value is read as whole seconds since the epoch. An empty value shows
                // the unlimited text instead.
                if(expiryDate != null && !expiryDate.isEmpty()){
                    // If parsing fails, dateF stays 1, so the date shown is one second after the
                    // epoch rather than an error.
                    int dateF = 1;
                    try {
                        dateF = Integer.parseInt(expiryDate);
                    } catch (NumberFormatException ignored) {
                    }
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                    // The long literal makes the multiplication 64-bit, because any seconds value
                    // above 2,147,483 would overflow an int once multiplied by 1000. For example,
                    // 86400 becomes 86,400,000 ms, which formats as January 2, 1970 in a UTC time
                    // zone.
                    String eDate = dateFormatter.format(new Date(dateF * 1000L));
                    expiryView.setText(eDate);
            }else {
                    if (context != null){
                        expiryView.setText(context.getResources().getString(R.string.unlimited));
                    }

                }
        }

            if (activeConnections != null && !activeConnections.equalsIgnoreCase("")){
                activeConnectionsView.setText(activeConnections);
            }else{
                activeConnectionsView.setText(context.getResources().getString(R.string.n_a));
            }

            if (maxConnections != null && !maxConnections.equalsIgnoreCase("")){
                maxConnectionsView.setText(maxConnections);
            }else{
                maxConnectionsView.setText(context.getResources().getString(R.string.n_a));
            }

            if (trial != null && !trial.equalsIgnoreCase("")){
            trialView.setText(trial);
            }else {
                trialView.setText(context.getResources().getString(R.string.n_a));
            }

            // Uses the same seconds-to-date conversion as the expiry field, with the same fallback
            // to 1 when the text is not a number.
            if (createdAt != null && !createdAt.equalsIgnoreCase("") && createdAtView != null) {
            if (!createdAt.isEmpty()) {
                int dateF = 1;
                try {
                    dateF = Integer.parseInt(createdAt);
                } catch (NumberFormatException ignored) {
                }
                SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                String eDate = dateFormatter.format(new Date(dateF * 1000L));
                createdAtView.setText(eDate);
            }
            }else{
                createdAtView.setText(context.getResources().getString(R.string.n_a));
            }
    }

    public void showLogoutDialog() {

        // Cancelable, so the back key closes the dialog without running either button listener.
        new AlertDialog.Builder(getContext(),R.style.AlertDialogCustom)
                .setCancelable(true)
                .setTitle("Confirm to Logout...")
                .setIcon(R.drawable.ic_question)
                .setMessage("Are you sure you want to logout ?")
                .setNegativeButton("No", new AccountInfoDismissListener(this))

                        .setPositiveButton("yes", new AccountLogoutListener(this))

                        .show();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Only the logout view is handled. Any other id goes to default and does nothing.
        switch (vId){
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        context= getContext();
        // Binding must come before the header calls below, which use the bound fields.
        ButterKnife.bind(this,view);
        tv_title.setText(getResources().getString(R.string.profile));
        iv_search.setVisibility(View.GONE);
        iv_option.setVisibility(View.GONE);
        initViews(view);
        return view;
    }
}
