/*
 * Lists the HTTP methods a request to the server can use.
 */
package com.helpshift.common.platform.network;

/**
 * HTTP methods the SDK sends.
 */
public enum Method {
    GET,
    POST,
    PUT
}
