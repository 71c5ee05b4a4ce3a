package com.rennedex.jingkaicar.exception;

/**
 * The server answered -1: the session's token is no longer valid.
 */
public class InvalidTokenException extends RuntimeException {

    private final int code;

    public InvalidTokenException(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
