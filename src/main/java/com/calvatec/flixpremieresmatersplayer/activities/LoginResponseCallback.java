/*
 * Handles the reply to a login request for LoginActivity. A successful reply with auth 1 and
 * status "Active" marks the user as logged in and, when the username differs from the stored one,
 * clears the import flags and the stored tables. It then resolves a user id, builds the base URL
 * from the server info, stores the account details and starts ImportActivity2 in a fresh task.
 * Failures, 404, bad credentials and inactive accounts show a toast. A 301 or 302 stores the
 * redirect target as the URL and calls attemptLogin.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.model.AccountInfo;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<AccountInfo> {

    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<AccountInfo> call, @NonNull Throwable t) {
        // The loading dialog is hidden first so it closes on every outcome, including a null
        // throwable, which shows no message.
        AppUtils.hideLoadingDialog();

        if (t != null) {
            try {
                String e = t.toString();
                if (e != null && (!e.isEmpty())) {
                    // Only a failure whose text names UnknownHostException, thrown when the host
                    // name cannot be resolved, is reported as a bad server URL. Any other text, an
                    // empty text or an exception here gets the generic message.
                    if (e.contains("java.net.UnknownHostException")) {
                        AppUtils.showToast(activity.context, "Invalid Server URL");
                    } else
                        AppUtils.showToast(activity.context, "Something went wrong, Please try again");
                } else
                    AppUtils.showToast(activity.context, "Something went wrong, Please try again");
            } catch (Exception ex) {
                AppUtils.showToast(activity.context, "Something went wrong, Please try again");
            }
        }
    }

    @Override
    public void onResponse(@NonNull Call<AccountInfo> call, @NonNull Response<AccountInfo> response) {
        AppUtils.hideLoadingDialog();

        if (response.isSuccessful()) {
            assert response.body() != null;
            // A reply counts as a login only with user info and auth equal to 1, otherwise the
            // credentials message is shown. A status other than "Active" shows the expiry message.
            if (response.body().getUserInfo() != null && response.body().getUserInfo().getAuth() == 1) {
                if (response.body().getUserInfo().getStatus().equalsIgnoreCase("Active")) {
                    SettingsPreferences.setUserLogin("yes", activity.context);
                    // A username different from the stored one means another account. All four
                    // import flags and the backdrop flag go back to "0" and the stored tables are
                    // reset, so ImportActivity2 reloads everything.
                    if (!response.body().getUserInfo().getUsername().equalsIgnoreCase(AccountPreferences.getUsername(activity.context))) {
                        SettingsPreferences.setMovieCatStatus("0", activity.context);
                        SettingsPreferences.setMovieDataStatus("0", activity.context);
                        SettingsPreferences.setSeriesCatStatus("0", activity.context);
                        SettingsPreferences.setSeriesDataStatus("0", activity.context);
                        activity.categoryStore.resetTables();
                        activity.navigationHelper.resetTables();
                        activity.channelStore.resetTable();
                        SettingsPreferences.setBackdropDataStatus("0", activity.context);
                    }
                    // A missing server info is keyed by an empty server URL.
                    String storeUrl = response.body().getServerInfo() != null ? response.body().getServerInfo().getUrl() : "";
                    // A user id of 0 or less means there is no stored row for this username and
                    // URL. The user is saved and looked up again; if the id is still not positive,
                    // the stored user id is left as it was.
                    int userId = activity.userStore.findUserId(response.body().getUserInfo().getUsername(), storeUrl);
                    if (userId <= 0) {
                        activity.userStore.saveUser(response.body().getUserInfo().getUsername(), storeUrl);
                        userId = activity.userStore.findUserId(response.body().getUserInfo().getUsername(), storeUrl);
                        if (userId > 0) {
                            SettingsPreferences.setUserId(userId, activity.context);
                        }
                    } else {
                        SettingsPreferences.setUserId(userId, activity.context);
                    }
                    String urltext = "";
                    if (response.body().getServerInfo() != null) {

                        String server_protocol = "http";
                        if (response.body().getServerInfo().getServerProtocol() != null && !response.body().getServerInfo().getServerProtocol().equalsIgnoreCase("")) {
                            server_protocol = response.body().getServerInfo().getServerProtocol();
                        }
                        String server_url = response.body().getServerInfo().getUrl();
                        String server_port = response.body().getServerInfo().getPort();
                        if (server_url != null && !server_url.equalsIgnoreCase("")) {
                            urltext = server_protocol + "://" + server_url;
                        } else {
                            urltext = activity.baseUrl;
                        }
                        if (server_port != null && !server_port.equalsIgnoreCase("")) {
                            urltext = urltext + ":" + server_port + "/";
                        } else {
                            urltext = urltext + "/";
                        }
                    }


                    AccountPreferences.setUrl(urltext, activity.context);
                    AccountPreferences.setUsername(response.body().getUserInfo().getUsername(), activity.context);
                    AccountPreferences.setPassword(response.body().getUserInfo().getPassword(), activity.context);
                    AccountPreferences.setMaxConnection(response.body().getUserInfo().getMaxConnections(), activity.context);
                    AccountPreferences.setStatus(response.body().getUserInfo().getStatus(), activity.context);
                    AccountPreferences.setActiveConnection(response.body().getUserInfo().getActiveCons(), activity.context);
                    AccountPreferences.setExpDate(response.body().getUserInfo().getExpDate(), activity.context);
                    // An isTrial of "0" is stored as "No"; any other value is stored as "yes".
                    AccountPreferences.setIsTrail((response.body().getUserInfo().getIsTrial().equalsIgnoreCase("0") ? "No" : "yes"), activity.context);
                    AccountPreferences.setCreatedAt(response.body().getUserInfo().getCreatedAt(), activity.context);
                    Intent intent = new Intent(activity.activity, ImportActivity2.class);
                    // NEW_TASK with CLEAR_TASK starts the import in a fresh task and clears the
                    // login screen from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();

                } else {
                    AppUtils.showToast(activity.context, "Account Expire");
                }
            } else {
                Toast.makeText(activity.activity, "InValid username and password", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only 404, 301 and 302 are handled; any other unsuccessful code just hides the
            // dialog.
            if (response.code() == 404) {
                AppUtils.showToast(activity.context, "Invalid Server URL");
            } else if (response.code() == 301 || response.code() == 302) {
                String locationURL = response.raw().header("Location");
                if (locationURL != null) {
                    AccountPreferences.setUrl(locationURL.split("/player_api.php")[0], activity.context);
                    activity.attemptLogin();
                } else
                    AppUtils.showToast(activity.context, "ERROR Code 301 || 302: Network error occured! Please try again");
            }
        }
    }
}
