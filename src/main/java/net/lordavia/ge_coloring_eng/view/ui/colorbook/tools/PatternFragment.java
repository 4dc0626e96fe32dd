/*
 * Lets the user pick a tiled fill for the coloring view. Tapping one of ten pattern buttons
 * decodes that drawable and installs it on the coloring view as a repeating bitmap shader. A
 * separate eraser button instead switches the view to white paint with draw mode -1. The host must
 * call setColoringView before any tap, and onCreateView must run before initDrawingSetting,
 * because both use fields set there. previousButton is the shared state: it marks which button has
 * the zero-padding selected look, and it is the button that initDrawingSetting re-clicks to
 * restore the tool.
 */
package net.lordavia.ge_coloring_eng.view.ui.colorbook.tools;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.StartActivity;
import net.lordavia.ge_coloring_eng.databinding.ToolsFragmentPatternBinding;
import net.lordavia.ge_coloring_eng.utils.sound.SEUtils;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringStickerView;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringView;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupConfirmActivity;

public class PatternFragment extends Fragment implements View.OnClickListener {
    View rootView;
    ToolsFragmentPatternBinding binding;
    public ColoringView coloringView;
    public ColoringStickerView coloringStickerView;
    /**
     * The button currently shown as selected. It starts as pattern1 and changes only when a tap
     * actually applies a tool, so a locked tap that opens the popup leaves it as it was.
     */
    ImageButton previousButton;

    public PatternFragment() {

    }

    /**
     * Must be called before any button is tapped or initDrawingSetting runs, because both call
     * methods on coloringView.
     */
    public void setColoringView(ColoringView _coloringView) {
        coloringView = _coloringView;
    }

    public void setColoringStickerView(ColoringStickerView _coloringStickerView) {
        coloringStickerView = _coloringStickerView;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container (the false argument), so the fragment
        // machinery adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.tools_fragment_pattern, container, false);
        rootView = binding.getRoot();

        initializeComponents();
        return rootView;
    }

    /**
     * Puts the coloring view back into this panel's tool. It turns sticker mode off, sets draw
     * mode 1, then replays a tap on the last selected button, so that button's shader is applied
     * again, or the eraser's white paint and draw mode -1. Needs onCreateView to have run, since
     * previousButton is first set there.
     */
    public void initDrawingSetting() {
        coloringView.setStickerMode(false);
        coloringView.setDrawMode(1);
        // performClick goes through onClick, so it also plays the pattern sound, and for the
        // eraser the eraser sound as well.
        previousButton.performClick();
    }

    /**
     * Marks pattern1 as selected with zero padding and gives every other button, the eraser
     * included, the unselected top padding of 20, so exactly one button starts selected. All
     * eleven buttons share this fragment as their click listener.
     */
    private void initializeComponents() {
        binding.pattern1.setPadding(0, 0, 0, 0);
        previousButton = binding.pattern1;

        binding.btnPatternEraser.setOnClickListener(this);
        binding.pattern1.setOnClickListener(this);
        binding.pattern2.setOnClickListener(this);
        binding.pattern3.setOnClickListener(this);
        binding.pattern4.setOnClickListener(this);
        binding.pattern5.setOnClickListener(this);
        binding.pattern6.setOnClickListener(this);
        binding.pattern7.setOnClickListener(this);
        binding.pattern8.setOnClickListener(this);
        binding.pattern9.setOnClickListener(this);
        binding.pattern10.setOnClickListener(this);

        // The same value 20 is used by unselectPreviousButton, so changing the unselected look
        // means changing both places.
        binding.btnPatternEraser.setPadding(0, 20, 0, 0);
        binding.pattern2.setPadding(0, 20, 0, 0);
        binding.pattern3.setPadding(0, 20, 0, 0);
        binding.pattern4.setPadding(0, 20, 0, 0);
        binding.pattern5.setPadding(0, 20, 0, 0);
        binding.pattern6.setPadding(0, 20, 0, 0);
        binding.pattern7.setPadding(0, 20, 0, 0);
        binding.pattern8.setPadding(0, 20, 0, 0);
        binding.pattern9.setPadding(0, 20, 0, 0);
        binding.pattern10.setPadding(0, 20, 0, 0);
    }

