/*
 * Maps an account reply's "user_info" and "server_info" objects into two nested holders through
 * Gson's @SerializedName keys. There are no setters, so values come only from deserialisation and
 * stay null when a key is missing. All three classes are Serializable, so an instance can be
 * passed where Java serialisation is required.
 */
package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    @Expose
    @SerializedName(value = "user_info")
    private UserInfo userInfo;

    @Expose
    @SerializedName(value = "server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public static class UserInfo implements Serializable {
        @Expose
        @SerializedName(value = "username")
        private String username;

        @Expose
        @SerializedName(value = "password")
        private String password;

        /**
         * Boxed Integer, so a missing "auth" key leaves null rather than 0 and callers must check
         * before unboxing.
         */
        @Expose
        @SerializedName(value = "auth")
        private Integer auth;

        @Expose
        @SerializedName(value = "status")
        private String status;

        /**
         * Dates and counts are held as strings; Gson's String handling also accepts a JSON number
         * and stores its text.
         */
        @Expose
        @SerializedName(value = "exp_date")
        private String expDate;

        @Expose
        @SerializedName(value = "is_trial")
        private String isTrial;

        @Expose
        @SerializedName(value = "active_cons")
        private String activeCons;

        @Expose
        @SerializedName(value = "created_at")
        private String createdAt;

        @Expose
        @SerializedName(value = "max_connections")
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

    public static class ServerInfo implements Serializable {
        @Expose
        @SerializedName(value = "url")
        private String url;

        /**
         * The port is a String, so any numeric use needs a parse by the caller.
         */
        @Expose
        @SerializedName(value = "port")
        private String port;

        @Expose
        @SerializedName(value = "server_protocol")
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
