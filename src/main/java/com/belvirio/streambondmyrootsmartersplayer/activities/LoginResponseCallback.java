/*
 * Handles the reply to the account login request made by LoginActivity. A successful reply with
 * auth 1 and an active status records the user, resets cached content when the account changed,
 * builds the server base URL, saves the account details and hands over to ImportStreamsActivity. A
 * 301 or 302 redirect stores the new address and retries through attemptLogin, and a 404 reports a
 * bad server URL. Network failures are reported as toasts. Both callbacks first hide the loading
 * spinner.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.AccountInfo;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginResponseCallback implements Callback<AccountInfo> {
    private static final boolean assertionsDisabled;
    final LoginActivity loginActivity;

    static {
        assertionsDisabled = true;
    }

    LoginResponseCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<AccountInfo> call, @NonNull Response<AccountInfo> response) {
        PlayerHelper.hideSpinner();
        if (response.isSuccessful()) {
            if (assertionsDisabled || response.body() != null) {
                // Null user info or an auth value other than 1 counts as wrong credentials; a
                // valid user whose status is not "Active" (in any case) gets the expiry toast
                // instead.
                if (response.body().getUserInfo() == null || response.body().getUserInfo().getAuth().intValue() != 1) {
                    Toast.makeText(loginActivity.activity, "InValid username and password", Toast.LENGTH_SHORT).show();
                } else if (response.body().getUserInfo().getStatus().equalsIgnoreCase("Active")) {
                    UserPreferences.setUserLogin("yes", loginActivity.context);
                    // A username different from the stored one sets all four content flags and the
                    // backdrop flag to "0" and empties the stores, so ImportStreamsActivity
                    // downloads everything again for the new account.
                    if (!response.body().getUserInfo().getUsername().equalsIgnoreCase(LoginPreferences.getUsername(loginActivity.context))) {
                        UserPreferences.setMovieCatStatus("0", loginActivity.context);
                        UserPreferences.setMovieDataStatus("0", loginActivity.context);
                        UserPreferences.setSeriesCatStatus("0", loginActivity.context);
                        UserPreferences.setSeriesDataStatus("0", loginActivity.context);

                        loginActivity.movieStore.resetTables();
                        loginActivity.activityHelper.resetTables();
                        loginActivity.preferenceStore.resetTable();
                        UserPreferences.setBackdropDataStatus("0", loginActivity.context);
                    }

                    // The server URL, or "" when server info is missing, is the second key of the
                    // user lookup.
                    String serverUrl = response.body().getServerInfo() != null ? response.body().getServerInfo().getUrl() : "";
                    int userId = loginActivity.sessionStore.findUserId(
                            response.body().getUserInfo().getUsername(),
                            serverUrl);

                    // An id of 0 or less means there is no row yet: the user is added and looked
                    // up again, and the id is saved only if that second lookup is positive.
                    if (userId <= 0) {
                        loginActivity.sessionStore.addUser(
                                response.body().getUserInfo().getUsername(),
                                serverUrl);
                        userId = loginActivity.sessionStore.findUserId(
                                response.body().getUserInfo().getUsername(),
                                serverUrl);
                        if (userId > 0) {
                            UserPreferences.setUserId(userId, loginActivity.context);
                        }
                    } else {
                        UserPreferences.setUserId(userId, loginActivity.context);
                    }

                    String baseUrl = "";
                    if (response.body().getServerInfo() != null) {
                        String portocol = response.body().getServerInfo().getServerProtocol();
                        if (portocol == null || portocol.equalsIgnoreCase("")) {
                            portocol = "http";
                        }

                        String hostUrl = response.body().getServerInfo().getUrl();
                        if (hostUrl == null || hostUrl.equalsIgnoreCase("")) {
                            hostUrl = loginActivity.baseUrl;
                        } else {
                            hostUrl = portocol + "://" + hostUrl;
                        }

                        String port = response.body().getServerInfo().getPort();
                        if (port == null || port.equalsIgnoreCase("")) {
                            baseUrl = hostUrl + "/";
                        } else {
                            baseUrl = hostUrl + ":" + port + "/";
                        }
                    }

                    LoginPreferences.setUrl(baseUrl, loginActivity.context);
                    LoginPreferences.setUsername(response.body().getUserInfo().getUsername(), loginActivity.context);
                    LoginPreferences.setPassword(response.body().getUserInfo().getPassword(), loginActivity.context);
                    LoginPreferences.setMaxConnection(response.body().getUserInfo().getMaxConnections(), loginActivity.context);
                    LoginPreferences.setStatus(response.body().getUserInfo().getStatus(), loginActivity.context);
                    LoginPreferences.setActiveConnection(response.body().getUserInfo().getActiveCons(), loginActivity.context);
                    LoginPreferences.setExpDate(response.body().getUserInfo().getExpDate(), loginActivity.context);
                    // Saved as "No" only for an isTrial of "0"; any other value is saved as "yes".
                    LoginPreferences.setIsTrail(response.body().getUserInfo().getIsTrial().equalsIgnoreCase("0") ? "No" : "yes", loginActivity.context);
                    LoginPreferences.setCreatedAt(response.body().getUserInfo().getCreatedAt(), loginActivity.context);

                    Intent intent = new Intent(loginActivity.activity, ImportStreamsActivity.class);
                    // Clearing the task removes the login screen from the back stack as the import
                    // screen starts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    loginActivity.startActivity(intent);
                    loginActivity.finish();
                } else {
                    PlayerHelper.showToast(loginActivity.context, "Account Expire");
                }
            } else {
                throw new AssertionError();
            }
        } else if(response.code() == 404) {
            PlayerHelper.showToast(loginActivity.context, "Invalid Server URL");
        }else if(response.code() == 301 || response.code() == 302) {
            String url =  response.raw().header("Location");
            if(url != null){
                // Keeps the part of the Location header before "/player_api.php" (the whole header
                // when that text is absent) as the new URL, then attemptLogin sends the request
                // again.
                LoginPreferences.setUrl(url.split("/player_api.php")[0], loginActivity.context);
                loginActivity.attemptLogin();
            }else{
                PlayerHelper.showToast(loginActivity.context, "ERROR Code 301 || 302: Network error occured! Please try again");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<AccountInfo> call, @NonNull Throwable err) {
        PlayerHelper.hideSpinner();
        if (err != null) {
            try {
                String errorMessage = err.toString();
                // Throwable.toString starts with the exception class name, so an
                // UnknownHostException, where the host could not be resolved, maps to the invalid
                // URL message and anything else gets the generic one.
                if (errorMessage == null || errorMessage.isEmpty() || !errorMessage.contains("java.net.UnknownHostException")) {
                    PlayerHelper.showToast(loginActivity.context, "Something went wrong, Please try again");
                } else {
                    PlayerHelper.showToast(loginActivity.context, "Invalid Server URL");
                }
            } catch (Exception ex) {
                PlayerHelper.showToast(loginActivity.context, "Something went wrong, Please try again");
            }
        }
    }
}
