/*
 * Holds one section of an activity's layout, which it can show or hide, and stores nested
 * image-data lists plus a list of UUID strings; subclasses supply refresh, submit and
 * activity-result handling.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract  class BaseFactory {
    Activity mActivity;
    View mLayout;
    View mInclude;
    /**
     * setData swaps in the caller's list object, and getData hands back the live reference.
     */
    List<List<ImageData>> mArrayListListImageData=new ArrayList<>();
    /**
     * Returned directly, so callers can add to or read it in place.
     */
    List<String> mArrayDeleteUUID=new ArrayList<>();
    public List<List<ImageData>> getData(){
        return mArrayListListImageData;
    }
    public List<String> getDeleteUUIDData(){
        return mArrayDeleteUUID;
    }
    public void setData(List<List<ImageData>> arrayListListImageData){
        mArrayListListImageData=arrayListListImageData;
    }
    public BaseFactory(Activity activity, int layout_temId, int layoutId)
    {
        this.mActivity=activity;
        // Both ids must already be in the activity's content view, since show and hide use
        // mLayout.
        this.mLayout = activity.findViewById(layout_temId);
        this.mInclude = activity.findViewById(layoutId);
    }
    public abstract void updata();
    public abstract boolean submit();

    public void show()
    {
        mLayout.setVisibility(View.VISIBLE);
    }

    public void hide()
    {
        // GONE frees the section's layout space, unlike INVISIBLE.
        mLayout.setVisibility(View.GONE);
    }

    protected Activity getContext() {
        return mActivity;
    }
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

}
