/*
 * Binds each ChildrenBean to a card row showing its file type as the title, the person's name and
 * ID number, an edit button, and a five-column grid of its image urls. Unlike the theme adapter,
 * each item is read directly, with no file type list and no StepNum branching. Edit clicks are
 * passed to the listener given to setOnUpdateClickListener as the row's layout position.
 */
package com.synero.yiwangtongapp.mvp.qualification.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgZiZhiRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.ChildrenBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QualityEditZnAdapter extends BaseItemDraggableAdapter<ChildrenBean, BaseViewHolder> {

    private OnUpdateClickListener onUpdateClickListener;

    private TextView updata_tv;


    private LinearLayout idcard_name_ll;
    private LinearLayout idcard_num_ll;
    private TextView idcard_name_tv;
    private TextView idcard_num_tv;
    private String file_type_id;
    private RecyclerView recycler;
    /**
     * When true, every row shows the edit button; no per-item flag is checked.
     */
    private boolean isUpdate;
    private TextView title_ll_tv;

    public QualityEditZnAdapter(int layoutResId, List<ChildrenBean> data, boolean isUpdate) {
        super(layoutResId, data);
        this.isUpdate = isUpdate;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenBean item) {
        // Stored as text only; nothing else in convert reads it.
        file_type_id = String.valueOf(item.getFile_type_id());

        idcard_name_ll = helper.getView(R.id.idcard_name_ll);
        idcard_num_ll = helper.getView(R.id.idcard_num_ll);
        updata_tv = helper.getView(R.id.updata_tv);
        idcard_name_tv = helper.getView(R.id.idcard_name_tv);
        idcard_num_tv = helper.getView(R.id.idcard_num_tv);
        recycler = helper.getView(R.id.recycler);
        title_ll_tv = helper.getView(R.id.title_ll_tv);
        idcard_name_ll.setVisibility(View.VISIBLE);
        idcard_num_ll.setVisibility(View.VISIBLE);
        // These values are replaced below by the null-safe name and number, so a null from the
        // item ends up as an empty string.
        idcard_name_tv.setText(item.getName());
        idcard_num_tv.setText(item.getCred_no());
        title_ll_tv.setText(item.getFile_type());
        //是否可以修改
        if (isUpdate) {
            updata_tv.setVisibility(View.VISIBLE);
        } else {
            updata_tv.setVisibility(View.GONE);
        }

        List<ImageData> list = new ArrayList<>();
        //获取uuid图片
        String z_uuid = item.getZ_uuid();
        String name = item.getName();
        String cred_no = item.getCred_no();
        // A trailing comma is added and then stripped, so a null name becomes "" and "Li" stays
        // "Li"; for example null gives "," and then "".
        name = (name == null ? "" : name) + ",";
        cred_no = (cred_no == null ? "" : cred_no) + ",";

        List<ChildrenBean.FilesBean> files = item.getFiles();
        if (files != null && files.size() > 0) {
            // Only the url is kept for each image; the uuid is read but not stored, and no error
            // code or message is set.
            for (int k = 0; k < files.size(); k++) {
                String f_uuid = files.get(k).getF_uuid();
                String url = files.get(k).getUrl();
                ImageData imageData = new ImageData();
                imageData.setUrl(url);
                list.add(imageData);
            }
        }

        // The comma appended above means this test always passes, so the last character is always
        // removed.
        if (!name.equals("")) {
            name = name.substring(0, name.length() - 1);
        }
        if (!cred_no.equals("")) {
            cred_no = cred_no.substring(0, cred_no.length() - 1);
        }

        idcard_name_tv.setText(name);
        idcard_num_tv.setText(cred_no);

        // Both rows are hidden only when name and number are both empty, for example when both
        // were null; if either has text, both rows show.
        if (idcard_name_tv.getText().toString().equals("") && idcard_num_tv.getText().toString().equals("")) {
            idcard_name_ll.setVisibility(View.GONE);
            idcard_num_ll.setVisibility(View.GONE);
        } else {
            idcard_name_ll.setVisibility(View.VISIBLE);
            idcard_num_ll.setVisibility(View.VISIBLE);
        }

        //更新
        updata_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at click time; the listener must be set beforehand, as it is
                // called without a null check.
                onUpdateClickListener.onUpdateClick(helper.getLayoutPosition());
            }
        });

        //设置图片
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        // A new grid adapter per bind keeps a recycled row from showing the previous child's
        // images.
        ImgZiZhiRecyclerviewAdapter adapter = new ImgZiZhiRecyclerviewAdapter(mContext, R.layout.item_check_center_edit_img, list);
        recycler.setAdapter(adapter);

    }

    /**
     * 调用修改的方法接口
     */
    public void setOnUpdateClickListener(OnUpdateClickListener listener) {
        this.onUpdateClickListener = listener;
    }

    public interface OnUpdateClickListener {
        /**
         * 修改资质
         */
        void onUpdateClick(int layoutPosition);
    }
}
