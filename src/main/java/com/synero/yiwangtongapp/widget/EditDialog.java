/*
 * Builds a full-screen, untitled dialog with a transparent window background around the
 * dialog_checkcenter_edit layout, which holds an icon, a text field and a confirm button. The
 * Builder constructor inflates and attaches the layout and finds its views, the setIcon variants
 * fill the image, and setmButtonClickListener stores the callback. create wires the button and
 * returns the dialog, which the caller must show. On confirm, the typed text reaches the callback
 * through the clicked view's tag rather than through a separate parameter.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.bumptech.glide.Glide;

public class EditDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.
     */
    private EditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private View    mLayout;
        private EditDialog      mDialog;
        private ImageView   mIv;
        private Button      mButton;
        private EditText    mEt;
        private View.OnClickListener buttonClickListener;

        public Builder(Context context) {

            mDialog = new EditDialog(context, R.style.Theme_AppCompat_Dialog);
            Window window = mDialog.getWindow();

            // Android requires window features to be requested before any content is added, so
            // this must stay ahead of addContentView.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The transparent window background lets the inflated layout's own background define
            // what the user sees.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_checkcenter_edit, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mIv = mLayout.findViewById(R.id.iv);
            mEt = mLayout.findViewById(R.id.et_beizhu);
            mButton = mLayout.findViewById(R.id.bt_ok);

        }

        public Builder setIcon(int resId) {
            mIv.setImageResource(resId);
            return this;
        }

        public Builder setIcon(Bitmap bitmap) {
            mIv.setImageBitmap(bitmap);
            return this;
        }

        /**
         * Glide loads the URL asynchronously, so the image can appear after the dialog is already
         * visible.
         */
        public Builder setIcon(String url) {
            Glide.with(mLayout).load(url).into(mIv);
            return this;
        }

        /**
         * 设置按钮点击事件
         *
         * @param buttonClickListener
         */
        public void setmButtonClickListener (View.OnClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
        }

        public EditDialog create() {

            // The dialog is dismissed first, then the listener is called with the button view,
            // whose tag holds the entered text. setmButtonClickListener must be called before the
            // button is pressed, since there is no null check.
            mButton.setOnClickListener(view -> {
                // Example: typing "abc" and pressing the button gives the listener a view whose
                // getTag() returns the String "abc"; an empty field gives "".
                String beizhu = mEt.getText().toString();
                view.setTag(beizhu);
                mDialog.dismiss();
                buttonClickListener.onClick(view);
            });

            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            //点击屏幕消失
            mDialog.setCanceledOnTouchOutside(true);
            return mDialog;
        }

        class Data {
            String beizhu;

            public Data(String beizhu) {
                this.beizhu = beizhu;
            }
        }

    }

}
