/*
 * Binds each qualification theme to one editable card row: a title, an edit button, optional
 * holder name and ID-number rows, and a five-column grid of that theme's images. Only the first
 * entry of the theme's file types is read, and its id, mapped through StepNum, picks how names,
 * numbers and images are gathered. For the children and older types every file contributes its
 * name, number and images; for the other types only the first file's images are shown. The edit
 * button reports the row's layout position to the listener given to setOnUpdateClickListener.
 */
package com.synero.yiwangtongapp.mvp.qualification.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgZiZhiRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.constant.StepNum;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A draggable list adapter over ThemesBean items; all the per-row work happens in convert, which
 * is called each time a row is bound or rebound.
 */
public class QualityEditAdapter extends BaseItemDraggableAdapter<GetZizhiListResponse.ThemesBean, BaseViewHolder> {

    /**
     * Receives edit clicks; it must be set before any edit button is clicked, because the click
     * handler calls it without a null check.
     */
    private OnUpdateClickListener onUpdateClickListener;

    /**
     * The view fields below are overwritten on every convert call, so between calls they refer to
     * the views of the row bound last, not to any particular item.
     */
    private TextView updata_tv;

    private TextView title_ll_tv;

    private LinearLayout idcard_name_ll;
    private LinearLayout idcard_num_ll;
    private TextView idcard_name_tv;
    private TextView idcard_num_tv;
    private String file_type_id;
    private RecyclerView recycler;
    /**
     * Fixed at construction; when false, the edit button is hidden on every row whatever the
     * item's can_edit value says.
     */
    private boolean isUpdate;

