/*
 * Holds a billing call's response code and message; only a code of exactly 0 counts as success.
 */
package com.drarerel.drarerel.util.billing;

/**
 * Outcome of a billing operation: the billing service's response code (0 is success) and a
 * message.
 */
public class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        // For message "Item owned" and code 7 this yields "Item owned (response: 7)".
        return message + " (response: " + response + ")";
    }
}
