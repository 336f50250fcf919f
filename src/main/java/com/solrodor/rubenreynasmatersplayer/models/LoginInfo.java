/*
 * Maps the authenticate reply: the top-level user_info and server_info keys fill two nested value
 * classes that are read through getters only. Both nested classes implement Serializable, which
 * Java serialization of a LoginInfo requires because it holds them as fields. No setters exist, so
 * values are set only through deserialization.
 */
package com.solrodor.rubenreynasmatersplayer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInfo implements Serializable {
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
     * Account fields come from user_info. auth is an Integer, so a missing key yields null.
     * Status, expiry, trial flag and connection counts stay as raw strings for the caller to
     * parse, so a caller wanting the connection limit must parse maxConnections itself, for
     * example "2" to 2.
     */
    public static class UserInfo implements Serializable {

        @Expose
        @SerializedName("username")
        private String username;

        /**
         * Holds whatever password value the reply carries, which is independent of the one sent in
         * the request.
         */
        @Expose
        @SerializedName("password")
        private String password;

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

    /**
     * Server address parts come from server_info. port is kept as a string, not a number, so any
     * arithmetic or validation on it needs parsing first.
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

}
