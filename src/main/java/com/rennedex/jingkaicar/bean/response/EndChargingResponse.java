/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.rennedex.jingkaicar.bean.response;

public class EndChargingResponse {
}
