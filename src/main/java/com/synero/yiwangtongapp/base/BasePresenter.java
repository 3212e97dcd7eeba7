package com.synero.yiwangtongapp.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the screen and the model of one contract. Subscriptions go into mCompositeDisposable and
 * are disposed when the screen detaches, so no answer reaches a closed screen.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    protected V view;
    protected M model;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void attachView(V view, M model) {
        this.view = view;
        this.model = model;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void detachView(V view) {
        mCompositeDisposable.clear();
        this.view = null;
        this.model = null;
    }
}
