package com.calvatec.flixpremieresmatersplayer.model;

import java.io.Serializable;

/**
 * Top-level login response with nested user and server sections; either is null if its key is
 * missing.
 */
public class AccountInfo implements Serializable {
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "user_info")
    private UserInfo userInfo;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "server_info")
    private ServerInfo serverInfo;

    // Getters
    public UserInfo getUserInfo() { return userInfo; }
    public ServerInfo getServerInfo() { return serverInfo; }

    /**
     * Account details; auth is a boxed Integer, so callers must null-check it before unboxing.
     */
    public static class UserInfo implements Serializable {
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "username")
        private String username;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "password")
        private String password;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "auth")
        private Integer auth;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "status")
        private String status;

        /**
         * The expiry date, trial flag and connection counts are kept as raw strings; callers must
         * parse them before doing numeric checks.
         */
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "exp_date")
        private String expDate;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "is_trial")
        private String isTrial;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "active_cons")
        private String activeCons;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "created_at")
        private String createdAt;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "max_connections")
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

    /**
     * The port is kept as a String, so it must be parsed before use as a number.
     */
    public static class ServerInfo implements Serializable {
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "url")
        private String url;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "port")
        private String port;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "server_protocol")
        private String serverProtocol;

        public String getUrl() { return url; }
        public String getPort() { return port; }
        public String getServerProtocol() { return serverProtocol; }
    }
}
