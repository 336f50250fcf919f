/*
 * Handles the panel's login answer through a fixed chain of checks: HTTP success with a body, auth
 * equal to 1, and status "Active" ignoring case. A failed check ends with a toast and nothing
 * stored. A login under a different username than the stored one resets all five import statuses
 * to "0" and clears the cached tables, so ImportActivity2 loads the whole catalogue again. The
 * code then looks up or creates the local user id, saves the account fields and replaces the task
 * with the import screen.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.models.LoginInfo;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the panel's login: an active account is stored (a new user first empties the cached
 * catalogue) and the import screen opens; anything else is refused with a message.
 */
class LoginResponseCallback implements Callback<LoginInfo> {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<LoginInfo> call, @NonNull Response<LoginInfo> response) {
        // Hidden first, so every outcome, including the early returns, ends the loading indicator.
        PlaylistHelper.hideLoading();
        LoginInfo body = response.body();
        if (!response.isSuccessful() || body == null) {
            PlaylistHelper.showToast(activity.context, "Invalid Server URL");
            return;
        }
        LoginInfo.UserInfo user = body.getUserInfo();
        // The null check comes before the != 1 comparison, which unboxes getAuth and would throw
        // on null.
        if (user == null || user.getAuth() == null || user.getAuth() != 1) {
            PlaylistHelper.showToast(activity.context, "InValid username and password");
            return;
        }
        if (!"Active".equalsIgnoreCase(user.getStatus())) {
            PlaylistHelper.showToast(activity.context, "Account Expire");
            return;
        }
        // The comparison ignores case, so logging in as "User" after "user" keeps the cached
        // catalogue.
        if (!user.getUsername().equalsIgnoreCase(UserPreferences.getUsername(activity.context))) {
            AppPreferences.setMovieCatStatus("0", activity.context);
            AppPreferences.setMovieDataStatus("0", activity.context);
            AppPreferences.setSeriesCatStatus("0", activity.context);
            AppPreferences.setSeriesDataStatus("0", activity.context);
            AppPreferences.setBackdropDataStatus("0", activity.context);
            activity.categoryRepository.resetTables();
            activity.navigationHelper.resetDatabase();
            activity.dataCache.recreateTable();
        }
        // The id is keyed by username and base URL together, so the same username on another
        // server gets its own row. A value of 0 or less means no row exists yet, so after the
        // insert the lookup runs again to read the new id.
        int userId = activity.movieRepository.findUserId(user.getUsername(), activity.baseUrl);
        if (userId <= 0) {
            activity.movieRepository.insertUser(user.getUsername(), activity.baseUrl);
            userId = activity.movieRepository.findUserId(user.getUsername(), activity.baseUrl);
        }
        AppPreferences.setUserId(userId, activity.context);
        AppPreferences.setUserLogin("yes", activity.context);
        UserPreferences.setUsername(user.getUsername(), activity.context);
        UserPreferences.setPassword(user.getPassword(), activity.context);
        UserPreferences.setMaxConnection(user.getMaxConnections(), activity.context);
        UserPreferences.setStatus(user.getStatus(), activity.context);
        UserPreferences.setActiveConnection(user.getActiveCons(), activity.context);
        UserPreferences.setExpDate(user.getExpDate(), activity.context);
        // Only the exact string "0" counts as not a trial; null or any other value is stored as
        // "yes".
        UserPreferences.setIsTrail("0".equals(user.getIsTrial()) ? "No" : "yes", activity.context);
        UserPreferences.setCreatedAt(user.getCreatedAt(), activity.context);
        Intent intent = new Intent(activity, ImportActivity2.class);
        // Clearing the task means back from the import or dashboard cannot return to the login
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(@NonNull Call<LoginInfo> call, @NonNull Throwable t) {
        PlaylistHelper.hideLoading();
        // No preference is touched on a network failure, so the earlier login state stays as it
        // was.
        PlaylistHelper.showToast(activity.context, "Network error occurred! Please try again");
    }
}
