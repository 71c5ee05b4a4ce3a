package com.rennedex.jingkaicar.exception;

/**
 * The server answered with a result code other than 0 (success) and -1 (token invalid).
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
