/*
 * Lets the user choose a sticker or the sticker eraser for the sticker view. A tap on sticker one,
 * or on stickers two to ten when the tool permission is not "N", goes through selectSticker, which
 * decodes the drawable, installs it as a mirrored shader and records it in stickerBitmap. Every
 * tap ends by pushing the stored choice to coloringStickerView through setStickerMode. The host
 * must call setColoringStickerView, then setColoringView, and onCreateView must run before
 * initDrawingSetting. A popup result of 300 for request code 1 finishes the hosting activity with
 * that same code.
 */
package net.lordavia.ge_coloring_eng.view.ui.colorbook.tools;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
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
import net.lordavia.ge_coloring_eng.databinding.ToolsFragmentStickerBinding;
import net.lordavia.ge_coloring_eng.utils.sound.SEUtils;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringStickerView;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringView;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupConfirmActivity;

/**
 * Tool panel of ten stickers plus an eraser, using the same selected-button padding as the pattern
 * panel: zero padding marks the current button, a top padding of 20 marks the rest. isEraser and
 * stickerBitmap keep the last choice between taps.
 */
public class StickerFragment extends Fragment implements View.OnClickListener {
    View rootView;
    ToolsFragmentStickerBinding binding;
    public ColoringView coloringView;
    public ColoringStickerView coloringStickerView;
    ImageButton previousButton;
    /**
     * The eraser never clears this field, so it still holds the last decoded sticker while
     * isEraser is true.
     */
    Bitmap stickerBitmap = null;
    /**
     * Read by initDrawingSetting and onClick to choose between setStickerMode(false) and
     * setStickerMode(true, stickerBitmap).
     */
    public boolean isEraser = false;

    public StickerFragment() {

    }

    public void setColoringStickerView(ColoringStickerView _coloringStickerView) {
        coloringStickerView = _coloringStickerView;
    }

    /**
     * Also hands the coloring view to the sticker view, so setColoringStickerView must be called
     * first.
     */
    public void setColoringView(ColoringView _coloringView) {
        coloringView = _coloringView;
        coloringStickerView.setColoringView(coloringView);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tools_fragment_sticker, container, false);
        rootView = binding.getRoot();

