/*
 * Feeds Content items to a RecyclerView through the skydoves BaseAdapter, keeping them all in a
 * single section at index 0. Every row uses the item_home_menu layout and a HomeViewHolder that
 * reports to the shared delegate, and each row starts a looping rotation chosen at random when it
 * is attached to the window.
 */
package net.lordavia.ge_coloring_eng.view.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.skydoves.baserecyclerviewadapter.BaseAdapter;
import com.skydoves.baserecyclerviewadapter.BaseViewHolder;
import com.skydoves.baserecyclerviewadapter.SectionRow;

import java.util.ArrayList;
import java.util.List;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.models.Content;
import net.lordavia.ge_coloring_eng.view.viewholder.HomeViewHolder;

import org.jetbrains.annotations.NotNull;

public class HomeAdapter extends BaseAdapter
{
    private HomeViewHolder.Delegate delegate;

    private Context context;

    private int []animArr = {
            R.anim.rotate_anim1
            , R.anim.rotate_anim2
            , R.anim.rotate_anim3
            , R.anim.rotate_anim4
    };

    public HomeAdapter(HomeViewHolder.Delegate delegate, Context context)
    {
        this.delegate = delegate;
        this.context = context;

        // Section 0 must exist before addItem and addItemList, which both append to it.
        addSection(new ArrayList<Object>());
    }

    public void addItem(Content content)
    {
        addItemOnSection(0, content);

        notifyDataSetChanged();
    }

    public void addItemList(List<Content> contents)
    {
        addItemsOnSection(0, contents);

        notifyDataSetChanged();
    }

    @Override
    @NotNull
    protected BaseViewHolder viewHolder(int layout, View view)
    {
        return new HomeViewHolder(view, delegate);
    }

    @Override
    protected int layout(SectionRow sectionRow)
    {
        return R.layout.item_home_menu;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);

        // Picks an index from 0 to 3: for example random 0.73 gives 7.3, mod 4 gives 3.3, and the
        // cast truncates to 3.
        int idx = (int) (Math.random() * 10 % animArr.length);

        Animation figureAnim = AnimationUtils.loadAnimation(context, animArr[idx]);
        figureAnim.setRepeatMode(Animation.REVERSE);
        // REVERSE with INFINITE swings the row back and forth with no end; a row attached again
        // gets a newly chosen animation.
        figureAnim.setRepeatCount(Animation.INFINITE);
        holder.itemView.startAnimation(figureAnim);
    }
}
