package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import com.synero.yiwangtongapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists the generated documents of a transfer by name, one row per file (layout item_zydj_pdf).
 */
public class ZYDJPDFAdapter extends BaseQuickAdapter<PdfBean.FilesBean, BaseViewHolder> {

    public ZYDJPDFAdapter(int layoutResId, List<PdfBean.FilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfBean.FilesBean item) {
        helper.setText(R.id.pdf_txt, item.getName());
    }
}
