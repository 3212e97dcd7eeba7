/*
 * Looks up names for the text typed in etXq and lets the user pick one to return to the calling
 * screen. query validates the input, calls getTaxXqmc on an io-to-main scheduler, copies the
 * returned strings into the shared datas list and shows them through a new adapter. Tapping an
 * item returns its name under "xqName" with RESULT_OK. The exit control returns RESULT_CANCELED.
 * Any failure, including a non-success error code, ends in the error consumer, which shows the
 * message and a blank list.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetTaxXqmcRequest;
import com.synero.yiwangtongapp.mvp.addHouse.fcBlankAdapter;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SFJSXQQueryActivity extends BaseActivity {
   @BindView(R.id.et_xq)
   EditText etXq;
   @BindView(R.id.recy)
   RecyclerView recy;

   /**
    * The item-click listener reads this list by adapter position, so its order must match what the
    * adapter shows. query clears it at the start of each request.
    */
   List<xqData> datas=new ArrayList<>();
   /**
    * Pairs a display name with an attached object. query stores the same string in both slots.
    */
   class xqData implements Serializable {
      String xqName;
      Object obj;

      public String getXqName() {
         return xqName;
      }

      public Object getObj() {
         return obj;
      }

      public xqData(String xqName, Object obj) {
         this.xqName = xqName;
         this.obj = obj;
      }
   }

   /**
    * Nothing is set up here. The list gets its layout manager and adapter only when a query
    * finishes.
    */
   @Override
   public void init(Bundle savedInstanceState) {

   }



   @OnClick({ R.id.mll_bg_exit, R.id.bt_query })
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.mll_bg_exit:
            // The caller receives no data on exit.
            setResult(RESULT_CANCELED
                    , null);
            finish();
            break;
         case R.id.bt_query:
            query();
      }
   }

   void query() {
      // isBlank also rejects whitespace-only input. In that case a toast is shown and no request
      // is sent.
      if (StringUtils.isBlank(etXq.getText().toString())) {
         ToastUtils.toastLong(getContext(), "请填写小区名称");
         return;
      }
      GetTaxXqmcRequest request = new GetTaxXqmcRequest();
      // The text is sent as typed, without trimming.
      request.setXqmc(etXq.getText().toString());
      Flowable<BaseResponseBean<List<String>>> flowable = RetrofitClient1.getInstance().getApi()
              .getTaxXqmc(request);
      ProgressDialog.getInstance().show(getContext());
      // Clearing before the request means that a failed query leaves datas empty to match the
      // blank adapter.
      datas.clear();
      flowable.compose(RxScheduler.Flo_io_main()).subscribe(response -> {

         // Throwing inside the success consumer makes RxJava cancel the stream and pass the
         // MyException to the error consumer below. That consumer dismisses the dialog and shows
         // the server's message.
         if (!response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            throw new MyException(response.getResult().getError(), response.getResult().getMsg());
         }
         ProgressDialog.getInstance().dismiss();
         List<String> data = response.getResult().getData();
         // Each returned string becomes one xqData, so the list shows the names in the order the
         // server sent them.
         for (int i = 0; i < data.size(); i++) {
            datas.add(new xqData(data.get(i), data.get(i)));
         }
         XQRecyclerviewAdapter adapter = new XQRecyclerviewAdapter(getContext(), R.layout.item_xq, datas);
         final LinearLayoutManager manager = new LinearLayoutManager(getContext());
         manager.setOrientation(LinearLayoutManager.VERTICAL);
         recy.setLayoutManager(manager);

         // Inside this lambda, this still refers to the activity.
         final MyItemDecoration decoration = new MyItemDecoration(this, 1);
         decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider_1));
         // The divider is added only when no decoration exists yet, so repeated queries do not
         // stack dividers on the same RecyclerView.
         if (recy.getItemDecorationCount() == 0) recy.addItemDecoration(decoration);
         recy.setAdapter(adapter);
         // The position indexes datas directly, which works because the adapter was built on that
         // same list.
         adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("xqName",datas.get(position).getXqName());
            // The caller reads the chosen name from "xqName".
            setResult(RESULT_OK, intent);
            finish();
         });

      }, throwable -> {
         ProgressDialog.getInstance().dismiss();
         ToastUtils.toastLong(getContext(), throwable.getMessage());
         // The list is replaced by a single placeholder adapter showing a fixed no-data message,
         // while the toast carries the throwable's own message.
         fcBlankAdapter adapter = new fcBlankAdapter("未查到对应数据");
         final LinearLayoutManager manager = new LinearLayoutManager(getContext());
         manager.setOrientation(LinearLayoutManager.VERTICAL);
         recy.setLayoutManager(manager);
         recy.setAdapter(adapter);
      });
   }

   @Override
   public int getXMLId() {
      return R.layout.activity_sfjs_xq;
   }

   @Override
   protected BaseView getViewImpl() {
      return this;
   }
}
