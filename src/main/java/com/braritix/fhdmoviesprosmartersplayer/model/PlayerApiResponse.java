/*
 * Gson fills the outer object and its two nested static classes from one response body, following
 * the user_info and server_info keys into UserInfo and ServerInfo. No setters exist, so other code
 * only reads the values after parsing. LoginApi.getLoginInfo returns this type, and since both
 * nested classes are Serializable too, the whole response can be Java-serialized as one object. A
 * missing object or field stays null.
 */
package com.braritix.fhdmoviesprosmartersplayer.model;

import java.io.Serializable;

/**
 * Model for the player_api.php login response with its "user_info" and
 * "server_info" objects.
 */
public class PlayerApiResponse implements Serializable {

    /**
     * Null when the body has no user_info object, so callers must check getUserInfo before reading
     * its fields.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("user_info")
    private UserInfo userInfo;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public static class UserInfo implements Serializable {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("username")
        private String username;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("password")
        private String password;

        /**
         * Integer, so it is null when auth is missing; a numeric string is also accepted, but
         * other text fails the parse.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("auth")
        private Integer auth;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("status")
        private String status;

        /**
         * Kept as the text received; nothing here turns it into a date or a number.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("exp_date")
        private String expDate;

        /**
         * A String flag, so callers compare text rather than test a boolean.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("is_trial")
        private String isTrial;

        /**
         * Held as text like maxConnections, so comparing the two needs both parsed first; as
         * strings "10" sorts before "9".
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("active_cons")
        private String activeConnections;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("created_at")
        private String createdAt;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("max_connections")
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

    public static class ServerInfo implements Serializable {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("url")
        private String url;

        /**
         * The port is text, so an address is built by joining it as a string.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("port")
        private String port;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("server_protocol")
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