        initializeComponents();
        return rootView;
    }

    /**
     * Restores this panel's tool on the sticker view. It sets draw mode 1, then replays a tap on
     * the last selected button, which plays its sounds and, for the eraser, changes the draw mode
     * to -1. It then applies the sticker mode again from isEraser and stickerBitmap. Needs
     * onCreateView to have run so that previousButton is set.
     */
    public void initDrawingSetting() {
        coloringStickerView.setDrawMode(1);
        previousButton.performClick();
        if (isEraser) {
            coloringStickerView.setStickerMode(false);
        } else {
            coloringStickerView.setStickerMode(true, stickerBitmap);
        }
    }

    /**
     * sticker1 is only marked as selected here. Nothing is decoded, so stickerBitmap stays null
     * until a tap, or initDrawingSetting's replay of sticker1, calls selectSticker.
     */
    private void initializeComponents() {
        binding.sticker1.setPadding(0, 0, 0, 0);
        previousButton = binding.sticker1;

        binding.btnStickerEraser.setOnClickListener(this);
        binding.sticker1.setOnClickListener(this);
        binding.sticker2.setOnClickListener(this);
        binding.sticker3.setOnClickListener(this);
        binding.sticker4.setOnClickListener(this);
        binding.sticker5.setOnClickListener(this);
        binding.sticker6.setOnClickListener(this);
        binding.sticker7.setOnClickListener(this);
        binding.sticker8.setOnClickListener(this);
        binding.sticker9.setOnClickListener(this);
        binding.sticker10.setOnClickListener(this);

        binding.btnStickerEraser.setPadding(0, 20, 0, 0);
        binding.sticker2.setPadding(0, 20, 0, 0);
        binding.sticker3.setPadding(0, 20, 0, 0);
        binding.sticker4.setPadding(0, 20, 0, 0);
        binding.sticker5.setPadding(0, 20, 0, 0);
        binding.sticker6.setPadding(0, 20, 0, 0);
        binding.sticker7.setPadding(0, 20, 0, 0);
        binding.sticker8.setPadding(0, 20, 0, 0);
        binding.sticker9.setPadding(0, 20, 0, 0);
        binding.sticker10.setPadding(0, 20, 0, 0);

    }

    /**
     * Sets the top padding back to 20, the unselected look.
     */
    private void unselectPreviousButton() {
        previousButton.setPadding(0, 20, 0, 0);
    }


    @Override
    public void onClick(View v) {
        // Every tap plays the sticker sound first; the eraser then adds its own sound.
        SEUtils.playSE(getContext(), R.raw.se_sticker);
        switch (v.getId()) {
            case R.id.btnStickerEraser:
                unselectPreviousButton();
                // The eraser makes three calls on the sticker view: setEraser, draw mode -1 and
                // setIsEraser(true). isEraser is also set, so the code after the switch turns
                // sticker mode off.
                coloringStickerView.setEraser();
                SEUtils.playSE(getContext(), R.raw.se_eraser);
                coloringStickerView.setDrawMode(-1);
                coloringStickerView.setIsEraser(true);

                binding.btnStickerEraser.setPadding(0, 0, 0, 0);
                previousButton = binding.btnStickerEraser;
                isEraser = true;
                break;

            // The first sticker is always available, regardless of tool permission
            case R.id.sticker1: {
                selectSticker(R.drawable.sticker_1, binding.sticker1);
            }
            break;

            default:
                // Same lock check as the pattern panel: any value except exactly "N", null
                // included, unlocks stickers two to ten.
                if (!"N".equals(StartActivity.userData.getToolPermission())) {
                    switch (v.getId()) {
                        case R.id.sticker2: {
                            selectSticker(R.drawable.sticker_2, binding.sticker2);
                        }
                        break;

                        case R.id.sticker3: {
                            selectSticker(R.drawable.sticker_3, binding.sticker3);
                        }
                        break;

                        case R.id.sticker4: {
                            selectSticker(R.drawable.sticker_4, binding.sticker4);
                        }
                        break;

                        case R.id.sticker5: {
                            selectSticker(R.drawable.sticker_5, binding.sticker5);
                        }
                        break;

                        case R.id.sticker6: {
                            selectSticker(R.drawable.sticker_6, binding.sticker6);
                        }
                        break;

                        case R.id.sticker7: {
                            selectSticker(R.drawable.sticker_7, binding.sticker7);
                        }
                        break;

                        case R.id.sticker8: {
                            selectSticker(R.drawable.sticker_8, binding.sticker8);
                        }
                        break;

                        case R.id.sticker9: {
                            selectSticker(R.drawable.sticker_9, binding.sticker9);
                        }
                        break;

                        case R.id.sticker10: {
                            selectSticker(R.drawable.sticker_10, binding.sticker10);
                        }
                        break;

                    }
                } else {
                    // While locked, isEraser and stickerBitmap keep their previous values, so the
                    // lines after the switch re-apply the previous mode.
                    Intent intent = new Intent(getActivity(), PopupConfirmActivity.class);
                    // The "sticker" type tells the popup which tool was locked. Request code 1 is
                    // the code matched in onActivityResult.
                    intent.putExtra("type", "sticker");
                    startActivityForResult(intent, 1);
                }
                break;
        }
        // Runs after every tap, locked or not. Until a sticker has been decoded, stickerBitmap is
        // still null.
        if (isEraser) {
            coloringStickerView.setStickerMode(false);
        } else {
            coloringStickerView.setStickerMode(true, stickerBitmap);
        }
    }

    /**
     * Leaves eraser mode, decodes the sticker drawable as the current sticker and marks
     * stickerButton as the selected button.
     */
    public void selectSticker(int sticker, ImageButton stickerButton) {
        // Unselects before previousButton is reassigned at the end, so the old button loses its
        // selected padding.
        unselectPreviousButton();
        // Draw mode 1 and setIsEraser(false) undo the eraser's -1 and true. isEraser is cleared so
        // the code at the end of onClick turns sticker mode back on.
        coloringStickerView.setDrawMode(1);
        coloringStickerView.setIsEraser(false);
        isEraser = false;

        Shader mShader = null;

        // Decoded with default options, unlike the pattern tiles, and kept in stickerBitmap for
        // setStickerMode.
        stickerBitmap = BitmapFactory.decodeResource(this.getContext().getResources(), sticker);
        // MIRROR on both axes reflects the sticker at its edges instead of repeating it as the
        // pattern tiles do.
        mShader = new BitmapShader(stickerBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);

        coloringStickerView.setShader(mShader);

        stickerButton.setPadding(0, 0, 0, 0);
        previousButton = stickerButton;
    }

    /**
     * Request code 1 with result 300 finishes the hosting activity with result 300. Any other
     * combination goes to the default handler.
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
