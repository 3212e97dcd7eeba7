/*
 * Builds a full-screen, untitled dialog with a transparent background that shows a single image
 * from the dialog_img layout. The Builder constructor inflates the layout, hides the close button,
 * and makes a tap on either the image or that button dismiss the dialog. The setIcon variants fill
 * the image from a resource, a bitmap or a URL. create returns the dialog, and the caller must
 * show it.
 */
package com.synero.yiwangtongapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.bumptech.glide.Glide;

public class ImageDialog extends Dialog {

    private ImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private View                mLayout;
        private ImageDialog         mDialog;
        private ImageView           mIv;
        private Button              mBt;
        private View.OnClickListener     mButtonClickListener;

        public Builder(Context context) {

            mDialog = new ImageDialog(context, R.style.Theme_AppCompat_Dialog);
            Window window = mDialog.getWindow();

            // Window features must be requested before content is attached, so this call has to
            // stay ahead of addContentView.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_img, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mIv = mLayout.findViewById(R.id.iv);
            mBt = mLayout.findViewById(R.id.bt_close);

            // The close button starts hidden and nothing in this class shows it again, so the user
            // closes the dialog by tapping the image, tapping outside, or pressing back.
            mBt.setVisibility(View.GONE);

            mBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });

            mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

        }

        public Builder setIcon(int resId) {
            mIv.setImageResource(resId);
            return this;
        }

        /**
         * Unlike the resource variant, bitmaps and URLs both go through Glide, which delivers the
         * image into mIv asynchronously.
         */
        public Builder setIcon(Bitmap bitmap) {
            Glide.with(mLayout).load(bitmap).into(mIv);
            return this;
        }

        public Builder setIcon(String url) {
            Glide.with(mLayout).load(url).into(mIv);
            return this;
        }

        public ImageDialog create() {

            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            //点击屏幕消失
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }

    }

}
