/*
 * Contract for the reset-password flow: the Model sends the SMS code request and the reset request
 * as Flowables, and the Presenter takes raw phone and code strings from the View. The View
 * receives the code response, the countdown ticks and finish, and the reset token.
 */
package com.synero.yiwangtongapp.mvp.resetpass.contract;

import com.synero.yiwangtongapp.base.BaseModel;
import com.synero.yiwangtongapp.base.BasePresenter;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ResetPassRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.response.ResetPassResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;

import io.reactivex.Flowable;

public interface ResetPassContract {

	interface Model extends BaseModel {

		Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(ValidCodeRequest validCodeRequest);

		Flowable<BaseResponseBean<ResetPassResponse>> resetPassword(ResetPassRequest resetPassRequest);
	}

	interface View extends BaseView {

		/**
		 * Called with the reset token, which the activity forwards to the save-new-password
		 * screen.
		 */
		void ShowSaveNewPassView(String reset_password_token);

		void getValidCode(BaseResponseBean<ValidCodeResponse> response);

		void countDownOnTick(String secondFormat);

		void countDownOnFinish();
	}

	abstract class Presenter extends BasePresenter<View, Model> {

		/**
		 * Takes the phone number as typed; the activity trims it before calling.
		 */
		public abstract void getValidCode(String phone);

		public abstract void resetPassword(String phone, String validCode);
	}
}
