package com.rennedex.jingkaicar.exception;

import java.io.IOException;

/**
 * Thrown before a request is sent when the device has no network.
 */
public class NoNetworkException extends IOException {
}
