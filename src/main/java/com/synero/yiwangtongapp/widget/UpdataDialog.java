/*
 * Full-screen update dialog with a transparent background that the user cannot cancel. It shows
 * one of two button sets: a single download button when the update is mandatory, or an OK/Cancel
 * pair otherwise. Callers register click listeners and then show it; onCreate builds the views and
 * attaches the stored listeners, and the progress bar and buttons can be toggled afterwards.
 * Showing and dismissing are skipped while the owning activity is finishing.
 */
package com.synero.yiwangtongapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.IntDef;

import com.synero.yiwangtongapp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UpdataDialog extends Dialog {
    private ProgressBar mProgressBar;
    private Button mDownloadBtn;
    private LinearLayout mLayoutUpdata;
    /**
     * mustupdate decides which button set init reveals; the activity is kept for the finishing
     * checks in show and dismiss.
     */
    public UpdataDialog(Activity context, boolean mustupdate) {
        super(context);
        mContext=context ;
        isMust=mustupdate;
    }
    boolean isMust;
    Activity mContext ;
    View.OnClickListener mListener;
    /**
     * Listeners are read only when init runs from onCreate, so each setter must be called before
     * the first show to take effect.
     */
    public void setButtonListener(View.OnClickListener l){
        mListener=l;
    }
    View.OnClickListener mOKListener;
    public void setOKButtonListener(View.OnClickListener l){
        mOKListener=l;
    }
    View.OnClickListener mCancelListener;
    public void setCancelButtonListener(View.OnClickListener l){
        mCancelListener=l;
    }

    /**
     * Leaves mContext null and isMust false, so show and dismiss are never suppressed and the
     * OK/Cancel layout is used.
     */
    public UpdataDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    private void init(Context context) {
        setCancelable(false);
        Window window = getWindow();
        // Android requires window features to be requested before content is set, hence this order
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_updata);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mDownloadBtn = (Button) findViewById(R.id.bt_updata);
        mLayoutUpdata=(LinearLayout)findViewById(R.id.layout_updata);
        if(isMust){
            mLayoutUpdata.setVisibility(View.GONE);
            mDownloadBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.bt_updata).setOnClickListener(mListener);
        }else{
            mLayoutUpdata.setVisibility(View.VISIBLE);
            mDownloadBtn.setVisibility(View.GONE);
            findViewById(R.id.bt_ok).setOnClickListener(mOKListener);
            findViewById(R.id.bt_cancel).setOnClickListener(mCancelListener);
        }

    }

    /**
     * The views are looked up in onCreate, so these setters only work once the dialog has been
     * shown.
     */
    public void setProgressVisibility(@Visibility int visibility) {
        mProgressBar.setVisibility(visibility);
    }

    public void setDownloadBtnVisibility(@Visibility int visibility) {
        mDownloadBtn.setVisibility(visibility);
        // Applies the same visibility to both the download button and the OK/Cancel layout.
        mLayoutUpdata.setVisibility(visibility);
    }


    @Override
    public void show() {
        // Showing or dismissing a window for a finishing activity can throw a window error, so
        // these calls are dropped in that state.
        if (mContext == null || !mContext.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (mContext == null || !mContext.isFinishing()) {
            super.dismiss();
        }
    }


    /**
     * Source-retained IntDef that lets lint limit the visibility setters to VISIBLE or GONE.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({View.VISIBLE, View.GONE})
    public @interface Visibility{

    }




}
