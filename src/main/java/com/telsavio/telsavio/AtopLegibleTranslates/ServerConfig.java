/*
 * Keeps a host, port and path as static fields; host and path stay null and port stays 0 until
 * set. setAll writes all three, and setHostAndPath changes only host and path.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

public class ServerConfig {
    static private String host;
    static private int port;
    static private String path;

    public static void setAll(String host, int port, String path) {
        ServerConfig.host = host;
        ServerConfig.path = path;
        ServerConfig.port = port;
    }

    public static int getPort() {
        return port;
    }

    public static String getPath() {
        return path;
    }

    public static String getHost() {
        return host;
    }

    /**
     * The port from the last setAll call stays as it was.
     */
    public static void setHostAndPath(String host, String path) {
        ServerConfig.host = host;
        ServerConfig.path = path;
    }
}
