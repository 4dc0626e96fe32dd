/*
 * Renders one Content item in a home grid as a thumbnail over a background drawable that may be
 * greyed out. The constructor binds the views and starts a randomly chosen rotate animation that
 * loops forever. bindData accepts only Content and calls drawItem, which picks a locally saved
 * thumbnail over the remote image and applies a grey tint for locked sketch items. Clicks go to
 * the Delegate together with the holder's current adapter position.
 */
package net.lordavia.ge_coloring_eng.view.viewholder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.skydoves.baserecyclerviewadapter.BaseViewHolder;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.StartActivity;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.models.Content;
import net.lordavia.ge_coloring_eng.utils.helper.FilesystemHelper;

public class HomeViewHolder extends BaseViewHolder {

  private Content content;
  private Delegate delegate;

  /**
   * setAnimation picks one of these four rotate animations at random.
   */
  private int[] animArr = {R.anim.rotate_anim1, R.anim.rotate_anim2, R.anim.rotate_anim3, R.anim.rotate_anim4};

  @BindView(R.id.item_home_menu_image)
  protected ImageView imageView;
  @BindView(R.id.item_layout)
  protected ConstraintLayout layout;



  public HomeViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.delegate = delegate;

    // Started in the constructor, so a recycled holder keeps its animation across rebinds.
    setAnimation(itemView);
  }

  private void setAnimation(View itemView) {
    // For example, random 0.73 gives 7.3, then 7.3 % 4 is 3.3, which casts to index 3; the result
    // always falls in 0–3.
    int rand = (int) (Math.random() * 10 % animArr.length);
    Animation animation = AnimationUtils.loadAnimation(context(), animArr[rand]);
    // REVERSE together with INFINITE makes the rotation swing back and forth without end.
    animation.setRepeatMode(Animation.REVERSE);
    animation.setRepeatCount(Animation.INFINITE);
    itemView.startAnimation(animation);
  }


  @Override
  public void bindData(Object data) {
    // Data that is not a Content is ignored, and the holder keeps showing its previous item.
    if (data instanceof Content) {
      content = (Content) data;
      drawItem();
    }
  }

  private void drawItem() {
    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.white_bg);

    Drawable unwrappedDrawable;
    // mutate() stops the colour filter applied below from changing other users of the same
    // background resource.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      unwrappedDrawable = context().getResources().getDrawable(R.drawable.thumnail_bg, context().getTheme());
      unwrappedDrawable.mutate();
    } else {
      unwrappedDrawable = context().getResources().getDrawable(R.drawable.thumnail_bg);
      unwrappedDrawable.mutate();
    }

    // Grey tint is used when the type is "I", sketch permission is not "Y" and lockFl is not "N".
    // The else branch clears the image filter because recycled holders may still carry an old
    // tint.
    if ("I".equals(content.contType()) && !"Y".equals(StartActivity.userData.getSketchPermission())  && !"N".equals(content.lockFl())) {
      unwrappedDrawable.setColorFilter(Color.parseColor("#BDBDBD"), PorterDuff.Mode.MULTIPLY);
      imageView.setColorFilter(Color.parseColor("#BDBDBD"), PorterDuff.Mode.MULTIPLY);
    } else {
      imageView.clearColorFilter();
    }

    // A saved "<contId>_thumb.png" is preferred over downloading by contImgFileSeq.
    if(FilesystemHelper.CheckIfFileExist(context(), content.contId()+"_thumb.png")) {
      Bitmap bitmap = FilesystemHelper.LoadBitmapFromFileSystem(context(), content.contId() + "_thumb.png");
      Glide.with(context())
              .asBitmap()
              .load(bitmap)
              .into(imageView);
      layout.setBackground(unwrappedDrawable);

    }else{
      Glide.with(context())
              .asBitmap()
              .load(EndPoints.IMAGE_RESOURCE + content.contImgFileSeq())
              .into(imageView);
      layout.setBackground(unwrappedDrawable);
    }

    // The FreeDrawing item replaces the possibly tinted background with the sketchbook background.
    if(content.contId().equals("FreeDrawing"))
      layout.setBackgroundResource(R.drawable.thumnail_bg_sketchbook);

  }

  @Override
  public void onClick(View v) {
    // getAdapterPosition gives the position at click time, not at bind time.
    delegate.onItemClicked(getAdapterPosition(), content);
  }

  @Override
  public boolean onLongClick(View v) {
    // Returning false leaves long clicks unconsumed.
    return false;
  }

  public interface Delegate {
    void onItemClicked(int position, Content content);
  }
}
