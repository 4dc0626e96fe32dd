/*
 * Stand-in for skydoves' BaseRecyclerViewAdapter, which no registry here serves: the place of one
 * row, its section and its row within the section.
 */
package com.skydoves.baserecyclerviewadapter;

public class SectionRow {
    private final int section;
    private final int row;

    public SectionRow(int section, int row) {
        this.section = section;
        this.row = row;
    }

    public int section() {
        return section;
    }

    public int row() {
        return row;
    }
}
