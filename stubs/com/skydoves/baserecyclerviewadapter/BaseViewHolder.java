/*
 * Stand-in for skydoves' BaseRecyclerViewAdapter, which no registry here serves: a row's holder,
 * bound to its item and told of clicks on its view.
 */
package com.skydoves.baserecyclerviewadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public abstract void bindData(Object data) throws Exception;

    protected Context context() {
        return itemView.getContext();
    }
}
