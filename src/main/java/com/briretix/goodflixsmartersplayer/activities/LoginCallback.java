/*
 * Handles the panel's login reply in steps that can each stop it. A failed or empty reply, a user
 * block whose auth is not "1", and a status that is not active each show a message and return. For
 * a valid user it builds the server URL from server_info when that is present, and wipes the
 * stored catalogue when a different username logs in. It then finds or creates the local user row,
 * stores the account fields and opens the import screen as a new task. The text helper turns
 * missing or JSON-null fields into "", so every check works on strings.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AccountStore;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The panel's answer to the login: an active account is stored (user, server URL, status,
 * expiry...) and the catalogue import starts; otherwise the reason is shown.
 */
class LoginCallback implements Callback<JsonObject> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        PlaylistDialogs.hideLoadingAnimation();
        // A failure whose text mentions UnknownHostException means the host name did not resolve,
        // so the server URL is blamed. Any other failure gets the generic retry message.
        PlaylistDialogs.showMessage(activity.context, String.valueOf(t).contains("UnknownHostException")
                ? "Invalid Server URL" : "Something went wrong, Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        PlaylistDialogs.hideLoadingAnimation();
        // A non-2xx status or an empty body is also reported as an invalid server URL.
        if (!response.isSuccessful() || response.body() == null) {
            PlaylistDialogs.showMessage(activity.context, "Invalid Server URL");
            return;
        }
        JsonObject user = response.body().getAsJsonObject("user_info");
        // auth must be exactly "1", and a missing user_info block counts as a failed login.
        if (user == null || !"1".equals(text(user, "auth"))) {
            Toast.makeText(activity, "InValid username and password", Toast.LENGTH_SHORT).show();
            return;
        }
        // The status is compared without case, so "active" passes. Anything else, including a
        // missing status, is reported as expired.
        if (!"Active".equalsIgnoreCase(text(user, "status"))) {
            PlaylistDialogs.showMessage(activity.context, "Account Expire");
            return;
        }
        String username = text(user, "username");
        // The activity's baseUrl is kept when the reply carries no server url.
        String url = activity.baseUrl;
        JsonObject server = response.body().getAsJsonObject("server_info");
        if (server != null && !text(server, "url").isEmpty()) {
            String protocol = text(server, "server_protocol").isEmpty() ? "http" : text(server, "server_protocol");
            String port = text(server, "port");
            url = protocol + "://" + text(server, "url") + (port.isEmpty() ? "" : ":" + port) + "/";
        }
        // Another account's catalogue is not kept: the import starts from scratch.
        if (!username.equalsIgnoreCase(AccountStore.getUsername(activity.context))) {
            // Setting every flag back to "0", backdrops included, makes the import fetch all parts
            // again after the old rows are wiped. Usernames are compared without case, so "User"
            // and "user" count as the same account.
            AppSettingsStore.setMovieCatStatus("0", activity.context);
            AppSettingsStore.setMovieDataStatus("0", activity.context);
            AppSettingsStore.setSeriesCatStatus("0", activity.context);
            AppSettingsStore.setSeriesDataStatus("0", activity.context);
            AppSettingsStore.setBackdropDataStatus("0", activity.context);
            activity.categoryRepository.clearMovieTables();
            activity.seriesDatabase.resetTables();
            activity.syncManager.resetTable();
        }
        // The lookup uses name and URL together, so the same name on another server gets its own
        // row. A result of 0 or less means no row, so one is inserted and then read back for its
        // id.
        int userId = activity.dataStore.findUserId(username, url);
        if (userId <= 0) {
            activity.dataStore.insertUser(username, url);
            userId = activity.dataStore.findUserId(username, url);
        }
        AppSettingsStore.setUserId(userId, activity.context);
        AppSettingsStore.setUserLogin("yes", activity.context);
        AccountStore.setUrl(url, activity.context);
        AccountStore.setUsername(username, activity.context);
        AccountStore.setPassword(text(user, "password"), activity.context);
        AccountStore.setStatus(text(user, "status"), activity.context);
        AccountStore.setExpDate(text(user, "exp_date"), activity.context);
        AccountStore.setActiveConnection(text(user, "active_cons"), activity.context);
        AccountStore.setMaxConnection(text(user, "max_connections"), activity.context);
        // An is_trial of "0" maps to "No"; any other value, including a missing one, maps to
        // "yes".
        AccountStore.setIsTrail("0".equals(text(user, "is_trial")) ? "No" : "yes", activity.context);
        AccountStore.setCreatedAt(text(user, "created_at"), activity.context);
        Intent intent = new Intent(activity, ImportStreamsActivity.class);
        // The new-task and clear-task flags remove the login screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private static String text(JsonObject object, String key) {
        // has and isJsonNull cover missing and null values. A nested object or array under the key
        // makes getAsString throw.
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }
}
