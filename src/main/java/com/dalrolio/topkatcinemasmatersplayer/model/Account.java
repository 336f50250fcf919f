package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

/**
 * Gson model for the reply to getAccountInfo. Either nested object is null when its key is
 * missing.
 */
public class Account implements Serializable {
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "user_info")
    private UserInfo userInfo;

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public ServerInfo getServerInfo() {
        return this.serverInfo;
    }

    /**
     * It has getters only, so these values come from the JSON alone.
     */
    public static class UserInfo implements Serializable {
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "username")
        private String username;

        /**
         * The password sent back by the server is held here in plain text and is part of
         * serialized copies.
         */
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "password")
        private String password;

        /**
         * Boxed, so a missing auth key gives null. Unboxing it directly would throw.
         */
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "auth")
        private Integer auth;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "status")
        private String status;

        /**
         * Kept as the raw server string, with no parsing into a date or number here.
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

        /**
         * Kept as a String, so comparing it against activeCons needs a numeric parse first.
         */
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "max_connections")
        private String maxConnections;

        public String getUsername() {
            return this.username;
        }

        public String getPassword() {
            return this.password;
        }

        public Integer getAuth() {
            return this.auth;
        }

        public String getStatus() {
            return this.status;
        }

        public String getExpDate() {
            return this.expDate;
        }

        public String getIsTrial() {
            return this.isTrial;
        }

        public String getActiveCons() {
            return this.activeCons;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getMaxConnections() {
            return this.maxConnections;
        }
    }

    /**
     * Server values stay exactly as the server sent them. Nothing here joins them into a base URL.
     */
    public static class ServerInfo implements Serializable {
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "url")
        private String url;

        /**
         * The port is a String, so it may be empty or non-numeric.
         */
        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "port")
        private String port;

        @com.google.a.a.a_2
        @com.google.a.a.c_2(a = "server_protocol")
        private String serverProtocol;

        public String getUrl() {
            return this.url;
        }

        public String getPort() {
            return this.port;
        }

        public String getServerProtocol() {
            return this.serverProtocol;
        }
    }
}
