/*
 * Stand-in for android-pdf-viewer's FitPolicy (com.github.barteksc.pdfviewer.util, not served by
 * any registry here): how pages are fitted to the view. WIDTH: to the view's width.
 */
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH
}
