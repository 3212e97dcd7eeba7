/*
 * Takes a TaxResponse from the "data" extra and fills two vertical lists. The tax list omits items
 * whose SJSE is empty or zero, and the house list shows getHouse as returned. Both lists use the
 * same one-pixel-style divider drawable. init does all the setup. onCreate only binds the views
 * after super.onCreate.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TaxQueryActivity extends BaseActivity {

    @BindView(R.id.tax_recycle)
    RecyclerView taxRecycle;
    @BindView(R.id.house_recycle)
    RecyclerView houseRecycle;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * The adapters wrap the lists directly, so later changes to tax or the house list must be
     * followed by a notify call on the matching adapter.
     */
    private TaxRecyclerviewAdapter taxAdapter;
    private HouseRecyclerviewAdapter houseAdapter;
    private TaxResponse taxResponse;
    /**
     * Holds whatever list getTax returned, and removeAll in init changes that list in place.
     */
    private List<TaxResponse.TaxBean> tax;

    @Override
    public void init(Bundle savedInstanceState) {

        taxResponse = (TaxResponse) getIntent().getSerializableExtra("data");
        tax = taxResponse.getTax();
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // would throw ConcurrentModificationException.
        List<TaxResponse.TaxBean> list = new ArrayList<>();
        for (TaxResponse.TaxBean bean : tax) {
            // A null or empty SJSE is treated as having nothing to show.
            if (bean.getSJSE() == null || bean.getSJSE().isEmpty()) {
                list.add(bean);
            } else if (bean.getSJSE().equals("0") || bean.getSJSE().equals("0.0")) {
                list.add(bean);
            }
        }
        tax.removeAll(list);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        taxRecycle.setLayoutManager(manager);

        // Each RecyclerView gets its own decoration instance, even though both use the same
        // drawable.
        final MyItemDecoration decoration = new MyItemDecoration(this, 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        taxRecycle.addItemDecoration(decoration);
        taxAdapter = new TaxRecyclerviewAdapter(R.layout.item_query_tax, tax);
        taxRecycle.setAdapter(taxAdapter);

        LinearLayoutManager mManagerTwo = new LinearLayoutManager(this);
        mManagerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecycle.setLayoutManager(mManagerTwo);

        final MyItemDecoration decoration1 = new MyItemDecoration(this, 1);
        decoration1.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        houseRecycle.addItemDecoration(decoration1);

        // House items are shown without any filtering.
        houseAdapter = new HouseRecyclerviewAdapter(R.layout.item_query_house, taxResponse.getHouse());
        houseRecycle.setAdapter(houseAdapter);

    }

    /**
     * Only one id is routed here, so the switch has a single case.
     */
    @OnClick({R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_tax_query;
    }

}
