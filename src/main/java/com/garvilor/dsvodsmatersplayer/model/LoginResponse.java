/*
 * Maps a login reply into two nested records, one for the account and one for the server, each
 * read from its own JSON object key. There are no setters, so values arrive only through Gson
 * reflection or Java deserialization.
 */
package com.garvilor.dsvodsmatersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    @Expose
    @SerializedName("user_info")
    private UserInfo userInfo;

    @Expose
    @SerializedName("server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    /**
     * The nested classes also implement Serializable because serializing a LoginResponse also
     * serializes its fields, and a field of a non-serializable type would raise
     * NotSerializableException.
     */
    public static class UserInfo implements Serializable {
        @Expose
        @SerializedName("username")
        private String username;

        @Expose
        @SerializedName("password")
        private String password;

        /**
         * Only auth is typed as a number, and it is boxed: a missing or null "auth" leaves it
         * null, so a caller unboxing it to int must check for null first.
         */
        @Expose
        @SerializedName("auth")
        private Integer auth;

        @Expose
        @SerializedName("status")
        private String status;

        /**
         * Expiry, trial flag, connection counts and creation time are kept as raw strings, so any
         * numeric or date handling happens outside this class.
         */
        @Expose
        @SerializedName("exp_date")
        private String expDate;

        @Expose
        @SerializedName("is_trial")
        private String isTrial;

        @Expose
        @SerializedName("active_cons")
        private String activeCons;

        @Expose
        @SerializedName("created_at")
        private String createdAt;

        @Expose
        @SerializedName("max_connections")
        private String maxConnections;

        public String getUsername() { return username; }
        public String getPassword() { return password; }
        public Integer getAuth() { return auth; }
        public String getStatus() { return status; }
        public String getExpDate() { return expDate; }
        public String getIsTrial() { return isTrial; }
        public String getActiveCons() { return activeCons; }
        public String getCreatedAt() { return createdAt; }
        public String getMaxConnections() { return maxConnections; }
    }

    public static class ServerInfo implements Serializable {
        @Expose
        @SerializedName("url")
        private String url;

        /**
         * The port is held as text, not a number, and is not range-checked here.
         */
        @Expose
        @SerializedName("port")
        private String port;

        @Expose
        @SerializedName("server_protocol")
        private String serverProtocol;

        public String getUrl() { return url; }
        public String getPort() { return port; }
        public String getServerProtocol() { return serverProtocol; }
    }
}
