/*
 * Handles the Retrofit answer to the account login request. Both callbacks first close the loading
 * dialog. A response is accepted only when auth equals 1 and the status reads Active, ignoring
 * case. On success the callback writes shared settings and account fields through PlayerSettings
 * and UserAccount, resolves a local user id in settingsStore, then starts ImportActivity2 and
 * finishes the login screen. It reaches the activity's context and stores through that activity's
 * package-level fields.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.eldalia.enigma3vodsmartersplayer.model.AccountInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The panel's answer to the login: an active account is stored (credentials, server, account
 * facts, the user's id) and the catalogue import starts; a refused one is told with a toast.
 * Another user than the last one starts with empty catalogue tables.
 */
class LoginCallback implements Callback<AccountInfo> {
    /**
     * The login screen whose context, stores and navigation the callback uses. It is set once, in
     * the constructor.
     */
    final LoginActivity activity;

    LoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * A transport failure that brings no response at all gets a generic toast, and the login
     * screen stays open so the user can try again.
     */
    @Override
    public void onFailure(@NonNull Call<AccountInfo> call, @NonNull Throwable th) {
        PlaylistDialogs.dismissLoading();
        PlaylistDialogs.showToast(this.activity.context, "Something went wrong, Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<AccountInfo> call, @NonNull Response<AccountInfo> response) {
        PlaylistDialogs.dismissLoading();
        AccountInfo body = response.body();
        // A refused login is any of these: an HTTP error, an empty body, missing user info, a
        // missing auth value, or auth other than 1. The null checks run before getAuth() != 1, so
        // unboxing the Integer cannot throw.
        if (!response.isSuccessful() || body == null || body.getUserInfo() == null
                || body.getUserInfo().getAuth() == null || body.getUserInfo().getAuth() != 1) {
            Toast.makeText(this.activity, "InValid username and password", Toast.LENGTH_SHORT).show();
            return;
        }
        AccountInfo.UserInfo user = body.getUserInfo();
        // Calling equalsIgnoreCase on the constant treats a null status as not active, and the
        // toast then reads "Your Account is null".
        if (!"Active".equalsIgnoreCase(user.getStatus())) {
            Toast.makeText(this.activity, "Your Account is " + user.getStatus(), Toast.LENGTH_SHORT).show();
            return;
        }
        PlayerSettings.setUserLogin("yes", this.activity.context);
        // Compares against the username stored by the previous login, and this runs before
        // setUsername below overwrites it. For a different user, the five catalogue status flags
        // are set to "0" and the category tables, helper tables and account store are cleared
        // before any new account field is written.
        if (!user.getUsername().equalsIgnoreCase(UserAccount.getUsername(this.activity.context))) {
            PlayerSettings.setMovieCatStatus("0", this.activity.context);
            PlayerSettings.setMovieDataStatus("0", this.activity.context);
            PlayerSettings.setSeriesCatStatus("0", this.activity.context);
            PlayerSettings.setSeriesDataStatus("0", this.activity.context);
            PlayerSettings.setBackdropDataStatus("0", this.activity.context);
            this.activity.categoryStore.resetTables();
            this.activity.activityHelper.resetTables();
            this.activity.accountStore.clear();
        }
        // The local user row is keyed by the username together with the stored server URL.
        String url = UserAccount.getUrl(this.activity.context);
        int userId = this.activity.settingsStore.findUserId(user.getUsername(), url);
        // A result of zero or below means no row exists yet, so the row is added and then looked
        // up again to get its new id.
        if (userId <= 0) {
            this.activity.settingsStore.addUser(user.getUsername(), url);
            userId = this.activity.settingsStore.findUserId(user.getUsername(), url);
        }
        PlayerSettings.setUserId(userId, this.activity.context);
        UserAccount.setUsername(user.getUsername(), this.activity.context);
        UserAccount.setPassword(user.getPassword(), this.activity.context);
        UserAccount.setMaxConnection(user.getMaxConnections(), this.activity.context);
        UserAccount.setStatus(user.getStatus(), this.activity.context);
        UserAccount.setActiveConnection(user.getActiveCons(), this.activity.context);
        UserAccount.setExpDate(user.getExpDate(), this.activity.context);
        // The trial flag is stored as "No" only when the server sent exactly "0". Any other value,
        // null included, becomes "yes".
        UserAccount.setIsTrail("0".equals(user.getIsTrial()) ? "No" : "yes", this.activity.context);
        UserAccount.setCreatedAt(user.getCreatedAt(), this.activity.context);
        Intent intent = new Intent(this.activity, ImportActivity2.class);
        this.activity.startActivity(intent);
        // finish() removes the login screen from the back stack, so pressing back from the import
        // screen does not return to it.
        this.activity.finish();
    }
}
