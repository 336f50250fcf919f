/*
 * Handles the result of a login request. On success, with auth equal to 1 and an Active status, it
 * records the login and resets stored catalog flags and tables if the username differs from the
 * saved one. It then finds or creates the local user row, saves the server URL and account
 * details, and starts ImportStreamsActivity in a new task. A 404 is reported as a bad server URL,
 * and a 301 or 302 saves the redirect target and calls attemptLogin again.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.e.AccountInfo;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<AccountInfo> {

    final LoginActivity loginActivity;

    @Override
    public void onFailure(@NonNull Call<AccountInfo> call, @NonNull Throwable t) {
        PlaylistDialogHelper.hideLoadingDialog();
        // Only an UnknownHostException, detected by its text in the throwable's string form, is
        // reported as an invalid server URL. Every other failure, or an error while building the
        // message, gets the generic toast. A null throwable shows nothing.
        if (t != null) {
            try {
                String error = t.toString();
                if (error != null && !error.isEmpty() && error.contains("java.net.UnknownHostException")) {
                    PlaylistDialogHelper.showToast(loginActivity.context, "Invalid Server URL");
                } else {
                    PlaylistDialogHelper.showToast(loginActivity.context, "Something went wrong, Please try again");
                }
            } catch (Exception e) {
                PlaylistDialogHelper.showToast(loginActivity.context, "Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void onResponse(@NonNull Call<AccountInfo> call, @NonNull Response<AccountInfo> response) {
        PlaylistDialogHelper.hideLoadingDialog();
        if (response.isSuccessful()) {
            assert response.body() != null;
            // User info with an auth value of 1 counts as valid credentials; anything else gets
            // the invalid username toast.
            if (response.body().getUserInfo() != null && response.body().getUserInfo().getAuth().intValue() == 1) {
                if (response.body().getUserInfo().getStatus().equalsIgnoreCase("Active")) {
                    AppPrefs.setUserLogin("yes", loginActivity.context);
                    // A username different from the stored one resets all four catalog flags and
                    // the backdrop flag to "0" and clears the local tables. ImportStreamsActivity
                    // then downloads everything again for the new account.
                    if (!response.body().getUserInfo().getUsername().equalsIgnoreCase(AccountPrefs.getUsername(loginActivity.context))) {
                        AppPrefs.setMovieCatStatus("0", loginActivity.context);
                        AppPrefs.setMovieDataStatus("0", loginActivity.context);
                        AppPrefs.setSeriesCatStatus("0", loginActivity.context);
                        AppPrefs.setSeriesDataStatus("0", loginActivity.context);
                        loginActivity.settingsStore.resetTables();
                        loginActivity.profileStore.resetTables();
                        loginActivity.preferenceStore.resetTable();
                        AppPrefs.setBackdropDataStatus("0", loginActivity.context);
                    }
                    // A missing server info is keyed by an empty server URL.
                    String serverUrl = response.body().getServerInfo() != null ? response.body().getServerInfo().getUrl() : "";
                    // User ids at or below zero mean no row exists. In that case the row is added
                    // and looked up again, and the id is saved only if the second lookup finds it.
                    int userId = loginActivity.sessionStore.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                    if (userId <= 0) {
                        loginActivity.sessionStore.addUser(response.body().getUserInfo().getUsername(), serverUrl);
                        userId = loginActivity.sessionStore.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                        if (userId > 0) {
                            AppPrefs.setUserId(userId, loginActivity.context);
                        }
                    } else {
                        AppPrefs.setUserId(userId, loginActivity.context);
                    }
                    String url = "";
                    if (response.body().getServerInfo() != null) {
                        String protocol = response.body().getServerInfo().getServerProtocol();
                        if (protocol == null || protocol.equalsIgnoreCase("")) {
                            protocol = "http";
                        }
                        String host = response.body().getServerInfo().getUrl();
                        url = (host == null || host.equalsIgnoreCase(""))
                                ? loginActivity.baseUrl
                                : protocol + "://" + host;
                        String port = response.body().getServerInfo().getPort();
                        if (port == null || port.equalsIgnoreCase("")) {
                            url = url + "/";
                        } else {
                            url = url + ":" + port + "/";
                        }
                    }
                    AccountPrefs.setUrl(url, loginActivity.context);
                    AccountPrefs.setUsername(response.body().getUserInfo().getUsername(), loginActivity.context);
                    AccountPrefs.setPassword(response.body().getUserInfo().getPassword(), loginActivity.context);
                    AccountPrefs.setMaxConnection(response.body().getUserInfo().getMaxConnections(), loginActivity.context);
                    AccountPrefs.setStatus(response.body().getUserInfo().getStatus(), loginActivity.context);
                    AccountPrefs.setActiveConnection(response.body().getUserInfo().getActiveCons(), loginActivity.context);
                    AccountPrefs.setExpDate(response.body().getUserInfo().getExpDate(), loginActivity.context);
                    // An isTrial of "0" is stored as "No"; any other value is stored as "yes".
                    if (response.body().getUserInfo().getIsTrial().equalsIgnoreCase("0")) {
                        AccountPrefs.setIsTrail("No", loginActivity.context);
                    } else {
                        AccountPrefs.setIsTrail("yes", loginActivity.context);
                    }
                    AccountPrefs.setCreatedAt(response.body().getUserInfo().getCreatedAt(), loginActivity.context);
                    Intent intent = new Intent(loginActivity.activity, ImportStreamsActivity.class);
                    // These flags make the import screen the root of a new task, clearing the
                    // login screen and everything beneath it from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    loginActivity.startActivity(intent);
                    loginActivity.finish();
                } else {
                    PlaylistDialogHelper.showToast(loginActivity.context, "Account Expire");
                }
            } else {
                Toast.makeText(loginActivity.activity, "InValid username and password", Toast.LENGTH_SHORT).show();
            }
        } else if (response.code() == 404) {
            PlaylistDialogHelper.showToast(loginActivity.context, "Invalid Server URL");
        } else if (response.code() == 301 || response.code() == 302) {
            String location = response.raw().header("Location");
            if (location != null) {
                AccountPrefs.setUrl(location.split("/player_api.php")[0], loginActivity.context);
                loginActivity.attemptLogin();
            } else {
                PlaylistDialogHelper.showToast(loginActivity.context, "ERROR Code 301 || 302: Network error occured! Please try again");
            }
        }
    }

    LoginResponseCallback(LoginActivity loginActivity) {
        super();
        this.loginActivity = loginActivity;
    }
}
