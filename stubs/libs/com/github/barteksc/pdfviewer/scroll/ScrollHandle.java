/*
 * Stand-in for android-pdf-viewer's ScrollHandle (com.github.barteksc.pdfviewer.scroll, not served
 * by any registry here): the scroll handle a PDFView can show beside its pages. The app passes
 * none, so the type has no members here.
 */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
