/*
 * Holds the account response, which Gson splits into a user block under user_info and a server
 * block under server_info. There are no setters, so values arrive only through Gson reflection or
 * Java deserialization, and any absent key reads as null. Both nested classes are Serializable as
 * well, because serializing an AccountInfo also writes its nested objects and would fail
 * otherwise.
 */
package com.telrirex.miraitivismartersplayer.e;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable {

    @Expose
    @SerializedName(value = "user_info")
    private UserInfo userInfo;

    @Expose
    @SerializedName(value = "server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public ServerInfo getServerInfo() {
        return this.serverInfo;
    }

    /**
     * Per-user account fields. All of them are strings except auth, so a JSON number such as a
     * connection count of 2 is kept as the text "2".
     */
    public static class UserInfo implements Serializable {

        @Expose
        @SerializedName(value = "username")
        private String username;

        @Expose
        @SerializedName(value = "password")
        private String password;

        /**
         * Boxed, so a missing or null auth reads as null; unboxing it then throws
         * NullPointerException.
         */
        @Expose
        @SerializedName(value = "auth")
        private Integer auth;

        @Expose
        @SerializedName(value = "status")
        private String status;

        @Expose
        @SerializedName(value = "exp_date")
        private String expDate;

        @Expose
        @SerializedName(value = "is_trial")
        private String isTrial;

        @Expose
        @SerializedName(value = "active_cons")
        private String activeCons;

        @Expose
        @SerializedName(value = "created_at")
        private String createdAt;

        @Expose
        @SerializedName(value = "max_connections")
        private String maxConnections;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public Integer getAuth() {
            return auth;
        }

        public String getStatus() {
            return status;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getIsTrial() {
            return isTrial;
        }

        public String getActiveCons() {
            return activeCons;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getMaxConnections() {
            return maxConnections;
        }
    }

    /**
     * Server address parts, each kept as text; port stays a String even when the JSON sends it as
     * a number.
     */
    public static class ServerInfo implements Serializable {

        @Expose
        @SerializedName(value = "url")
        private String url;

        @Expose
        @SerializedName(value = "port")
        private String port;

        @Expose
        @SerializedName(value = "server_protocol")
        private String serverProtocol;

        public String getUrl() {
            return url;
        }

        public String getPort() {
            return port;
        }

        public String getServerProtocol() {
            return serverProtocol;
        }
    }
}
