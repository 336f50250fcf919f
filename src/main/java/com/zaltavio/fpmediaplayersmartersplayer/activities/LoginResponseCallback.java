/*
 * Checks the panel's reply in a fixed order: redirect, HTTP failure, authentication, then account
 * status, and the first check that fails shows a toast and returns. Only a reply that passes all
 * of them writes to SettingsPrefs, AccountPrefs and the multi-user database, and then replaces the
 * whole task with the import screen. The stored server URL is rebuilt from the reply's server info
 * when it has one, otherwise the typed baseUrl is kept. The callback holds the LoginActivity only
 * to reach its context, baseUrl, attemptLogin and startActivity.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.database.MultiUserDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.PlayerApiInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the panel's login: an active account is stored (credentials, server URL, account
 * details) and the import screen opens; anything else shows the panel's refusal.
 */
class LoginResponseCallback implements Callback<PlayerApiInfo> {
    final LoginActivity loginActivity;

    LoginResponseCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(@NonNull Call<PlayerApiInfo> call, @NonNull Response<PlayerApiInfo> response) {
        // Dismissed first, so the spinner closes on every path, including the redirect retry.
        PlaylistDialogs.dismissSpinner();
        PlayerApiInfo body = response.body();
        // Redirects are handled before the body check: the part of Location before
        // "/player_api.php" is stored as the server URL and the login is tried again, and a
        // Location without that path is stored whole.
        if (response.code() == 301 || response.code() == 302) {
            String location = response.raw().header("Location");
            if (location != null) {
                AccountPrefs.setUrl(location.split("/player_api.php")[0], loginActivity.context);
                loginActivity.attemptLogin();
            }
            // A redirect without a Location header ends here with no message and no retry.
            return;
        }
        // Any non-2xx reply, or one without a body, is reported as a bad server URL.
        if (!response.isSuccessful() || body == null) {
            PlaylistDialogs.showToast(loginActivity.context, "Invalid Server URL");
            return;
        }
        PlayerApiInfo.UserInfo user = body.getUserInfo();
        // auth is a nullable Integer, so it is null-checked before the comparison with 1 unboxes
        // it.
        if (user == null || user.getAuth() == null || user.getAuth() != 1) {
            PlaylistDialogs.showToast(loginActivity.context, "InValid username and password");
            return;
        }
        // The status is matched ignoring case, and a null status also counts as not active.
        if (!"Active".equalsIgnoreCase(user.getStatus())) {
            PlaylistDialogs.showToast(loginActivity.context, "Account Expire");
            return;
        }
        SettingsPrefs.setUserLogin("yes", loginActivity.context);
        String url = loginActivity.baseUrl;
        PlayerApiInfo.ServerInfo server = body.getServerInfo();
        if (server != null && server.getUrl() != null && !server.getUrl().isEmpty()) {
            String protocol = server.getServerProtocol() == null || server.getServerProtocol().isEmpty() ? "http" : server.getServerProtocol();
            url = protocol + "://" + server.getUrl()
                    + (server.getPort() == null || server.getPort().isEmpty() ? "/" : ":" + server.getPort() + "/");
        }
        MultiUserDatabaseHelper users = new MultiUserDatabaseHelper(loginActivity.context);
        // The user row is keyed by username and the final URL; an id of 0 or less means no row, so
        // the user is added and looked up again for its new id.
        int userId = users.getUserId(user.getUsername(), url);
        if (userId <= 0) {
            users.addUser(user.getUsername(), url);
            userId = users.getUserId(user.getUsername(), url);
        }
        SettingsPrefs.setUserID(userId, loginActivity.context);
        AccountPrefs.setUrl(url, loginActivity.context);
        AccountPrefs.setUsername(user.getUsername(), loginActivity.context);
        // The password stored is the one the panel sent back, not the text typed into the form.
        AccountPrefs.setPassword(user.getPassword(), loginActivity.context);
        AccountPrefs.setStatus(user.getStatus(), loginActivity.context);
        AccountPrefs.setExpDate(user.getExpDate(), loginActivity.context);
        // Only the exact text "0" maps to "No"; any other value, null included, maps to "yes".
        AccountPrefs.setIsTrail("0".equals(user.getIsTrial()) ? "No" : "yes", loginActivity.context);
        AccountPrefs.setActiveConnection(user.getActiveConnections(), loginActivity.context);
        AccountPrefs.setMaxConnection(user.getMaxConnections(), loginActivity.context);
        AccountPrefs.setCreatedAt(user.getCreatedAt(), loginActivity.context);
        Intent intent = new Intent(loginActivity, ImportStreamsActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the import screen cannot
        // return to the login form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        loginActivity.startActivity(intent);
        loginActivity.finish();
    }

    /**
     * Network or parse failures only show a generic toast; the request is not retried.
     */
    @Override
    public void onFailure(@NonNull Call<PlayerApiInfo> call, @NonNull Throwable t) {
        PlaylistDialogs.dismissSpinner();
        PlaylistDialogs.showToast(loginActivity.context, "Something went wrong, Please try again");
    }
}
