/*
 * Named HTTP status codes 200, 201, 401, 403 and 404, held as static int fields.
 */
package com.drarerel.drarerel.models;

public class HttpCodes {
    public static int statusOk = 200;
    public static int statusCreated = 201;
    public static int statusUnauthorized = 401;
    public static int statusForbidden = 403;
    public static int statusNotFound = 404;
}
