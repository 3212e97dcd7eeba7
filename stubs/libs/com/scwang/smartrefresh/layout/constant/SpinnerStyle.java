/*
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not served by any registry here): how a
 * header or footer follows the pull. Scale: it stretches with the pull distance.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
