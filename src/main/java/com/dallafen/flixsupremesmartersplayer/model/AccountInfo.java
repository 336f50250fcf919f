/*
 * Holds the reply to the account request as two nested objects, one about the user's subscription
 * and one about the server, each filled by Gson through the keys in @SerializedName. Both nested
 * classes implement Serializable because Java serialization of an AccountInfo also writes the
 * objects its fields reference. The classes expose only getters, so their values come from
 * parsing.
 */
package com.dallafen.flixsupremesmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable {

    /**
     * Stays null when the reply has no user_info key, and serverInfo likewise stays null without
     * server_info.
     */
    @Expose
    @SerializedName("user_info")
    private UserInfo userInfo;
    @Expose
    @SerializedName("server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    /**
     * The port and the other values are kept as strings, and Gson's string adapter also accepts a
     * JSON number, so a port sent as 8080 reads back as "8080".
     */
    public static class ServerInfo implements Serializable {

        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("port")
        private String port;
        @Expose
        @SerializedName("server_protocol")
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

    public static class UserInfo implements Serializable {

        @Expose
        @SerializedName("username")
        private String username;
        @Expose
        @SerializedName("password")
        private String password;
        /**
         * auth is an Integer, so it stays null when the key is absent. A numeric string such as
         * "1" is parsed to 1, and a non-numeric one makes parsing fail.
         */
        @Expose
        @SerializedName("auth")
        private Integer auth;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("exp_date")
        private String expDate;
        @Expose
        @SerializedName("is_trial")
        private String isTrial;
        @Expose
        @SerializedName("active_cons")
        private String activeCons;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("max_connections")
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

}
