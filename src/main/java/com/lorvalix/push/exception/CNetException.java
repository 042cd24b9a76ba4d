package com.lorvalix.push.exception;

/**
 * A push network failure reported to the MessageListener.
 */
public class CNetException extends Exception {

    public CNetException(String message) {
        super(message);
    }
}
