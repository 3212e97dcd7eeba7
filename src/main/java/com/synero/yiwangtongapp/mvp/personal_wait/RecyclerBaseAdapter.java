/*
 * Wraps an inner adapter and can place a header adapter's rows before it and a footer adapter's
 * rows after it, all in one list. getItemViewType tags header and footer rows with two reserved
 * types. Create and bind calls then go to the matching adapter, with the position shifted into
 * that adapter's own range. A null header or footer counts as absent.
 */
package com.synero.yiwangtongapp.mvp.personal_wait;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述:头部和底部布局的父类适配器实现
 */
public class RecyclerBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter mInnerAdapter;   //内部被装饰的Adapter。
    private RecyclerView.Adapter headerAdapter;   //顶部布局的Adapter
    private RecyclerView.Adapter footerAdapter;   //底部布局的Adapter
    //int 的最大值。
    public static final int ITEM_TYPE_HEAD = Integer.MAX_VALUE - 1;   //顶部布局的viewType
    /**
     * Both reserved types sit just below Integer.MAX_VALUE. The inner adapter's own view types
     * must avoid these two values, or its rows would be routed to the header or footer adapter.
     */
    public static final int ITEM_TYPE_FOOTER = Integer.MAX_VALUE - 2; //底部布局的viewType

    /**
     * 构造方法，被装饰的adapter.
     *
     * @param adapter
     */
    public RecyclerBaseAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    //是否有头布局
    public boolean isHasHeader() {
        if (this.headerAdapter == null) {
            return false;
        } else {
            return true;
        }
    }

    //是否有尾部布局
    public boolean isHasFooter() {
        if (this.footerAdapter == null) {
            return false;
        } else {
            return true;
        }
    }

    //设置头布局适配器
    public void setHeaderAdapter(RecyclerView.Adapter hasHeader) {
        this.headerAdapter = hasHeader;
    }

    //设置尾部布局适配器
    public void setFooterAdapter(RecyclerView.Adapter footerAdapter) {
        this.footerAdapter = footerAdapter;
    }

    /**
     * 判断当前的position是否是Header的位置
     *
     * 返回true说明是头部
     * @param position
     * @return
     */
    private boolean isHeaderViewType(int position) {
        // Header rows are the first headerAdapter.getItemCount() positions; with no header this is
        // false for every position.
        return isHasHeader()&&position < headerAdapter.getItemCount();
    }
    /**
     * 判断当前的position是否是Footer的位置
     * @param position
     * @return
     */
    private boolean isFooterViewType(int position) {

        // Footer rows start right after all header and inner rows. For example, one header row and
        // five inner rows put the footer at position 6 and above.
        return isHasFooter() && position >= mInnerAdapter.getItemCount()  + (isHasHeader() ? headerAdapter.getItemCount() : 0) ;
    }

    /**
     *
     * @param viewGroup
     * @param viewType
     * 如果viewType为ITEM_TYPE_HEAD，说明加载的是头部布局
     * 如果viewType为ITEM_TYPE_FOOTER,说明加载的是底部布局
     * 否则，viewType为内部适配器原有的类型，检查原有代码即可。
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == ITEM_TYPE_HEAD) {
            holder = headerAdapter.onCreateViewHolder(viewGroup, viewType);
            return holder;
        }

        if (viewType == ITEM_TYPE_FOOTER) {

            holder = footerAdapter.onCreateViewHolder(viewGroup, viewType);
            return holder;
        }

        holder = mInnerAdapter.onCreateViewHolder(viewGroup, viewType);
        return holder;
    }

    /**
     * 判别当前item的类型，根据类型来返回被装饰的Adapter的itemType
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        //如果是头部，则
        if (isHeaderViewType(position)) {
            return ITEM_TYPE_HEAD;
        }
        //如果是底部，同上
        if (isFooterViewType(position)) {
            return ITEM_TYPE_FOOTER;
        }


        // Inner rows keep the inner adapter's view types, looked up at the position minus the
        // header count.
        return mInnerAdapter.getItemViewType(position - (isHasHeader() ? headerAdapter.getItemCount() : 0));
    }

//绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int type = this.getItemViewType(i);
        switch (type) {
            case ITEM_TYPE_FOOTER:
                // Shifts the position past the inner and header rows. With one header row, five
                // inner rows and a one-row footer, position 6 binds footer item 6 - 5 - 1 = 0.
                footerAdapter.onBindViewHolder(viewHolder, i - mInnerAdapter.getItemCount() - (isHasHeader() ? headerAdapter.getItemCount(): 0 ));
                break;
            case ITEM_TYPE_HEAD:
                // Header rows start at position 0, so no offset is needed.
                headerAdapter.onBindViewHolder(viewHolder, i);
                break;
            default:
                mInnerAdapter.onBindViewHolder(viewHolder, i - (isHasHeader() ? headerAdapter.getItemCount() : 0));
                break;
        }
    }

//返回数据总数
    @Override
    public int getItemCount() {
        // The total is the sum of the three counts, with a missing header or footer counting as
        // zero.
        return mInnerAdapter.getItemCount() + (isHasFooter() ? footerAdapter.getItemCount() :0 )  + (isHasHeader() ? headerAdapter.getItemCount() : 0);
    }

}