    /**
     * Sets the top padding back to 20, which is the unselected look.
     */
    private void unselectPreviousButton() {
        previousButton.setPadding(0, 20, 0, 0);
    }


    @Override
    public void onClick(View v) {
        // These run before the permission check; a locked tap that only opens the popup puts the
        // eraser's draw mode back below.
        coloringView.setStickerMode(false);
        coloringView.setDrawMode(1);

        SEUtils.playSE(getContext(), R.raw.se_pattern);

        // These options are used by the pattern decode in this tap. RGB_565 stores two bytes per
        // pixel and no alpha, which is half the memory of the default ARGB_8888.
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inPreferredConfig = Bitmap.Config.RGB_565;
        // BitmapFactory treats a sample size of 0 or 1 as 1, so the tile is decoded at full
        // resolution.
        op.inSampleSize = 0;
        op.inPurgeable = true;

        switch (v.getId()) {
            case R.id.btnPatternEraser:
                // Unselects before previousButton is reassigned; otherwise the old button would
                // keep its selected padding.
                unselectPreviousButton();
                coloringView.setPathColor(Color.WHITE);
                SEUtils.playSE(getContext(), R.raw.se_eraser);
                // Overrides the draw mode 1 set at the top of onClick. The order matters: swapping
                // the two calls would leave the eraser drawing in mode 1.
                coloringView.setDrawMode(-1);

                binding.btnPatternEraser.setPadding(0, 0, 0, 0);
                previousButton = binding.btnPatternEraser;
                break;

            // The first pattern is always available, regardless of tool permission
            case R.id.pattern1: {
                unselectPreviousButton();
                Bitmap bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_1, op);
                // REPEAT on both axes tiles the decoded bitmap across whatever area is painted, so
                // a small drawable can fill any region.
                Shader mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                coloringView.setShader(mShader);

                binding.pattern1.setPadding(0, 0, 0, 0);
                previousButton = binding.pattern1;
                break;
            }

            default:
                // Any value other than exactly "N", null included, unlocks patterns two to ten.
                // Calling equals on the literal means an unset permission does not throw.
                if (!"N".equals(StartActivity.userData.getToolPermission())) {
                    unselectPreviousButton();
                    // Each inner case repeats the pattern1 steps: decode with op, wrap the bitmap
                    // in a repeating shader, install it, then mark its button as selected and
                    // remember it in previousButton.
                    Bitmap bmp1 = null;
                    Shader mShader = null;
                    switch (v.getId()) {
                        case R.id.pattern2:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_2, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern2.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern2;
                            break;

                        case R.id.pattern3:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_3, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern3.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern3;
                            break;

                        case R.id.pattern4:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_4, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern4.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern4;
                            break;

                        case R.id.pattern5:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_5, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern5.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern5;
                            break;

                        case R.id.pattern6:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_6, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern6.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern6;
                            break;

                        case R.id.pattern7:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_7, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern7.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern7;
                            break;

                        case R.id.pattern8:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_8, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern8.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern8;
                            break;

                        case R.id.pattern9:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_9, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern9.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern9;
                            break;

                        case R.id.pattern10:
                            bmp1 = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.full_pattern_10, op);
                            mShader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            coloringView.setShader(mShader);

                            binding.pattern10.setPadding(0, 0, 0, 0);
                            previousButton = binding.pattern10;
                            break;

                    }
                } else {
                    // While locked, the selection, shader and draw mode stay as they were. The
                    // popup's result comes back through onActivityResult with request code 1.
                    if (previousButton == binding.btnPatternEraser) {
                        coloringView.setDrawMode(-1);
                    }
                    // The "type" extra tells the popup which tool was locked. Request code 1 is
                    // the code that onActivityResult checks for.
                    Intent intent = new Intent(getActivity(), PopupConfirmActivity.class);
                    intent.putExtra("type", "pattern");
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    /**
     * Handles only request code 1 with result 300: the activity holding this fragment is given
     * result 300 and finished. Every other combination goes to the default handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 300) {
            getActivity().setResult(300);
            getActivity().finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
