/*
 * Binds each EquitiesBDCResponse record to a list row showing its PAPERNO, house address and check
 * code, and wires the row's buttons to start other screens. The type passed at construction picks
 * whether a row offers the edit link or the delete link. Both links open MyEstateDetailsActivity
 * with the record's PAPERNO, FILE_ID and address as extras. The check-code button instead reports
 * the row position to the listener given through setOnItemClickLitener, so that listener must be
 * set before any row's button is tapped.
 */
package com.synero.yiwangtongapp.mvp.myestate.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.mvp.myestate.item1.GYFSActivity;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FcRecyclerviewAdapter1 extends BaseQuickAdapter<EquitiesBDCResponse, BaseViewHolder> {

    /**
     * Chooses the row actions: 18 or 20 shows the edit link and hides delete, 19 or 21 shows
     * delete and hides edit; any other value changes neither link's visibility.
     */
    int type;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Host activity, used as the context of the popup menu built for the edit link.
     */
    private Activity activity;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public FcRecyclerviewAdapter1(int layoutResId, List<EquitiesBDCResponse> data, int type, Activity activity) {
        super(layoutResId, data);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Runs each time a row is bound or rebound; the listeners are set again on every call, so they
     * capture the item the row currently shows.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final EquitiesBDCResponse item) {
        helper.setText(R.id.mTextView_house_tiele, item.getPAPERNO())
                .setText(R.id.mTextView_house_address, item.getHOUSEADDR());
        helper.setVisible(R.id.check_code_ll,true);
        // A null or empty check code hides the expiry row and shows a dash placeholder; otherwise
        // both the code and its expiry time are shown.
        if (item.getCheck_code() == null || item.getCheck_code().isEmpty()) {
            helper.setVisible(R.id.expire_time_ll,false);
            helper.setText(R.id.check_code_tv,"----------");
        }else{
            helper.setVisible(R.id.expire_time_ll,true);
            helper.setText(R.id.check_code_tv, item.getCheck_code());
            helper.setText(R.id.expire_time_tv, item.getExpired_time());
        }
        Button check_code_btn = helper.getView(R.id.check_code_btn);
        check_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row was bound, so it
                // matches the row's current place in the layout.
                mOnItemClickLitener.onItemClick(helper.getLayoutPosition());
            }
        });


        TextView editTv = helper.getView(R.id.edit_tv);
        TextView deleteTv = helper.getView(R.id.delete_tv);

        if (type == 18 || type == 20) {
            editTv.setVisibility(View.VISIBLE);
            deleteTv.setVisibility(View.GONE);
        }
        if (type == 19 || type == 21) {
            editTv.setVisibility(View.GONE);
            deleteTv.setVisibility(View.VISIBLE);
        }

        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A record with OWNER_CNT above 1 and GYFS_NULL equal to 1 gets a two-choice
                // popup: the first label opens the details screen, the second opens GYFSActivity.
                // Every other record goes straight to the details screen.
                if(item.getOWNER_CNT() > 1 && item.getGYFS_NULL() == 1){
                    ArrayList<String> list = new ArrayList<>();
                    list.add("修改不动产信息");
                    list.add("修改共有方式");
                    PopSelectMenu menu = new PopSelectMenu(null,activity,list);
                    menu.setSelsect();
                    menu.show();
                    menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                        @Override
                        public void onClick(String data, int position) {
                            // The choice is matched by its label text, so these strings must equal
                            // the ones added to the list above.
                            if(data.equals("修改不动产信息")){
                                Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                                // Always 18, even when the adapter was built with type 20.
                                intent.putExtra("type", 18);
                                intent.putExtra("pact_no", item.getPAPERNO());
                                intent.putExtra("file_id", item.getFILE_ID());
                                intent.putExtra("address", item.getHOUSEADDR());
                                view.getContext().startActivity(intent);
                            }else if(data.equals("修改共有方式")){
                                Intent intent = new Intent(view.getContext(), GYFSActivity.class);
                                // The whole record goes as the data extra, which the putExtra
                                // overload accepts only because EquitiesBDCResponse is
                                // Serializable or Parcelable.
                                intent.putExtra("data",item);
                                view.getContext().startActivity(intent);
                            }
                            // Dismissed after either choice, and also when the label matches
                            // neither.
                            menu.dismiss();
                        }
                    });
                }else{
                    Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                    intent.putExtra("type", 18);
                    intent.putExtra("pact_no", item.getPAPERNO());
                    intent.putExtra("file_id", item.getFILE_ID());
                    intent.putExtra("address", item.getHOUSEADDR());
                    view.getContext().startActivity(intent);
                }
            }
        });

        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                // Always 19, even when the adapter was built with type 21.
                intent.putExtra("type", 19);
                intent.putExtra("pact_no", item.getPAPERNO());
                intent.putExtra("file_id", item.getFILE_ID());
                intent.putExtra("address", item.getHOUSEADDR());
                view.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Implemented by the host to handle the check-code button; it receives the row's layout
     * position.
     */
    public interface OnItemClickLitener {
        public void onItemClick(int position);
    }
}
