/*
 * Models the account JSON response, which holds a user_info object and a server_info object. Gson
 * maps each one into a nested static class through its @SerializedName keys. The classes declare
 * only getters, so their values arrive through Gson or Java deserialization; all three types are
 * Serializable. The nested classes are static, so each can be built without an enclosing
 * AccountInfo instance.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    /**
     * Null when the response has no user_info key, so callers must check it before reading fields
     * through it; the same holds for serverInfo.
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
     * Holds the credentials and subscription state from the user_info object.
     */
    public static class UserInfo implements Serializable {
        @Expose
        @SerializedName("username")
        private String username;

        @Expose
        @SerializedName("password")
        private String password;

        /**
         * The only numeric user field; as a boxed Integer it stays null when the key is missing,
         * so unboxing it into an int without a check throws NullPointerException.
         */
        @Expose
        @SerializedName("auth")
        private Integer auth;

        @Expose
        @SerializedName("status")
        private String status;

        /**
         * The expiry date, trial flag, connection counts and creation time are kept as strings, so
         * any date or numeric comparison needs the caller to parse them first.
         */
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
     * Holds the server address parts from the server_info object; port is a String rather than a
     * number, so it is returned exactly as the JSON gave it.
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
