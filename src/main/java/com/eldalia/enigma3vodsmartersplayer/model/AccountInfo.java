/*
 * Gson model of the account response: a top-level object holding a user_info object and a
 * server_info object, each bound to a nested class. Every class here implements Serializable,
 * which Java serialization requires across the whole object graph, so an AccountInfo can be
 * serialized in one piece. With the default Gson from GsonConverterFactory.create(), the @Expose
 * marks have no effect, and fields bind by their SerializedName keys alone.
 */
package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

public class AccountInfo implements Serializable {

    /**
     * Stays null when the response has no user_info key, so check it before calling the getters on
     * the result of getUserInfo().
     */
    @com.google.gson.annotations.SerializedName("user_info")
    @com.google.gson.annotations.Expose
    private UserInfo userInfo;

    @com.google.gson.annotations.SerializedName("server_info")
    @com.google.gson.annotations.Expose
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() { return userInfo; }
    public ServerInfo getServerInfo() { return serverInfo; }

    public static class UserInfo implements Serializable {
        @com.google.gson.annotations.SerializedName("username")
        @com.google.gson.annotations.Expose
        private String username;

        @com.google.gson.annotations.SerializedName("password")
        @com.google.gson.annotations.Expose
        private String password;

        /**
         * Integer rather than int, so a missing auth key leaves null, and unboxing that null to
         * int throws NullPointerException.
         */
        @com.google.gson.annotations.SerializedName("auth")
        @com.google.gson.annotations.Expose
        private Integer auth;

        @com.google.gson.annotations.SerializedName("status")
        @com.google.gson.annotations.Expose
        private String status;

        /**
         * Dates and counts here are kept as String. Gson stores the text of a JSON number in a
         * String field, so callers parse these values themselves.
         */
        @com.google.gson.annotations.SerializedName("exp_date")
        @com.google.gson.annotations.Expose
        private String expDate;

        @com.google.gson.annotations.SerializedName("is_trial")
        @com.google.gson.annotations.Expose
        private String isTrial;

        @com.google.gson.annotations.SerializedName("active_cons")
        @com.google.gson.annotations.Expose
        private String activeCons;

        @com.google.gson.annotations.SerializedName("created_at")
        @com.google.gson.annotations.Expose
        private String createdAt;

        @com.google.gson.annotations.SerializedName("max_connections")
        @com.google.gson.annotations.Expose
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
        @com.google.gson.annotations.SerializedName("url")
        @com.google.gson.annotations.Expose
        private String url;

        /**
         * The port is kept as a String, so it binds whether the server sends a number or a quoted
         * string.
         */
        @com.google.gson.annotations.SerializedName("port")
        @com.google.gson.annotations.Expose
        private String port;

        @com.google.gson.annotations.SerializedName("server_protocol")
        @com.google.gson.annotations.Expose
        private String serverProtocol;

        public String getUrl() { return url; }
        public String getPort() { return port; }
        public String getServerProtocol() { return serverProtocol; }
    }
}
