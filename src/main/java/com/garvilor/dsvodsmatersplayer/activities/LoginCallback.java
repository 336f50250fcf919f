/*
 * Handles the Retrofit reply to LoginActivity's login request. A successful reply with auth 1 and
 * an Active status does the following: marks the user logged in, clears cached content when the
 * username changes, finds or adds a local user id for this username and server, builds the base
 * URL, saves the account fields, and opens ImportActivity2. A 301 or 302 reply stores the redirect
 * target and calls attemptLogin again. Other failures only show a toast or nothing.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginCallback implements Callback<LoginResponse> {
    final LoginActivity loginActivity;

    LoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable throwable) {
        // The spinner is closed before any branch, so it goes away whatever the outcome.
        DialogHelper.dismissSpinnerDialog();
        if (throwable != null) {
            try {
                String errorText = throwable.toString();
                String message;
                // Only an unknown host is reported as a bad server URL, detected from the
                // throwable's text; every other failure gets the generic message.
                if (errorText != null && !errorText.isEmpty() && errorText.contains("java.net.UnknownHostException")) {
                    message = "Invalid Server URL";
                } else {
                    message = "Something went wrong, Please try again";
                }
                DialogHelper.showToast(this.loginActivity.context, message);
            } catch (Exception e) {
                DialogHelper.showToast(this.loginActivity.context, "Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
        String message;
        DialogHelper.dismissSpinnerDialog();

        if (response.isSuccessful()) {
            assert response.body() != null;
            // A missing user info object, or an auth value other than 1, is reported as bad
            // credentials and nothing is stored.
            if (response.body().getUserInfo() == null || response.body().getUserInfo().getAuth().intValue() != 1) {
                Toast.makeText(this.loginActivity.activity, "InValid username and password", 0).show();
                return;
            } else if (response.body().getUserInfo().getStatus().equalsIgnoreCase("Active")) {
                AppPreferences.setUserLogin("yes", this.loginActivity.context);
                // A different username, compared ignoring case, resets all four import flags and
                // the backdrop flag and clears the local tables. ImportActivity2 then downloads
                // everything again, while the same user keeps the existing data.
                if (!response.body().getUserInfo().getUsername().equalsIgnoreCase(AccountPreferences.getUsername(this.loginActivity.context))) {
                    AppPreferences.setMovieCatStatus("0", this.loginActivity.context);
                    AppPreferences.setMovieDataStatus("0", this.loginActivity.context);
                    AppPreferences.setSeriesCatStatus("0", this.loginActivity.context);
                    AppPreferences.setSeriesDataStatus("0", this.loginActivity.context);
                    this.loginActivity.categoryRepository.resetTables();
                    this.loginActivity.activityHelper.clearTables();
                    this.loginActivity.preferenceStore.resetTable();
                    AppPreferences.setBackdropDataStatus("0", this.loginActivity.context);
                }
                // A reply without server info is keyed by an empty server URL.
                String serverUrl = response.body().getServerInfo() != null ? response.body().getServerInfo().getUrl() : "";
                int userId = this.loginActivity.localStore.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                // findUserId is treated as having no row when it returns 0 or less; the user is
                // then added and looked up again, and if that still fails no id is stored.
                if (userId > 0) {
                    AppPreferences.setUserID(userId, this.loginActivity.context);
                } else {
                    this.loginActivity.localStore.addUser(response.body().getUserInfo().getUsername(), serverUrl);
                    int newUserId = this.loginActivity.localStore.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                    if (newUserId > 0) {
                        AppPreferences.setUserID(newUserId, this.loginActivity.context);
                    }
                }
                String url = "";
                if (response.body().getServerInfo() != null) {
                    url = response.body().getServerInfo().getServerProtocol();
                    if (url == null || url.equalsIgnoreCase("")) {
                        url = "http";
                    }
                    String host = response.body().getServerInfo().getUrl();
                    String baseUrl = (host == null || host.equalsIgnoreCase("")) ? this.loginActivity.serverUrl : url + "://" + host;
                    String port = response.body().getServerInfo().getPort();
                    url = (port == null || port.equalsIgnoreCase("")) ? baseUrl + "/" : baseUrl + ":" + port + '/';
                }
                AccountPreferences.setUrl(url, this.loginActivity.context);
                AccountPreferences.setUsername(response.body().getUserInfo().getUsername(), this.loginActivity.context);
                AccountPreferences.setPassword(response.body().getUserInfo().getPassword(), this.loginActivity.context);
                AccountPreferences.setMaxConnection(response.body().getUserInfo().getMaxConnections(), this.loginActivity.context);
                AccountPreferences.setStatus(response.body().getUserInfo().getStatus(), this.loginActivity.context);
                AccountPreferences.setActiveConnection(response.body().getUserInfo().getActiveCons(), this.loginActivity.context);
                AccountPreferences.setExpDate(response.body().getUserInfo().getExpDate(), this.loginActivity.context);
                // The trial flag is saved as "No" for "0" and "yes" for any other value.
                AccountPreferences.setIsTrail(response.body().getUserInfo().getIsTrial().equalsIgnoreCase("0") ? "No" : "yes", this.loginActivity.context);
                AccountPreferences.setCreatedAt(response.body().getUserInfo().getCreatedAt(), this.loginActivity.context);
                // The import screen opens next, and this login screen is finished.
                Intent intent = new Intent(this.loginActivity.activity, ImportActivity2.class);
                intent.setFlags(268468224);
                this.loginActivity.startActivity(intent);
                this.loginActivity.finish();
                return;
            } else {
                DialogHelper.showToast(this.loginActivity.context, "Account Expire");
                return;
            }
        } else if (response.code() == 404) {
            DialogHelper.showToast(this.loginActivity.context, "Invalid Server URL");
        } else if (response.code() == 301 || response.code() == 302) {
            // Everything before /player_api.php in the Location header becomes the stored URL, and
            // the login is sent again; a header without that path is stored whole.
            String location = response.raw().header("Location");
            if (location != null) {
                AccountPreferences.setUrl(location.split("/player_api.php")[0], this.loginActivity.context);
                this.loginActivity.attemptLogin();
                return;
            }
            message = "ERROR Code 301 || 302: Network error occured! Please try again";
            DialogHelper.showToast(this.loginActivity.context, message);
            return;
        } else {
            return;
        }
    }
}
