/*
 * Handles the login reply for LoginActivity. A successful, authorised and active account is
 * recorded locally: a user different from the stored one wipes the import flags and content
 * tables, the user's local id is found or created, the server address is rebuilt, all account
 * fields are saved, and the import screen starts in a new task. Redirects retry the login against
 * the redirected base address; other outcomes end in a toast or in nothing.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.model.Account;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<Account> {
    /**
     * Fixed to true, so the assertion branch in onResponse is never taken.
     */
    private static final boolean assertionsOff;
    final LoginActivity activity;

    static {
        assertionsOff = true;
    }

     LoginResponseCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onResponse(@NonNull Call<Account> call, @NonNull Response<Account> response) {
        Context context;
        String message;
        // The loading indicator is dismissed first, so it closes on every outcome, including the
        // silent ones.
        PlaylistDialogs.dismissLoading();
        if (response.isSuccessful()) {
            if (!assertionsOff && response.body() == null) {
                throw new AssertionError();
            } else if (response.body().getUserInfo() == null || response.body().getUserInfo().getAuth().intValue() != 1) {
                // auth must be exactly 1; a missing user block or any other value is treated as
                // bad credentials.
                Toast.makeText(this.activity.activity, "InValid username and password", 0).show();
                return;
            } else if (response.body().getUserInfo().getStatus().equalsIgnoreCase("Active")) {
                AppSettings.setUserLogin("yes", this.activity.context);
                // Logging in as a user different from the stored one clears all four import flags,
                // the backdrop flag and the content tables, so ImportStreamsActivity downloads
                // everything again.
                if (!response.body().getUserInfo().getUsername().equalsIgnoreCase(AccountSettings.getUsername(this.activity.context))) {
                    AppSettings.setMovieCatStatus("0", this.activity.context);
                    AppSettings.setMovieDataStatus("0", this.activity.context);
                    AppSettings.setSeriesCatStatus("0", this.activity.context);
                    AppSettings.setSeriesDataStatus("0", this.activity.context);
                    this.activity.categoryRepository.resetTables();
                    this.activity.userSession.recreateTables();
                    this.activity.contentRepository.clearTable();
                    AppSettings.setBackdropDataStatus("0", this.activity.context);
                }
                // A reply without server info is keyed by an empty host.
                String serverUrl = response.body().getServerInfo() != null ? response.body().getServerInfo().getUrl() : "";
                // The local user row is keyed by username and server host; when none exists, it is
                // saved and looked up again, and the id is stored only if that second lookup finds
                // it.
                int userId = this.activity.localStore.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                if (userId <= 0) {
                    this.activity.localStore.saveUser(response.body().getUserInfo().getUsername(), serverUrl);
                    int newUserId = this.activity.localStore.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                    if (newUserId > 0) {
                        AppSettings.setUserId(newUserId, this.activity.context);
                    }
                } else {
                    AppSettings.setUserId(userId, this.activity.context);
                }
                String url = "";
                if (response.body().getServerInfo() != null) {
                    String protocol = response.body().getServerInfo().getServerProtocol();
                    if (protocol == null || protocol.equalsIgnoreCase(url)) {
                        protocol = "http";
                    }
                    String host = response.body().getServerInfo().getUrl();
                    if (host == null || host.equalsIgnoreCase(url)) {
                        host = this.activity.serverUrl;
                    } else {
                        host = protocol + "://" + host;
                    }
                    String port = response.body().getServerInfo().getPort();
                    if (port == null || port.equalsIgnoreCase(url)) {
                        url = host + "/";
                    } else {
                        url = host + ":" + port + "/";
                    }
                }
                AccountSettings.setUrl(url, this.activity.context);
                AccountSettings.setUsername(response.body().getUserInfo().getUsername(), this.activity.context);
                AccountSettings.setPassword(response.body().getUserInfo().getPassword(), this.activity.context);
                AccountSettings.setMaxConnection(response.body().getUserInfo().getMaxConnections(), this.activity.context);
                AccountSettings.setStatus(response.body().getUserInfo().getStatus(), this.activity.context);
                AccountSettings.setActiveConnection(response.body().getUserInfo().getActiveCons(), this.activity.context);
                AccountSettings.setExpDate(response.body().getUserInfo().getExpDate(), this.activity.context);
                // A trial flag of "0" is stored as "No", and any other value as "yes".
                AccountSettings.setIsTrail(response.body().getUserInfo().getIsTrial().equalsIgnoreCase("0") ? "No" : "yes", this.activity.context);
                AccountSettings.setCreatedAt(response.body().getUserInfo().getCreatedAt(), this.activity.context);
                Intent intent = new Intent(this.activity.activity, ImportStreamsActivity.class);
                // new task, clearing the back stack
                intent.setFlags(268468224);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            } else {
                // An authorised account whose status is not Active is reported as expired.
                context = this.activity.context;
                message = "Account Expire";
            }
        } else if (response.code() == 404) {
            context = this.activity.context;
            message = "Invalid Server URL";
        } else if (response.code() == 301 || response.code() == 302) {
            // Redirect: everything from "/player_api.php" onward is cut from the Location header,
            // and the rest is saved as the new base address before logging in again; without the
            // header, only a toast is shown.
            String location = response.raw().header("Location");
            if (location != null) {
                AccountSettings.setUrl(location.split("/player_api.php")[0], this.activity.context);
                this.activity.attemptLogin();
                return;
            }
            context = this.activity.context;
            message = "ERROR Code 301 || 302: Network error occured! Please try again";
        } else {
            // Any other HTTP error code ends silently.
            return;
        }
        PlaylistDialogs.showToast(context, message);
    }

    /**
     * Network failures show a toast: an UnknownHostException in the error text is reported as a
     * bad server address, and anything else as a generic error. A null error shows nothing.
     */
    public void onFailure(@NonNull Call<Account> call, @NonNull Throwable error) {
        PlaylistDialogs.dismissLoading();
        String message = "Something went wrong, Please try again";
        if (error != null) {
            try {
                String errorText = error.toString();
                if (errorText != null && !errorText.isEmpty() && errorText.contains("java.net.UnknownHostException")) {
                    message = "Invalid Server URL";
                }
                PlaylistDialogs.showToast(this.activity.context, message);
            } catch (Exception e) {
                PlaylistDialogs.showToast(this.activity.context, "Something went wrong, Please try again");
            }
        }
    }
}
