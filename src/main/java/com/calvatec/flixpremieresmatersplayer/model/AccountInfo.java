/*
 * Holds the login reply as Gson parses it: a top-level object whose user_info and server_info keys
 * fill the nested UserInfo and ServerInfo classes, each field matched by its @SerializedName. No
 * class here has setters, so values arrive only through Gson's reflective field writes and are
 * read through getters. Every class here is Serializable, so a whole AccountInfo, nested parts
 * included, can go through Java serialization.
 */
package com.calvatec.flixpremieresmatersplayer.model;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("user_info")
    private UserInfo userInfo;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("server_info")
    private ServerInfo serverInfo;

    // Getters
    public UserInfo getUserInfo() { return userInfo; }
    public ServerInfo getServerInfo() { return serverInfo; }

    /**
     * Must itself be Serializable, because Java serialization of an AccountInfo also writes the
     * UserInfo object it holds and would throw NotSerializableException otherwise.
     */
    public static class UserInfo implements Serializable {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("username")
        private String username;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("password")
        private String password;

        /**
         * Boxed Integer, so a reply without the auth key leaves null rather than 0, and unboxing
         * it into an int would throw NullPointerException.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("auth")
        private Integer auth;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("status")
        private String status;

        /**
         * Kept as the raw string from the reply; nothing here parses it, so any date or number
         * handling is the caller's job.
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
         * Both connection counts arrive as strings, not numbers, so comparing active_cons with
         * max_connections needs explicit parsing first.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("max_connections")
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
     * Serializable for the same reason as UserInfo: it is written along with its enclosing
     * AccountInfo.
     */
    public static class ServerInfo implements Serializable {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("url")
        private String url;

        /**
         * The port is a string kept apart from url; nothing here joins them into an address.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("port")
        private String port;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("server_protocol")
        private String serverProtocol;

        public String getUrl() { return url; }
        public String getPort() { return port; }
        public String getServerProtocol() { return serverProtocol; }
    }
}
