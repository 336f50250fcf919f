/*
 * Gson model of a player API reply that holds a user_info object and a server_info object, each
 * mapped to a nested class. Fields are private with getters only, so their values come solely from
 * Gson, which sets them by reflection. The outer class and both nested classes implement
 * Serializable, which the whole object graph needs for Java serialization to succeed.
 */
package com.zaltavio.fpmediaplayersmartersplayer.model;

import java.io.Serializable;

public class PlayerApiInfo implements Serializable{

    /**
     * Left null when the reply has no user_info key, so callers of getUserInfo must handle null.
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

    /**
     * Serializable like its outer class, so it can be written out together with it.
     */
    public static class UserInfo implements Serializable {

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("username")
        private String username;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("password")
        private String password;

        /**
         * Integer rather than int, so a missing auth key gives null instead of 0.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("auth")
        private Integer auth;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("status")
        private String status;

        /**
         * Kept as text like the other user fields; Gson reads a JSON number into a String field as
         * its digits.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("exp_date")
        private String expDate;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("is_trial")
        private String isTrial;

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

    /**
     * Holds the connection details the server reports; port is a String, so a numeric port arrives
     * as text.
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
