package com.rennedex.jingkaicar.common;

/**
 * Marker for the view side of every contract; each contract's view names its own methods.
 */
public interface BaseView {
}
