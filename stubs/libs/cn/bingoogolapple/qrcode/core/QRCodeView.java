/*
 * Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core, not served by any registry
 * here): the scanning view, a camera preview under a ScanBoxView. This machine has no camera, so
 * the preview is the picture the Java system property stub.qr.picture names. Spotting looks at
 * that picture: it reports to the Delegate whether the scene is dark, then hands the picture to
 * the decode step a subclass implements (decodeBitmap) and reports the text found. decodeQRCode
 * does the same for a picture file.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends FrameLayout {

    /** Java system property: path of the picture the camera "sees" */
    private static final String PICTURE_PROPERTY = "stub.qr.picture";
    /** mean luminance (0-255) below which the scene counts as dark */
    private static final int DARK_LUMINANCE = 60;

    private final ImageView mPreviewView;
    private final ScanBoxView mScanBoxView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Delegate mDelegate;
    private Bitmap mPreview;
    private boolean mSpotting;
    private boolean mDark;

    private final Runnable mSpotRunnable = new Runnable() {
        @Override
        public void run() {
            spot();
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreviewView = new ImageView(context);
        mPreviewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mPreviewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * Opens the camera: shows the stub.qr.picture preview; without a readable picture the
     * Delegate hears onScanQRCodeOpenCameraError.
     */
    public void startCamera() {
        if (mPreview != null) {
            return;
        }
        String picturePath = System.getProperty(PICTURE_PROPERTY);
        Bitmap preview = readPicture(picturePath);
        if (preview == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mPreview = preview;
        mPreviewView.setImageBitmap(preview);
    }

    /**
     * Closes the camera: stops spotting and hides the preview and the scan box.
     */
    public void stopCamera() {
        mSpotting = false;
        mHandler.removeCallbacks(mSpotRunnable);
        mScanBoxView.setVisibility(View.GONE);
        mPreviewView.setImageBitmap(null);
        mPreview = null;
    }

    /**
     * Shows the scan box and starts looking for a code in the preview.
     */
    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
        mSpotting = true;
        mHandler.removeCallbacks(mSpotRunnable);
        mHandler.post(mSpotRunnable);
    }

    private void spot() {
        if (!mSpotting || mPreview == null) {
            return;
        }
        boolean dark = meanLuminance(mPreview) < DARK_LUMINANCE;
        if (dark != mDark) {
            mDark = dark;
            if (mDelegate != null) {
                mDelegate.onCameraAmbientBrightnessChanged(dark);
            }
        }
        String result = decodeBitmap(mPreview);
        if (result != null && mSpotting) {
            // a found code ends spotting until it is started again
            mSpotting = false;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        }
    }

    /**
     * Looks for a code in the picture at this path; the text found goes to the Delegate's
     * onScanQRCodeSuccess. A picture without a code is not reported.
     */
    public void decodeQRCode(final String picturePath) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap picture = readPicture(picturePath);
                String result = picture == null ? null : decodeBitmap(picture);
                if (result != null && mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    /**
     * The camera here has no torch: switching it does nothing.
     */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    /**
     * Closes the camera and forgets the Delegate.
     */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * The decode step: the text of the code in this picture, or null when it holds none.
     */
    protected abstract String decodeBitmap(Bitmap bitmap);

    /** The picture in this file, or null when there is none or it cannot be decoded. */
    private static Bitmap readPicture(String path) {
        if (path == null) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(path);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                byte[] bytes = out.toByteArray();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Mean luminance over a grid of sampled pixels. */
    private static int meanLuminance(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || height == 0) {
            return 0;
        }
        int stepX = Math.max(1, width / 32);
        int stepY = Math.max(1, height / 32);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                int r = (pixel >> 16) & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = pixel & 0xFF;
                sum += (299 * r + 587 * g + 114 * b) / 1000;
                count++;
            }
        }
        return (int) (sum / count);
    }

    public interface Delegate {
        /**
         * A code was found; result is its text.
         */
        void onScanQRCodeSuccess(String result);

        /**
         * The scene became dark (true) or light again (false).
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
