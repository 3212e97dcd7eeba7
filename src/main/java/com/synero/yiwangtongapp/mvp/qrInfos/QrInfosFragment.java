/*
 * Loads a list of query results for the current client and shows it in a pull-to-refresh list, one
 * detail screen per tapped row. getDatas builds one request from the client's credential number
 * and the category id and string list read from the arguments, sends it through the presenter, and
 * wires up the refresh view, list and adapter. mConfIrMedQueryResponse is the single list shared
 * by the adapter and every reload. Results arrive in confIrMedQuery and replace the whole list. A
 * refresh and a return from the detail screen resend the same request, so both need getDatas to
 * have run first.
 */
package com.synero.yiwangtongapp.mvp.qrInfos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ConfIrMedQueryRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedSendTureResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.qrInfos.contract.QrInfosContract;
import com.synero.yiwangtongapp.mvp.qrInfos.model.QrInfosModel;
import com.synero.yiwangtongapp.mvp.qrInfos.presenter.QrInfosPresenter;
import com.synero.yiwangtongapp.widget.refreshview.DefaultHeader;
import com.synero.yiwangtongapp.widget.refreshview.RefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class QrInfosFragment extends BaseFragment<QrInfosModel, QrInfosPresenter> implements QrInfosContract.View {


    /**
     * Public argument key for the string list that is copied into the request's done list.
     */
    public static final String DONT_LIST = "DONT_LIST";
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    @BindView(R.id.sp_view)
    RefreshView sp_view;
    ItemAdapter adapter ;
    /**
     * Argument key for the category id, which becomes the request's done type and also decides
     * whether the detail screen is read-only.
     */
    private static final String CATEGORY_ID = "category_id";
    /**
     * The adapter is built over this same list object, so every update changes it in place and
     * then calls notifyDataSetChanged instead of passing the adapter a new list.
     */
    List<ConfIrMedQueryResponse> mConfIrMedQueryResponse = new ArrayList<>();
    private String mCategory_id = "";
    private List<String> dontList = new ArrayList<>();

    MyApplication myApplication;

    ClientInfoResponse mClientInfoResponse;

    /**
     * Built once in getDatas and then sent unchanged by every refresh and every return from the
     * detail screen.
     */
    ConfIrMedQueryRequest request;

    @Override
    public int getXmlId() {
        return R.layout.fragment_consultation_first;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without arguments the category id stays an empty string and the done list stays empty.
        if (getArguments() != null) {
            mCategory_id = getArguments().getString(CATEGORY_ID);
            dontList = getArguments().getStringArrayList(DONT_LIST);
        }
        getDatas();

    }

    public void getDatas(){
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        sp_view.setHeader(new DefaultHeader(activity));
        request = new ConfIrMedQueryRequest();
        request.setCredNo(mClientInfoResponse.getCred_no());
        request.setDoneType(mCategory_id);
        request.setDoneList(dontList);
        mPresenter.confIrMedQuery(request);
        sp_view.setListener(new RefreshView.OnFreshListener() {

            @Override
            public void onRefresh() {
               // Empties the rows at once, so the old data is not on screen while the same request
               // is sent again.
               mConfIrMedQueryResponse.clear();
               adapter.notifyDataSetChanged();
               mPresenter.confIrMedQuery(request);
            }

            @Override
            public void onLoadmore() {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity1());
        manager.setOrientation(OrientationHelper.VERTICAL);
        newsRecycler.setLayoutManager(manager);
        MyItemDecoration decoration = new MyItemDecoration(getActivity1(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        // getDatas runs again on every tab switch: the divider is added once
        if (newsRecycler.getItemDecorationCount() == 0) newsRecycler.addItemDecoration(decoration);
        adapter = new ItemAdapter(R.layout.item_qr_info,mConfIrMedQueryResponse);
        newsRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity1(),QrDetailActivity.class);
                intent.putExtra("data",mConfIrMedQueryResponse.get(position));
                // The detail screen is editable only when the category id equals "106". Any other
                // id, including the empty default, gives readOnly true; for example, id "105"
                // gives readOnly true.
                intent.putExtra("readOnly",!"106".equals(mCategory_id));
                // onActivityResult reloads no matter which request code or result code comes back.
                startActivityForResult(intent,100);
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list after the detail screen closes. This uses the adapter and request that
        // getDatas created.
        mConfIrMedQueryResponse.clear();
        adapter.notifyDataSetChanged();
        mPresenter.confIrMedQuery(request);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @NonNull
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void confIrMedQuery(BaseResponseBean<List<ConfIrMedQueryResponse>> listBaseResponseBean) {
        // Ends the refresh animation before the list is touched, so the header has already stopped
        // even if reading the result fails.
        sp_view.onFinishFreshAndLoad();
        // Replaces the rows rather than appending to them: the result's data becomes the whole
        // list.
        mConfIrMedQueryResponse.clear();
        mConfIrMedQueryResponse.addAll(listBaseResponseBean.getResult().getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void confIrMedSendTure(BaseResponseBean<ConfIrMedSendTureResponse> responseBean) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Stops the refresh header before the base class handles the error, so a failed query does
        // not leave it spinning.
        sp_view.onFinishFreshAndLoad();
        super.onError(throwable);
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponseBaseResponseBean) {

    }
}
