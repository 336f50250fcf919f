package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

/**
 * Reply to the credential-only request. userInfo or serverInfo is null when its key is missing, so
 * check each before reading it. The fields have getters only and are set by conversion.
 */
public class AccountInfo implements Serializable {

    @com.google.a.a.c_2(a = "user_info")
    @com.google.a.a.a_2
    private UserInfo userInfo;

    @com.google.a.a.c_2(a = "server_info")
    @com.google.a.a.a_2
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() { return userInfo; }
    public ServerInfo getServerInfo() { return serverInfo; }

    /**
     * Holds the account's username and password in plain text. Because the class is Serializable,
     * they are included whenever an instance is serialized.
     */
    public static class UserInfo implements Serializable {
        @com.google.a.a.c_2(a = "username")
        @com.google.a.a.a_2
        private String username;

        @com.google.a.a.c_2(a = "password")
        @com.google.a.a.a_2
        private String password;

        /**
         * Boxed Integer: unboxing a missing "auth" throws a NullPointerException.
         */
        @com.google.a.a.c_2(a = "auth")
        @com.google.a.a.a_2
        private Integer auth;

        @com.google.a.a.c_2(a = "status")
        @com.google.a.a.a_2
        private String status;

        /**
         * Numeric-looking fields such as expiry, connection counts and the trial flag are all
         * strings, so callers must parse them and handle null or text that is not a number.
         */
        @com.google.a.a.c_2(a = "exp_date")
        @com.google.a.a.a_2
        private String expDate;

        @com.google.a.a.c_2(a = "is_trial")
        @com.google.a.a.a_2
        private String isTrial;

        @com.google.a.a.c_2(a = "active_cons")
        @com.google.a.a.a_2
        private String activeCons;

        @com.google.a.a.c_2(a = "created_at")
        @com.google.a.a.a_2
        private String createdAt;

        @com.google.a.a.c_2(a = "max_connections")
        @com.google.a.a.a_2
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
     * The port and protocol are separate strings. Combining them with url into an address is left
     * to the caller, which must handle null values.
     */
    public static class ServerInfo implements Serializable {
        @com.google.a.a.c_2(a = "url")
        @com.google.a.a.a_2
        private String url;

        @com.google.a.a.c_2(a = "port")
        @com.google.a.a.a_2
        private String port;

        @com.google.a.a.c_2(a = "server_protocol")
        @com.google.a.a.a_2
        private String serverProtocol;

        public String getUrl() { return url; }
        public String getPort() { return port; }
        public String getServerProtocol() { return serverProtocol; }
    }
}
