/*
 * Stand-in for skydoves' BaseRecyclerViewAdapter, which no registry here serves: a RecyclerView
 * adapter over sections of items, each row made from the layout and holder the subclass names.
 */
package com.skydoves.baserecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<List<Object>> sections = new ArrayList<>();

    protected abstract int layout(SectionRow sectionRow);

    protected abstract BaseViewHolder viewHolder(int layout, View view);

    public void addSection(List<?> items) {
        sections.add(new ArrayList<Object>(items));
    }

    public void addItemOnSection(int section, Object item) {
        sections.get(section).add(item);
    }

    public void addItemsOnSection(int section, List<?> items) {
        sections.get(section).addAll(items);
    }

    private SectionRow sectionRow(int position) {
        int row = position;
        for (int section = 0; section < sections.size(); section++) {
            if (row < sections.get(section).size()) {
                return new SectionRow(section, row);
            }
            row -= sections.get(section).size();
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return layout(sectionRow(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        return viewHolder(layout, LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SectionRow sectionRow = sectionRow(position);
        try {
            holder.bindData(sections.get(sectionRow.section()).get(sectionRow.row()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<Object> section : sections) {
            count += section.size();
        }
        return count;
    }
}
