package com.dallafen.flixsupremesmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

/**
 * Response of the account call; both parts may be null if the server omits them.
 */
public class AccountInfo implements Serializable {

    @a_2
    @c_2(a = "user_info")
    private UserInfo userInfo;
    @a_2
    @c_2(a = "server_info")
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    /**
     * port is kept as a string exactly as the server returns it; callers must parse it before
     * numeric use.
     */
    public static class ServerInfo implements Serializable {

        @a_2
        @c_2(a = "url")
        private String url;
        @a_2
        @c_2(a = "port")
        private String port;
        @a_2
        @c_2(a = "server_protocol")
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

    /**
     * Most numeric-looking values, such as max_connections and exp_date, arrive as strings; auth
     * is the only boxed integer and may be null.
     */
    public static class UserInfo implements Serializable {

        @a_2
        @c_2(a = "username")
        private String username;
        @a_2
        @c_2(a = "password")
        private String password;
        @a_2
        @c_2(a = "auth")
        private Integer auth;
        @a_2
        @c_2(a = "status")
        private String status;
        @a_2
        @c_2(a = "exp_date")
        private String expDate;
        @a_2
        @c_2(a = "is_trial")
        private String isTrial;
        @a_2
        @c_2(a = "active_cons")
        private String activeCons;
        @a_2
        @c_2(a = "created_at")
        private String createdAt;
        @a_2
        @c_2(a = "max_connections")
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