    public QualityEditAdapter(int layoutResId, List<GetZizhiListResponse.ThemesBean> data, boolean isUpdate) {
        super(layoutResId, data);
        this.isUpdate = isUpdate;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetZizhiListResponse.ThemesBean item) {
        // Every item is assumed to have at least one file type: get(0) is read here and again
        // throughout convert, so an empty file type list fails on this line.
        file_type_id = String.valueOf(item.getFile_types().get(0).getId());

        idcard_name_ll = helper.getView(R.id.idcard_name_ll);
        idcard_num_ll = helper.getView(R.id.idcard_num_ll);
        updata_tv = helper.getView(R.id.updata_tv);
        idcard_name_tv = helper.getView(R.id.idcard_name_tv);
        idcard_num_tv = helper.getView(R.id.idcard_num_tv);
        recycler = helper.getView(R.id.recycler);
        title_ll_tv = helper.getView(R.id.title_ll_tv);

        // The marker suffix is only considered for file type id 6, and only the first file's
        // extend_1 is checked; for any other id, or a null files list or extend_1, the plain theme
        // name is shown.
        if (item.getFile_types().get(0).getId() == 6) {
            if (item.getFile_types().get(0).getFiles() != null) {
                if (item.getFile_types().get(0).getFiles().get(0).getExtend_1() != null) {
                    if (item.getFile_types().get(0).getFiles().get(0).getExtend_1().equals("结婚证丢失")) {
                        title_ll_tv.setText(item.getName() + "(结婚证丢失）");
                    } else {
                        title_ll_tv.setText(item.getName());
                    }
                } else {
                    title_ll_tv.setText(item.getName());
                }
            } else {
                title_ll_tv.setText(item.getName());
            }
        } else {
            title_ll_tv.setText(item.getName());
        }

        //是否可以修改
        if (isUpdate) {
            //1可修改 0不可修改
            if (item.getCan_edit() == null) {
                // A null can_edit is treated like "1", so the edit button shows; any other
                // non-null value hides it.
                updata_tv.setVisibility(View.VISIBLE);
            } else {
                if (item.getCan_edit().equals("1")) {
                    updata_tv.setVisibility(View.VISIBLE);
                } else {
                    updata_tv.setVisibility(View.GONE);
                }
            }
        } else {
            // Hidden here because editing is turned off for the whole adapter.
            updata_tv.setVisibility(View.GONE);
        }



        // Image entries for the grid; each carries the url and the error code and message from the
        // server, and the uuid that is read alongside them is not stored.
        List<ImageData> list = new ArrayList<>();

        //遍历图片uuid
        List<GetZizhiListResponse.ThemesBean.FileTypesBean.FilesBeanX.FilesBean> uuidlist; //uuid图片list
        // For these three types one theme may hold several people, so all files are walked instead
        // of only the first.
        if (StepNum.getByValue(file_type_id) == StepNum.CHILDREN_IDCARD || StepNum.getByValue(file_type_id) == StepNum.CHILDREN_ADULT_IDCARD
                || StepNum.getByValue(file_type_id) == StepNum.OLDER) {
            if (item.getFile_types().get(0).getFiles() != null && item.getFile_types().get(0).getFiles().size() != 0) {
                // Names and ID numbers are joined with a comma between entries and none at the
                // end; for example files named A and B with numbers 1 and 2 give "A,B" and "1,2".
                StringBuilder idcard_name = new StringBuilder();
                for (int j = 0; j < item.getFile_types().get(0).getFiles().size(); j++) {
                    if (j == item.getFile_types().get(0).getFiles().size() - 1) {
                        idcard_name.append(item.getFile_types().get(0).getFiles().get(j).getFile_name());
                    } else {
                        idcard_name.append(item.getFile_types().get(0).getFiles().get(j).getFile_name());
                        idcard_name.append(",");
                    }
                }

                StringBuilder idcard_num = new StringBuilder();
                for (int j = 0; j < item.getFile_types().get(0).getFiles().size(); j++) {
                    if (j == item.getFile_types().get(0).getFiles().size() - 1) {
                        idcard_num.append(item.getFile_types().get(0).getFiles().get(j).getCred_no());
                    } else {
                        idcard_num.append(item.getFile_types().get(0).getFiles().get(j).getCred_no());
                        idcard_num.append(",");
                    }
                }

                idcard_name_tv.setText(idcard_name.toString());
                idcard_num_tv.setText(idcard_num.toString());

                // A file whose inner files list is null is skipped by the loop condition, so it
                // adds nothing to the grid.
                for (int j = 0; j < item.getFile_types().get(0).getFiles().size(); j++) {
                    for (int k = 0; item.getFile_types().get(0).getFiles().get(j).getFiles() != null && k < item.getFile_types().get(0).getFiles().get(j).getFiles().size(); k++) {
                        String file_uuid = item.getFile_types().get(0).getFiles().get(j).getFiles().get(k).getFile_uuid();
                        String url = item.getFile_types().get(0).getFiles().get(j).getFiles().get(k).getUrl();
                        int error_code = item.getFile_types().get(0).getFiles().get(j).getFiles().get(k).getError_code();
                        String error_msg = item.getFile_types().get(0).getFiles().get(j).getFiles().get(k).getError_msg();
                        ImageData imageData = new ImageData();
                        imageData.setUrl(url);
                        imageData.setError_code(error_code);
                        imageData.setError_msg(error_msg);
                        list.add(imageData);
                    }
                }
            } else {
                idcard_name_tv.setText("");
                idcard_num_tv.setText("");
            }
        } else {//当前非儿童身份证
            // Other types take images only from the first file; any images in later files are not
            // shown.
            if (item.getFile_types().get(0).getFiles() != null && !item.getFile_types().get(0).getFiles().isEmpty()) {
                if (item.getFile_types().get(0).getFiles().get(0).getFiles() != null) {
                    uuidlist = item.getFile_types().get(0).getFiles().get(0).getFiles();
                    //得到uuid图片集合
                    if (uuidlist != null) {
                        for (int j = 0; j < uuidlist.size(); j++) {
                            String file_uuid = uuidlist.get(j).getFile_uuid();
                            String url = uuidlist.get(j).getUrl();
                            int error_code = uuidlist.get(j).getError_code();
                            String error_msg = uuidlist.get(j).getError_msg();
                            ImageData imageData = new ImageData();
                            imageData.setUrl(url);
                            imageData.setError_code(error_code);
                            imageData.setError_msg(error_msg);
                            list.add(imageData);
                        }
                    }
                }
            }
        }

        // For these ID types the name and number rows show the first file's values; the children
        // and older types never reach this branch, so the joined text set earlier is not
        // overwritten.
        if (StepNum.getByValue(file_type_id) == StepNum.IDCARD || StepNum.getByValue(file_type_id) == StepNum.SPOUSE_IDCARD
                 || StepNum.getByValue(file_type_id) == StepNum.IDCARD_RELATIVE
                || StepNum.getByValue(file_type_id) == StepNum.SPOUSE_IDCARD_RELATIVE) {
            idcard_name_ll.setVisibility(View.VISIBLE);
            idcard_num_ll.setVisibility(View.VISIBLE);
            if (item.getFile_types().get(0).getFiles() != null && !item.getFile_types().get(0).getFiles().isEmpty()) {
                idcard_name_tv.setText(item.getFile_types().get(0).getFiles().get(0).getFile_name());//默认为申请人
                idcard_num_tv.setText(item.getFile_types().get(0).getFiles().get(0).getCred_no());//默认为申请人
            } else {
                idcard_name_tv.setText("");
                idcard_num_tv.setText("");
            }
        } else {
            // Children and older types keep the joined text set above and only need the rows made
            // visible; every remaining type hides both rows.
            if (StepNum.getByValue(file_type_id) == StepNum.CHILDREN_IDCARD || StepNum.getByValue(file_type_id) == StepNum.CHILDREN_ADULT_IDCARD
                    || StepNum.getByValue(file_type_id) == StepNum.OLDER) {//是否显示受让人名字
                idcard_name_ll.setVisibility(View.VISIBLE);
                idcard_num_ll.setVisibility(View.VISIBLE);
            } else {
                idcard_num_ll.setVisibility(View.GONE);
                idcard_name_ll.setVisibility(View.GONE);
            }

        }

        //更新
        updata_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read when the click happens rather than when the row was
                // bound, so it stays correct after items are dragged or moved.
                onUpdateClickListener.onUpdateClick(helper.getLayoutPosition());
            }
        });

        //设置图片
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // A fresh layout manager and image adapter are built on every bind, so a recycled row
        // never keeps the previous item's images.
        recycler.setLayoutManager(layoutManager);
        ImgZiZhiRecyclerviewAdapter adapter = new ImgZiZhiRecyclerviewAdapter(mContext, R.layout.item_check_center_edit_img, list);
        recycler.setAdapter(adapter);

    }

    /**
     * 调用修改的方法接口
     */
    public void setOnUpdateClickListener(OnUpdateClickListener listener) {
        // Replaces any earlier listener; one listener serves all rows.
        this.onUpdateClickListener = listener;
    }

    /**
     * Implemented by the screen hosting the list, which receives the position of the row whose
     * edit button was tapped.
     */
    public interface OnUpdateClickListener {
        /**
         * 修改资质
         */
        void onUpdateClick(int layoutPosition);
    }
}
