/*
 * Retrofit callback for the login request. On failure it picks a toast from the error text. On
 * success it checks auth and account status, clears stored content when the username differs from
 * the saved one, then records the local user id. It then builds the server base URL, saves the
 * account fields and opens ContentActivity in a new task. A 301 or 302 reply rewrites the server
 * URL from the Location header and retries the login.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.model.AccountInfo;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<AccountInfo> {
    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onFailure(@NonNull Call<AccountInfo> call, @NonNull Throwable th) {
        // The loading dialog is dismissed before any outcome is handled, on both callback paths.
        DialogHelper.dismissLoadingDialog();
        if (th != null) {
            try {
                String error = th.toString();
                // Text containing UnknownHostException gives "Invalid Server URL", any other
                // throwable a generic message; a null throwable shows nothing.
                if (error == null || error.isEmpty() || !error.contains("java.net.UnknownHostException")) {
                    DialogHelper.showToast(this.activity.context, "Something went wrong, Please try again");
                } else {
                    DialogHelper.showToast(this.activity.context, "Invalid Server URL");
                }
            } catch (Exception e) {
                DialogHelper.showToast(this.activity.context, "Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void onResponse(@NonNull Call<AccountInfo> call, @NonNull Response<AccountInfo> response) {
        DialogHelper.dismissLoadingDialog();
        if (response.isSuccessful()) {
            assert response.body() != null;
            // Login counts only when user info exists and auth equals 1.
            if (response.body().getUserInfo() == null || response.body().getUserInfo().getAuth().intValue() != 1) {
                Toast.makeText(this.activity.activity, "InValid username and password", Toast.LENGTH_SHORT).show();
            } else if (response.body().getUserInfo().getStatus().equalsIgnoreCase("Active")) {
                AppPreferences.setUserLogin("yes", this.activity.context);
                // A different account than the stored one: force a full reload of the content.
                if (!response.body().getUserInfo().getUsername().equalsIgnoreCase(AccountPreferences.getUsername(this.activity.context))) {
                    AppPreferences.setMovieCatStatus("0", this.activity.context);
                    AppPreferences.setMovieDataStatus("0", this.activity.context);
                    AppPreferences.setSeriesCatStatus("0", this.activity.context);
                    AppPreferences.setSeriesDataStatus("0", this.activity.context);
                    this.activity.settingsStore.resetTables();
                    this.activity.activityHelper.recreateTables();
                    this.activity.playlistStore.reset();
                    // The backdrop flag is cleared too, so ContentActivity runs its backdrop walk
                    // again for the new account.
                    AppPreferences.setBackdropDataStatus("0", this.activity.context);
                }
                // Looks up the local user row for this username and host, creating it when none
                // exists; the id is saved only when it is positive. A reply without server info is
                // keyed by an empty host.
                String serverUrl = response.body().getServerInfo() != null ? response.body().getServerInfo().getUrl() : "";
                int userId = this.activity.databaseHelper.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                if (userId <= 0) {
                    this.activity.databaseHelper.insertUser(response.body().getUserInfo().getUsername(), serverUrl);
                    userId = this.activity.databaseHelper.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                    if (userId > 0) {
                        AppPreferences.setUserId(userId, this.activity.context);
                    }
                } else {
                    AppPreferences.setUserId(userId, this.activity.context);
                }
                // Stays empty when the reply has no server info.
                String url = "";
                if (response.body().getServerInfo() != null) {
                    String str = response.body().getServerInfo().getServerProtocol();
                    if (str == null || str.equalsIgnoreCase("")) {
                        str = "http";
                    }
                    String host = response.body().getServerInfo().getUrl();
                    if (host != null && !host.equalsIgnoreCase("")) {
                        host = str + "://" + host;
                    } else {
                        // With no host in the reply, the URL typed on the login screen is used,
                        // still followed by the port when one is given.
                        host = this.activity.serverUrl;
                    }
                    String port = response.body().getServerInfo().getPort();
                    url = port != null && !port.equalsIgnoreCase("") ? host + ":" + port + "/" : host + "/";
                }
                AccountPreferences.setUrl(url, this.activity.context);
                AccountPreferences.setUsername(response.body().getUserInfo().getUsername(), this.activity.context);
                AccountPreferences.setPassword(response.body().getUserInfo().getPassword(), this.activity.context);
                AccountPreferences.setMaxConnection(response.body().getUserInfo().getMaxConnections(), this.activity.context);
                AccountPreferences.setStatus(response.body().getUserInfo().getStatus(), this.activity.context);
                AccountPreferences.setActiveConnection(response.body().getUserInfo().getActiveCons(), this.activity.context);
                AccountPreferences.setExpDate(response.body().getUserInfo().getExpDate(), this.activity.context);
                // isTrial "0" is stored as "No", any other value as "yes".
                AccountPreferences.setIsTrail(response.body().getUserInfo().getIsTrial().equalsIgnoreCase("0") ? "No" : "yes", this.activity.context);
                AccountPreferences.setCreatedAt(response.body().getUserInfo().getCreatedAt(), this.activity.context);
                Intent intent = new Intent(this.activity.activity, ContentActivity.class);
                // 268468224 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK, so
                // the login screen is not left behind in the back stack.
                intent.setFlags(268468224);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else {
                DialogHelper.showToast(this.activity.context, "Account Expire");
            }
        } else if (response.code() == 404) {
            DialogHelper.showToast(this.activity.context, "Invalid Server URL");
        } else if (response.code() == 301 || response.code() == 302) {
            // The text before "/player_api.php" in the redirect target is saved as the URL and put
            // in the URL field, then the login is sent again.
            String str = response.raw().header("Location");
            if (str != null) {
                AccountPreferences.setUrl(str.split("/player_api.php")[0], this.activity.context);
                this.activity.et_url.setText(str.split("/player_api.php")[0]);
                this.activity.attemptLogin();
                return;
            }
            DialogHelper.showToast(this.activity.context, "ERROR Code 301 || 302: Network error occured! Please try again");
        }
    }
}
