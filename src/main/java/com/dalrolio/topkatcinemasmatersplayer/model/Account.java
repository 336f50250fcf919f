/*
 * Holds the account reply as two nested parts, user details and server details, each read by Gson
 * from its own JSON object through the SerializedName keys. There are no setters, so values come
 * only from deserialization or Java serialization. Each part is Serializable too, which Account
 * needs for its own serialization to succeed.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

public class Account implements Serializable {
    /**
     * Stays null when the reply has no user_info object, so callers must check it before reading
     * account fields.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("user_info")
    private UserInfo userInfo;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public ServerInfo getServerInfo() {
        return this.serverInfo;
    }

    /**
     * Static so Gson can build it without an outer Account instance. It must stay Serializable, or
     * serializing an Account that holds one throws NotSerializableException.
     */
    public static class UserInfo implements Serializable {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("username")
        private String username;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("password")
        private String password;

        /**
         * Boxed Integer, so a missing or null auth key leaves null rather than 0, and unboxing it
         * into an int would throw.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("auth")
        private Integer auth;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("status")
        private String status;

        /**
         * Kept as raw text; Gson's String adapter also accepts a bare JSON number here and returns
         * its digits as a string.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("exp_date")
        private String expDate;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("is_trial")
        private String isTrial;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("active_cons")
        private String activeCons;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("created_at")
        private String createdAt;

        /**
         * Text, not a number, so any limit check must parse it first, for example "1" to 1.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("max_connections")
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
     * Static and Serializable for the same reasons as UserInfo.
     */
    public static class ServerInfo implements Serializable {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("url")
        private String url;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("port")
        private String port;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("server_protocol")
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
