package com.braritix.fhdmoviesprosmartersplayer.model;

import java.io.Serializable;

/**
 * Model for the player_api.php login response with its "user_info" and
 * "server_info" objects.
 */
public class PlayerApiResponse implements Serializable {

    /**
     * If the "user_info" object is missing, as when credentials are rejected, getUserInfo returns
     * null, so callers must null-check before reading auth or status.
     */
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "user_info")
    private UserInfo userInfo;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    /**
     * Account details. Most values are Strings even when numeric, so callers parse exp_date,
     * counts and flags themselves.
     */
    public static class UserInfo implements Serializable {
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "username")
        private String username;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "password")
        private String password;

        /**
         * The boxed Integer keeps a missing "auth" key as null rather than 0. Callers must check
         * for null before unboxing.
         */
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "auth")
        private Integer auth;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "status")
        private String status;

        /**
         * exp_date is kept as the raw String, which may be null for accounts without expiry.
         */
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "exp_date")
        private String expDate;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "is_trial")
        private String isTrial;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "active_cons")
        private String activeConnections;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "created_at")
        private String createdAt;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "max_connections")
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

        public String getActiveConnections() {
            return activeConnections;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getMaxConnections() {
            return maxConnections;
        }
    }

    /**
     * Server address parts. A playback URL has to be assembled from protocol, url and port, and
     * any of them may be null.
     */
    public static class ServerInfo implements Serializable {
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "url")
        private String url;

        /**
         * The port is a String, so it is concatenated as-is with no numeric range check.
         */
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "port")
        private String port;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "server_protocol")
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
