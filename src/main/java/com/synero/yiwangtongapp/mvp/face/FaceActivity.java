/*
 * Face screen shell on the MVP base: it supplies the activity_face layout, returns itself as the
 * view, and binds ButterKnife views in init. Its click switch has no cases, so a click does
 * nothing.
 */
package com.synero.yiwangtongapp.mvp.face;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.face.contract.FaceContract;
import com.synero.yiwangtongapp.mvp.face.model.FaceModel;
import com.synero.yiwangtongapp.mvp.face.presenter.FacePresenter;

public class FaceActivity extends BaseActivity<FaceModel, FacePresenter> implements FaceContract.View, View.OnClickListener {


    @Override
    public void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_face;
    }


}
