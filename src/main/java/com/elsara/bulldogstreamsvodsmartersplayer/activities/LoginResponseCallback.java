/*
 * Handles the Retrofit reply to a login request from LoginActivity, turning it into stored
 * preferences, a screen change or a toast. Every path first dismisses the shared spinner through
 * PlaylistHelper. An authenticated, Active account is stored in AppPrefs and LoginPrefs, tied to a
 * local user id, and sent on to ImportActivity2. A new username first clears the cached tables and
 * status flags. A redirect stores the new server URL and calls login again.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.model.AccountInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<AccountInfo> {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Network-level failure. If the throwable's text mentions UnknownHostException, the host could
     * not be resolved, so the toast blames the server URL. Any other failure, or an exception
     * while building the message, shows the generic retry toast. A null throwable shows nothing.
     */
    @Override
    public void onFailure(@NonNull Call<AccountInfo> call, @NonNull Throwable th) {
        PlaylistHelper.dismissSpinner();
        if (th != null) {
            try {
                String errorText = th.toString();
                if (errorText == null || errorText.isEmpty() || !errorText.contains("java.net.UnknownHostException")) {
                    PlaylistHelper.showToast(this.activity.context, "Something went wrong, Please try again");
                } else {
                    PlaylistHelper.showToast(this.activity.context, "Invalid Server URL");
                }
            } catch (Exception e) {
                PlaylistHelper.showToast(this.activity.context, "Something went wrong, Please try again");
            }
        }
    }

    /**
     * Only an HTTP success with valid credentials leaves the login screen. 404, redirects and
     * other codes are handled below the success branch.
     */
    @Override
    public void onResponse(@NonNull Call<AccountInfo> call, @NonNull Response<AccountInfo> response) {
        PlaylistHelper.dismissSpinner();
        String str;
        Context context;
        if (response.isSuccessful()) {
            int userId;
            assert response.body() != null;
            // Missing user info, or an auth value other than 1, counts as bad credentials. The
            // method returns here without changing any stored state.
            if (response.body().getUserInfo() == null || response.body().getUserInfo().getAuth().intValue() != 1) {
                Toast.makeText(this.activity.activity, "InValid username and password", 0).show();
                return;
            } else if (response.body().getUserInfo().getStatus().equalsIgnoreCase("Active")) {
                AppPrefs.setUserLogin("yes", this.activity.context);
                // A different user logs in: reset the stored content state
                if (!response.body().getUserInfo().getUsername().equalsIgnoreCase(LoginPrefs.getUsername(this.activity.context))) {
                    AppPrefs.setMovieCatStatus("0", this.activity.context);
                    AppPrefs.setMovieDataStatus("0", this.activity.context);
                    AppPrefs.setSeriesCatStatus("0", this.activity.context);
                    AppPrefs.setSeriesDataStatus("0", this.activity.context);
                    this.activity.categoryStore.resetTables();
                    this.activity.activityHelper.resetTables();
                    this.activity.favoriteStore.resetTable();
                    AppPrefs.setBackdropDataStatus("0", this.activity.context);
                }
                // A missing server info is keyed by an empty server URL.
                String storeUrl = response.body().getServerInfo() != null ? response.body().getServerInfo().getUrl() : "";
                // Looks up the local user row by username and server host. A result of zero or
                // less means there is no row, so one is saved and looked up again. The id is
                // stored only once it is positive.
                userId = this.activity.userStore.findUserId(response.body().getUserInfo().getUsername(), storeUrl);
                if (userId <= 0) {
                    this.activity.userStore.saveUser(response.body().getUserInfo().getUsername(), storeUrl);
                    userId = this.activity.userStore.findUserId(response.body().getUserInfo().getUsername(), storeUrl);
                    if (userId > 0) {
                        AppPrefs.setUserID(userId, this.activity.context);
                    }
                } else {
                    AppPrefs.setUserID(userId, this.activity.context);
                }
                str = "";
                if (response.body().getServerInfo() != null) {
                    String protocol = response.body().getServerInfo().getServerProtocol();
                    if (protocol == null || protocol.equalsIgnoreCase("")) {
                        protocol = "http";
                    }
                    String host = response.body().getServerInfo().getUrl();
                    String serverUrl = (host == null || host.equalsIgnoreCase("")) ? this.activity.baseUrl : protocol + "://" + host;
                    String port = response.body().getServerInfo().getPort();
                    str = (port == null || port.equalsIgnoreCase("")) ? serverUrl + "/" : serverUrl + ":" + port + "/";
                }
                LoginPrefs.setUrl(str, this.activity.context);
                LoginPrefs.setUsername(response.body().getUserInfo().getUsername(), this.activity.context);
                LoginPrefs.setPassword(response.body().getUserInfo().getPassword(), this.activity.context);
                LoginPrefs.setMaxConnection(response.body().getUserInfo().getMaxConnections(), this.activity.context);
                LoginPrefs.setStatus(response.body().getUserInfo().getStatus(), this.activity.context);
                LoginPrefs.setActiveConnection(response.body().getUserInfo().getActiveCons(), this.activity.context);
                LoginPrefs.setExpDate(response.body().getUserInfo().getExpDate(), this.activity.context);
                // The trial flag is stored as "No" for "0" and as "yes" for any other value.
                LoginPrefs.setIsTrail(response.body().getUserInfo().getIsTrial().equalsIgnoreCase("0") ? "No" : "yes", this.activity.context);
                LoginPrefs.setCreatedAt(response.body().getUserInfo().getCreatedAt(), this.activity.context);
                // Finishing after starting ImportActivity2 removes the login screen, so back does
                // not return to it.
                Intent intent = new Intent(this.activity.activity, ImportActivity2.class);
                intent.setFlags(268468224);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            } else {
                context = this.activity.context;
                str = "Account Expire";
            }
        } else if (response.code() == 404) {
            context = this.activity.context;
            str = "Invalid Server URL";
        } else if (response.code() == 301 || response.code() == 302) {
            // Store the redirect target as the new server URL and log in again
            String location = response.raw().header("Location");
            if (location != null) {
                LoginPrefs.setUrl(location.split("/player_api.php")[0], this.activity.context);
                this.activity.login();
                return;
            }
            context = this.activity.context;
            str = "ERROR Code 301 || 302: Network error occured! Please try again";
        } else {
            return;
        }
        // Only the expired account, 404 and header-less redirect cases reach this toast, each with
        // its own message.
        PlaylistHelper.showToast(context, str);
    }
}
