/*
 * Renders a share card offscreen. The constructor inflates the given layout into this frame and
 * fills its image, time and code views. createImage then measures, lays out and draws the view
 * into a fixed-size bitmap. The layout must contain R.id.iv_zxing, share_time and share_tv_code,
 * or init throws.
 */
package com.synero.yiwangtongapp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;

public class ShareView extends FrameLayout {
    private final int IMAGE_WIDTH = 720;
    private final int IMAGE_HEIGHT = 1280;

    private Bitmap mBitmap;

    private String mTime;

    private String mCode;

    int mResource;

    public ShareView(Context context, int resource, Bitmap bitmap, String time, String code) {
        super(context);

        this.mResource = resource;
        this.mBitmap = bitmap;
        this.mTime = time;
        this.mCode = code;
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), mResource, this);

        ImageView imageView = view.findViewById(R.id.iv_zxing);

        TextView tvTime = view.findViewById(R.id.share_time);

        TextView tvCode = view.findViewById(R.id.share_tv_code);

        imageView.setImageBitmap(mBitmap);
        tvTime.setText(mTime);
        tvCode.setText(mCode);


    }

    public Bitmap createImage(){
        //1、调用 measure()方法
        int widthSpec= MeasureSpec.makeMeasureSpec(IMAGE_WIDTH,MeasureSpec.EXACTLY);
        int heightSpec=MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT,MeasureSpec.EXACTLY);
        measure(widthSpec, heightSpec);

        //2、调用 layout()方法
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

        // ARGB_8888 uses 4 bytes per pixel, so each call allocates 720 × 1280 × 4 = 3,686,400
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //3、调用 draw()方法
        draw(canvas);

        return bitmap;
    }
}
