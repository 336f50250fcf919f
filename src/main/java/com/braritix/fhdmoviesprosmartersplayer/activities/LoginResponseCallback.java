/*
 * Retrofit callback for the login request to the player API. On failure it hides the spinner and
 * shows a toast, reporting an unknown host as an invalid server URL. For an authenticated, active
 * user it clears cached catalogue data when the username differs from the stored one. It then
 * records the user id, builds and saves the server base URL and account fields, and opens the
 * import screen in a fresh task. A 404 is reported as a bad URL, and a 301 or 302 redirect saves
 * the new base URL and calls attemptLogin again.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.model.PlayerApiResponse;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<PlayerApiResponse> {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when callback fails.
     *
     * @param call is request object
     * @param t    is throwable object
     */
    @Override
    public void onFailure(@NonNull Call<PlayerApiResponse> call, @NonNull Throwable t) {
        // The spinner is hidden first, so the screen is usable again whichever message follows.
        AppUtils.hideSpinner();
        try {
            if (t != null) {
                String getMessage = t.toString();
                if (getMessage != null && !getMessage.isEmpty()) {
                    // An UnknownHostException in the text means the host name did not resolve, so
                    // the entered server is reported as invalid. Any other failure gets the
                    // generic message.
                    if (getMessage.contains("java.net.UnknownHostException")) {
                        AppUtils.showToast(activity.context, "Invalid Server URL");
                    } else {
                        AppUtils.showToast(activity.context, "Something went wrong, Please try again");
                    }
                } else {
                    AppUtils.showToast(activity.context, "Something went wrong, Please try again");
                }
            }
        } catch (Exception e) {
            // Any exception while building the message still ends in the generic toast.
            AppUtils.showToast(activity.context, "Something went wrong, Please try again");
        }
    }

    /**
     * Called when callback execution successful.
     *
     * @param call     is request object
     * @param response is API response object
     */
    @Override
    public void onResponse(@NonNull Call<PlayerApiResponse> call, @NonNull Response<PlayerApiResponse> response) {
        // Hidden before the status checks, so the spinner goes away for every response code.
        AppUtils.hideSpinner();
        if (response.isSuccessful()) {
            assert response.body() != null;
            // Auth must equal 1. A missing user info or any other auth value is treated as wrong
            // credentials.
            if (response.body().getUserInfo() != null && response.body().getUserInfo().getAuth() == 1) {
                // An authenticated account whose status is not "Active" (case ignored) gets the
                // expiry toast instead of logging in.
                if (response.body().getUserInfo().getStatus().equalsIgnoreCase("Active")) {
                    AppPreferences.setUserLogin("yes", activity.context);
                    // A different username resets the four catalogue status flags and the backdrop
                    // flag to "0" and empties the movie, series and stream tables. This drops the
                    // previous account's cached rows before import.
                    if (!response.body().getUserInfo().getUsername().equalsIgnoreCase(AccountPreferences.getUsername(activity.context))) {
                        AppPreferences.setMovieCatStatus("0", activity.context);
                        AppPreferences.setMovieDataStatus("0", activity.context);
                        AppPreferences.setSeriesCatStatus("0", activity.context);
                        AppPreferences.setSeriesDataStatus("0", activity.context);
                        activity.movieStore.resetTables();
                        activity.seriesStore.resetTables();
                        activity.streamStore.resetTable();
                        AppPreferences.setBackdropDataStatus("0", activity.context);
                    }

                    // A user row is looked up by username and host, created if absent, then looked
                    // up again; the id is saved only when the second lookup returns a positive
                    // value.
                    // A missing server info is keyed by an empty server URL.
                    String serverUrl = response.body().getServerInfo() != null ? response.body().getServerInfo().getUrl() : "";
                    int user_id = activity.channelStore.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                    if (user_id <= 0) {
                        activity.channelStore.insertUser(response.body().getUserInfo().getUsername(), serverUrl);
                        user_id = activity.channelStore.findUserId(response.body().getUserInfo().getUsername(), serverUrl);
                        if (user_id > 0)
                            AppPreferences.setUserId(user_id, activity.context);
                    } else {
                        AppPreferences.setUserId(user_id, activity.context);
                    }

                    // With no server info the URL stays empty, and that empty string is what gets
                    // saved.
                    String url = "";
                    if (response.body().getServerInfo() != null) {
                        String scheme = response.body().getServerInfo().getServerProtocol();
                        // A missing or blank protocol defaults to http.
                        if (scheme == null || scheme.equalsIgnoreCase("")) {
                            scheme = "http";
                        }
                        String getUrl = response.body().getServerInfo().getUrl();
                        if (getUrl != null && !getUrl.equalsIgnoreCase("")) {
                            url = scheme + "://" + getUrl;
                        } else {
                            // With no URL from the server, the activity's baseUrl stands in as the
                            // host part, and the port is still appended.
                            url = activity.baseUrl;
                        }
                        String port = response.body().getServerInfo().getPort();
                        if (port != null && !port.equalsIgnoreCase("")) {
                            url = url + ":" + port + "/";
                        } else {
                            url = url + "/";
                        }
                    }

                    AccountPreferences.setUrl(url, activity.context);
                    AccountPreferences.setUsername(response.body().getUserInfo().getUsername(), activity.context);
                    AccountPreferences.setPassword(response.body().getUserInfo().getPassword(), activity.context);
                    AccountPreferences.setMaxConnection(response.body().getUserInfo().getMaxConnections(), activity.context);
                    AccountPreferences.setStatus(response.body().getUserInfo().getStatus(), activity.context);
                    AccountPreferences.setCreatedAt(response.body().getUserInfo().getCreatedAt(), activity.context);
                    AccountPreferences.setActiveConnection(response.body().getUserInfo().getActiveConnections(), activity.context);
                    // An isTrial of "0" is stored as "No"; any other value is stored as "yes".
                    AccountPreferences.setIsTrail(response.body().getUserInfo().getIsTrial().equalsIgnoreCase("0") ? "No" : "yes", activity.context);
                    AccountPreferences.setExpDate(response.body().getUserInfo().getExpDate(), activity.context);
                    Intent connectionIntent = new Intent(activity.activity, ImportActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the login screen and everything beneath it
                    // from the back stack, so Back from import does not return here.
                    connectionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(connectionIntent);
                    activity.finish();

                } else {
                    AppUtils.showToast(activity.context, "Account Expire");
                }
            } else {
                Toast.makeText(activity.activity, "InValid username and password", Toast.LENGTH_SHORT).show();
            }
        } else if (response.code() == 404) {
            // Only 404, 301 and 302 are handled among unsuccessful codes. Any other code ends with
            // the spinner hidden and no message.
            AppUtils.showToast(activity.context, "Invalid Server URL");
        } else if (response.code() == 301 || response.code() == 302) {
            // The redirect target is read from the Location header of the raw HTTP response.
            final String url = response.raw().header("Location");
            if (url != null) {
                AccountPreferences.setUrl(url.split("/player_api.php")[0], activity.context);
                activity.attemptLogin();
            } else {
                AppUtils.showToast(activity.context, "ERROR Code 301 || 302: Network error occured! Please try again");
            }
        }
    }
}
