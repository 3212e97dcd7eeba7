/*
 * Stand-in for PhotoView 2.x's PhotoView (com.github.chrisbanes.photoview, not served by any
 * registry here): the image view the app shows a photo in; here a plain ImageView without the
 * pinch-zoom gestures.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
