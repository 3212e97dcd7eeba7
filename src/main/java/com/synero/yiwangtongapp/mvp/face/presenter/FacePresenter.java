/*
 * Presenter for the face screen with no members, extending BasePresenter without type arguments.
 */
package com.synero.yiwangtongapp.mvp.face.presenter;

import com.synero.yiwangtongapp.base.BasePresenter;

public class FacePresenter extends BasePresenter
{


}
