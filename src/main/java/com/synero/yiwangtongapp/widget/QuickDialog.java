/*
 * Builds a dialog around an inflated layout. The Builder inflates the layout and lets callers
 * fill, hide, enable or wire its views by id through chained calls. create() then installs the
 * layout as content and sets the cancel behaviour before returning the dialog. The window is made
 * title-less, fullscreen and transparent, so only the layout's own drawing shows. Click handlers
 * receive the Builder, so they can change other views or reach the dialog through getDialog().
 */
package com.synero.yiwangtongapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.bumptech.glide.Glide;

public class QuickDialog extends Dialog {

    private QuickDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private View mLayout;
        private QuickDialog mDialog;

        public Builder(Context context, int layout) {
            this.mDialog = new QuickDialog(context, R.style.Theme_AppCompat_Dialog);
            Window window = mDialog.getWindow();
            // requestWindowFeature has to run before any content is added to the dialog, which is
            // why it comes before addContentView below.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mLayout = inflater.inflate(layout, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setText(int id, String text) {
            // Views of other types are left unchanged. An id missing from the layout also does
            // nothing here, because instanceof is false for null.
            View object = mLayout.findViewById(id);
            if (object instanceof TextView) {
                TextView textView = (TextView) object;
                textView.setText(text);
            } else if (object instanceof Button) {
                Button button = (Button) object;
                button.setText(text);
            } else if (object instanceof EditText) {
                EditText editText = (EditText) object;
                editText.setText(text);
            }
            return this;
        }

        /**
         * visibility takes a View visibility constant (VISIBLE, INVISIBLE or GONE). An id absent
         * from the layout throws NullPointerException.
         */
        public Builder setVisible(int id, int visibility) {
            mLayout.findViewById(id).setVisibility(visibility);
            return this;
        }

        public Builder setEnable(int id, boolean enabled) {
            // As with setVisible, an id absent from the layout throws NullPointerException.
            mLayout.findViewById(id).setEnabled(enabled);
            return this;
        }

        public Builder setBackground(int id, Bitmap bitmap) {
            View object = mLayout.findViewById(id);
            if (object instanceof ImageView) {
                ImageView imageView = (ImageView) object;
                imageView.setImageBitmap(bitmap);
            }
            return this;
        }

        public Builder setBackground(int id, int background) {
            View object = mLayout.findViewById(id);
            if (object instanceof ImageView) {
                ImageView imageView = (ImageView) object;
                imageView.setImageResource(background);
            }
            return this;
        }

        /**
         * Unlike the setBackground overloads, this sets a Button's background resource rather than
         * an ImageView's image.
         */
        public Builder setBackground1(int id, int background) {
            View object = mLayout.findViewById(id);
            if (object instanceof Button) {
                Button button = (Button) object;
                button.setBackgroundResource(background);
            }
            return this;
        }

        /**
         * Lets a TextView whose text is taller than its height scroll within its own bounds.
         */
        public Builder setTextScroll(int id) {
            View object = mLayout.findViewById(id);
            if (object instanceof TextView) {
                TextView textView = (TextView) object;
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
            return this;
        }

        /**
         * Glide loads the URL asynchronously, so the image can appear after the dialog is already
         * visible.
         */
        public Builder setBackground(int id, String url) {
            View object = mLayout.findViewById(id);
            if (object instanceof ImageView) {
                ImageView imageView = (ImageView) object;
                Glide.with(mLayout).load(url).into(imageView);
            }
            return this;
        }

        /**
         * The cast is unchecked and T is inferred from the caller's assignment. A mismatched type
         * therefore fails with ClassCastException at that assignment, and a missing id returns
         * null.
         */
        public <T extends View> T getView(int id) {
            return (T) mLayout.findViewById(id);
        }


        public Builder setOnClickListener(int id, final onDiaologClickListener listener) {
            mLayout.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, Builder.this);
                }
            });
            return this;
        }

        /**
         * Returns the dialog without going through create, so neither the cancel settings nor the
         * second setContentView are applied.
         */
        public QuickDialog getDialog() {
            return mDialog;
        }

        public QuickDialog create() {
            // Sets the layout as the dialog's content again, replacing the copy added by
            // addContentView in the constructor. It then blocks both back-button cancel and
            // outside-touch cancel.
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }

        /**
         * One flag controls both the back button and outside touches.
         */
        public QuickDialog create(boolean cancelable) {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);
            return mDialog;
        }

        public interface onDiaologClickListener {
            void onClick(View view, Builder holder);
        }

    }
}
