/*
 * Fills one list row per userBean with a party's name, credential type and number, address,
 * postcode, phone, notarisation fields, optional agent or guardian details, and sign-off state.
 * The adapter keeps the page type and two flags passed to its constructor; convert reads them
 * together with each item's fields to decide which row sections are visible. Credential type names
 * come from the ServiceCache by id. Which layout sections exist depends on the layout resource, so
 * each optional section is looked up and skipped when absent.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Extends the drag-capable BaseItemDraggableAdapter; convert is called for each row as it is bound
 * or recycled.
 */
public class JxdZYDJSPRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {

    /**
     * Selects row behaviour: 1 or 2 shows the signing-state frames, and 0 (with the flags below)
     * shows the add/edit agent text.
     */
    private int pageType;

    ServiceCache mServiceCache;

    /**
     * The add/edit agent text is shown only when isvisible is true and isOnlyRead is false on page
     * type 0.
     */
    private boolean isvisible;
    private boolean isOnlyRead;

    public JxdZYDJSPRecyclerviewAdapter(int layoutResId, List<userBean> data, ServiceCache serviceCache, int pageType, boolean isvisible, boolean isOnlyRead) {
        super(layoutResId, data);
        this.mServiceCache = serviceCache;
        this.pageType = pageType;
        this.isvisible = isvisible;
        this.isOnlyRead = isOnlyRead;
    }

    /**
     * Row views are recycled, so any section this method does not set explicitly keeps whatever
     * the previous item left in it.
     */
    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        // getView returns null when the layout has no such id, which lets one adapter serve
        // layouts with and without the agent section.
        if (helper.getView(R.id.layout_dlr_name) != null) {
            TextView textView = (TextView) helper.getView(R.id.tv_dlr_name);
            if (item.getDlrName() != null && !item.getDlrName().isEmpty()) {
                // Any type other than DLR gets the JHR label, including a null type. For example,
                // name "A" with type JHR shows "A(" plus JHR's name plus ")".
                if (item.getDlrType() == DlrJhrType.DLR) {
                    textView.setText(item.getDlrName() + "(" + DlrJhrType.DLR.getName() + ")");
                } else {
                    textView.setText(item.getDlrName() + "(" + DlrJhrType.JHR.getName() + ")");
                }
            } else {
                textView.setText("");
            }
        }
        if (helper.getView(R.id.layout_dlr_card) != null) {
            ((TextView) helper.getView(R.id.tv_dlr_card)).setText(item.getDlrCard() == null ? "" : item.getDlrCard());
        }
        if (helper.getView(R.id.sign_fl) != null && item.getCheckin() != null) {
            // Signing state is only shown for page types 1 and 2
            if (pageType == 1 || pageType == 2) {
                helper.getView(R.id.sign_fl).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.sign_fl).setVisibility(View.GONE);
            }
            TextView textView = (TextView) helper.getView(R.id.tv_sign);
            // "0", "1" and "2" map to not-yet-acted, agreed and disagreed; any other value leaves
            // the TextView's current text unchanged.
            switch (item.getCheckin()) {
                case "0":
                    textView.setText("未操作");
                    break;
                case "1":
                    textView.setText("同意");
                    break;
                case "2":
                    textView.setText("不同意");
                    break;
                default:
                    break;
            }
        }
        // Same mapping as above, applied to the agent's own sign-off state in its separate frame.
        if (helper.getView(R.id.sign_dlr_fl) != null && item.getDlrCheckin() != null) {
            if (pageType == 1 || pageType == 2) {
                helper.getView(R.id.sign_dlr_fl).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.sign_dlr_fl).setVisibility(View.GONE);
            }
            TextView textView1 = (TextView) helper.getView(R.id.tv_dlr_sign);
            switch (item.getDlrCheckin()) {
                case "0":
                    textView1.setText("未操作");
                    break;
                case "1":
                    textView1.setText("同意");
                    break;
                case "2":
                    textView1.setText("不同意");
                    break;
                default:
                    break;
            }
        }

        String name = item.getName();
        String cred_no = item.getCred_no();
        String cerd_type = "";
        // If the lookup throws, the exception is only logged and the credential-type cell is set
        // to an empty string.
        try {
            cerd_type = mServiceCache.getCredName(item.getCred_type_id());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String address = item.getAddress();
        String zipCode = item.getZip_code();

        String tel = item.getFaren_phone();
        String gzsNo = item.getGzs_no();
        String gzsDate = item.getGzs_date();

        // In this adapter library setGone(id, false) hides the view (GONE) and setGone(id, true)
        // shows it; with no agent type, both the agent rows and the notarisation rows are hidden.
        if (item.getDlrType() == null) {
            helper.setGone(R.id.dlr_bh, false);
            helper.setGone(R.id.dlr_kjrq, false);
            helper.getView(R.id.layout_dlr_name).setVisibility(View.GONE);
            helper.getView(R.id.layout_dlr_card).setVisibility(View.GONE);
        } else {
            if (item.getDlrType() == DlrJhrType.DLR) {
                helper.getView(R.id.layout_dlr_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.layout_dlr_card).setVisibility(View.VISIBLE);
                helper.setGone(R.id.dlr_bh, true);
                helper.setGone(R.id.dlr_kjrq, true);
            } else if (item.getDlrType() == DlrJhrType.JHR) {
                helper.getView(R.id.layout_dlr_name).setVisibility(View.VISIBLE);
                helper.getView(R.id.layout_dlr_card).setVisibility(View.VISIBLE);
                helper.setGone(R.id.dlr_bh, false);
                helper.setGone(R.id.dlr_kjrq, false);
            }
        }
        // Outside this case the add/edit text's visibility is not changed here, so it stays as the
        // layout or a previous binding left it. Inside it, the label reads edit when a name is
        // present and add otherwise.
        if (isvisible && pageType == 0 && !isOnlyRead) {
            helper.getView(R.id.add_dlr_tv).setVisibility(View.VISIBLE);
            if (item.getDlrName() != null && !item.getDlrName().isEmpty()) {
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.edit_dlr));
            } else {
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.add_dlr));
            }
        }
        // These setText calls run for every row; tv_ratio is always cleared, so any ratio text
        // must be set elsewhere after binding.
        helper.setText(R.id.mTextView_bghxm, name)
                .setText(R.id.mTextView_bghzl, cerd_type)
                .setText(R.id.mTextView_bghzjh, cred_no)
                .setText(R.id.tv_address, address)
                .setText(R.id.tv_code, zipCode)
                .setText(R.id.tv_tel, tel)

                .setText(R.id.tv_dlr_bh, gzsNo)
                .setText(R.id.tv_dlr_kjrq, gzsDate)
                .setText(R.id.tv_ratio,"");
    }
}
