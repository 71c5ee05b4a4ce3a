/*
 * Declares an empty response type with no fields or methods, so it carries no data beyond its
 * type.
 */
package com.rennedex.jingkaicar.bean.response;

public class RegFinishResponse {
}
