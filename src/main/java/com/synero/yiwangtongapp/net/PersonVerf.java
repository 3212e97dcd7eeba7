/*
 * Checks a batch of name and ID-card pairs with the server's identity-check call and reports the
 * outcome through a callback. A Builder collects the pairs, skipping any with an empty field, and
 * build passes that Builder to the constructor. RunVerf then makes one request per pair and runs
 * the requests one after another. The callback gets onStart first, then either onComplete when
 * every pair passes or a single onError carrying the first failure's message, after which the
 * remaining requests are not run.
 */
package com.synero.yiwangtongapp.net;

import android.text.TextUtils;

import com.synero.yiwangtongapp.bean.request.checkIdentityRequest;
import com.synero.yiwangtongapp.bean.response.checkIdentityResponse;
import com.google.gson.Gson;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

//姓名-证件号校验
public class PersonVerf {

    private Builder builder;

    //校验使用回调接口
    public interface verfCallBack {
        void onStart();
        void onComplete();
        void onError(String errormsg);
    }

    //构造函数
    public PersonVerf(Builder builder) {
        this.builder = builder;
    }


    //校验开始执行的函数
    public void RunVerf(verfCallBack verfCallBack) {

        // onStart is called synchronously on the caller's thread before any request is built.
        verfCallBack.onStart();
        // An empty list completes at once without touching the network.
        if (builder.array.size() == 0) {
            verfCallBack.onComplete();
        } else {
            List<Flowable<checkIdentityResponse>> listFlo = new ArrayList<>();

            for (int i = 0; i < builder.array.size(); i++) {
                checkIdentityRequest request = new checkIdentityRequest();
                request.setApp_id(builder.array.get(i).getApp_id());
                request.setId_card(builder.array.get(i).getId_card());
                request.setName(builder.array.get(i).getName());
                // Requests are only built here; nothing is sent until the concatenated Flowable is
                // subscribed below.
                listFlo.add(RetrofitClient1.getInstance().getApi().checkIdentity(request));
            }

            // concat subscribes to each request only after the previous one completes, and items
            // arrive on the thread chosen by RxScheduler.Flo_io_main. An exception thrown in the
            // item handler cancels the chain and goes to the error handler, which falls back to
            // toString when the message is null.
            Flowable.concat(listFlo).compose(RxScheduler.Flo_io_main())
                    .subscribe(
                            item -> {
                                    //判断查询接口是否请求成功
                                    Gson gson = new Gson();
                                    gson.toJson(item);
                                // A non-"0" error code means the query itself failed, so it gets a
                                // retry message that is distinct from the mismatch message below.
                                if (!item.getReturnData().getReturnData().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                    throw new Exception("查询姓名与身份证号失败请稍后再试");
                                }

                                // A pair passes only when id_card_ppd is "1", dead_mark is "0" and
                                // name_ppd is "1". A null anywhere in this getter chain throws
                                // NullPointerException, which also ends in onError.
                                if (!item.getReturnData().getReturnData().getError().equals(ErrorCode.SUCCESS.getCode())||!item.getReturnData().getReturnData().getData().getId_card_ppd().equals("1")||!item.getReturnData().getReturnData().getData().getDead_mark().equals("0")||!item.getReturnData().getReturnData().getData().getName_ppd().equals("1")) {
                                    throw new Exception("请核对姓名与身份证号是否正确");
                                }
                            },
                            throwable -> verfCallBack.onError(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString()),
                            () -> verfCallBack.onComplete()
                    );
        }
    }

    static class User
    {
        private String name;
        private String id_card;
        private String app_id;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        /**
         * app_id always starts as "1", and RunVerf copies it into each request.
         */
        public User(String name, String cardid)
        {
            this.name = name;
            this.id_card = cardid;
            this.app_id = "1";
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }
    }


    public static class Builder{
        List<User> array;

        public Builder(){
            array = new ArrayList<>();
            array.clear();
        }
        /**
         * TextUtils.isEmpty rejects null and "", so such pairs are dropped silently, while
         * whitespace-only values are kept. The method returns this so calls can be chained.
         */
        public Builder addPerosn(String name,String cred)
        {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cred)) {
                array.add(new User(name,cred));
            }
            return this;
        }

        /**
         * The new PersonVerf keeps this Builder and its list by reference, so pairs added after
         * build are still sent when RunVerf runs.
         */
        public PersonVerf build()
        {
            return new PersonVerf(this);
        }

    }
}
