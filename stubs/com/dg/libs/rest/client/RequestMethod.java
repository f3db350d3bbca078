package com.dg.libs.rest.client;

/**
 * Stand-in for the dg android-rest-client's RequestMethod (not served): the HTTP method of a
 * request.
 */
public enum RequestMethod {
    GET, POST, PUT, DELETE
}
