/*
 * Crayon palette that turns taps on its buttons into tool settings on a shared ColoringView.
 * coloringView must be set before the fragment's view is created, because initializeComponents
 * gives it the first color, and before setColoringStickerView, which passes the sticker view on to
 * it. One button at a time is shown selected with zero padding while the others keep a top padding
 * of 20. previousButton remembers the selected button so onClick can restore its padding before
 * highlighting the new one. Every tap leaves sticker mode and resets the draw mode to pen; only
 * the eraser case overrides that.
 */
package net.lordavia.ge_coloring_eng.view.ui.colorbook.tools;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.databinding.ToolsFragmentCrayonBinding;
import net.lordavia.ge_coloring_eng.utils.sound.SEUtils;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringStickerView;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringView;

public class CrayonFragment extends Fragment implements View.OnClickListener {
    /**
     * Generated binding for tools_fragment_crayon; its crayon0 to crayon26, crayonRainbow and
     * btnEraser fields are the buttons wired below. It is null until onCreateView.
     */
    ToolsFragmentCrayonBinding binding;

    View rootView;
    /**
     * Last color read from resources and passed to setPathColor; eraser and rainbow taps leave it
     * unchanged.
     */
    int color;
    /**
     * The highlighted button. It is null until initializeComponents runs, and both onClick and
     * initDrawingSetting dereference it.
     */
    ImageButton previousButton;

    /**
     * Public as well as settable; every handler here calls into it without a null check.
     */
    public ColoringView coloringView;
    public ColoringStickerView coloringStickerView;
    ImageView imgFill;

    public void setColoringView(ColoringView coloringView) {
        this.coloringView = coloringView;
    }

    public void setColoringStickerView(ColoringStickerView coloringStickerView) {
        this.coloringStickerView = coloringStickerView;
        // setColoringView must come first, since the sticker view is handed on to the drawing view
        // at once.
        coloringView.setColoringStickerView(this.coloringStickerView);
    }

    public void setContentFill(ImageView imgFill) {
        this.imgFill = imgFill;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the root is returned for the fragment manager to
        // attach to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.tools_fragment_crayon, container, false);
        rootView = binding.getRoot();
        initializeComponents();

        return rootView;
    }

    /**
     * Restores drawing after another tool changed the view. It replays a click on the remembered
     * button, so onClick reapplies that tool's paint and plays its sound. It only works after
     * onCreateView has set previousButton.
     */
    public void initDrawingSetting() {
        coloringView.setStickerMode(false);
        // pen mode
        coloringView.setDrawMode(0);
        previousButton.performClick();
    }

    private void initializeComponents() {
        // Matches the color a tap on crayon0 picks, so the initial highlight on crayon0 agrees
        // with the paint.
        color = ContextCompat.getColor(getContext(), R.color.crayon1);
        // Applied at once, so the first stroke uses this color even before any tap.
        coloringView.setPathColor(color);

        // crayon0 starts selected with zero padding and is left out of the padding block below.
        binding.crayon0.setPadding(0, 0, 0 ,0);
        previousButton = binding.crayon0;

        // All 29 buttons share this fragment as listener; onClick tells them apart by view id.
        binding.btnEraser.setOnClickListener(this);
        binding.crayonRainbow.setOnClickListener(this);
        binding.crayon0.setOnClickListener(this);
        binding.crayon1.setOnClickListener(this);
        binding.crayon2.setOnClickListener(this);
        binding.crayon3.setOnClickListener(this);
        binding.crayon4.setOnClickListener(this);
        binding.crayon5.setOnClickListener(this);
        binding.crayon6.setOnClickListener(this);
        binding.crayon7.setOnClickListener(this);
        binding.crayon8.setOnClickListener(this);
        binding.crayon9.setOnClickListener(this);
        binding.crayon10.setOnClickListener(this);
        binding.crayon11.setOnClickListener(this);
        binding.crayon12.setOnClickListener(this);
        binding.crayon13.setOnClickListener(this);
        binding.crayon14.setOnClickListener(this);
        binding.crayon15.setOnClickListener(this);
        binding.crayon16.setOnClickListener(this);
        binding.crayon17.setOnClickListener(this);
        binding.crayon18.setOnClickListener(this);
        binding.crayon19.setOnClickListener(this);
        binding.crayon20.setOnClickListener(this);
        binding.crayon21.setOnClickListener(this);
        binding.crayon22.setOnClickListener(this);
        binding.crayon23.setOnClickListener(this);
        binding.crayon24.setOnClickListener(this);
        binding.crayon25.setOnClickListener(this);
        binding.crayon26.setOnClickListener(this);

        // Every button except crayon0 gets the unselected look of top padding 20.
        binding.btnEraser.setPadding(0,20,0,0);
        binding.crayonRainbow.setPadding(0,20,0,0);
        binding.crayon1.setPadding(0,20,0,0);
        binding.crayon2.setPadding(0,20,0,0);
        binding.crayon3.setPadding(0,20,0,0);

        binding.crayon4.setPadding(0,20,0,0);
        binding.crayon5.setPadding(0,20,0,0);
        binding.crayon6.setPadding(0,20,0,0);
        binding.crayon7.setPadding(0,20,0,0);
        binding.crayon8.setPadding(0,20,0,0);

        binding.crayon9.setPadding(0,20,0,0);
        binding.crayon10.setPadding(0,20,0,0);
        binding.crayon11.setPadding(0,20,0,0);
        binding.crayon12.setPadding(0,20,0,0);
        binding.crayon13.setPadding(0,20,0,0);

        binding.crayon14.setPadding(0,20,0,0);
        binding.crayon15.setPadding(0,20,0,0);
        binding.crayon16.setPadding(0,20,0,0);
        binding.crayon17.setPadding(0,20,0,0);
        binding.crayon18.setPadding(0,20,0,0);

        binding.crayon19.setPadding(0,20,0,0);
        binding.crayon20.setPadding(0,20,0,0);
        binding.crayon21.setPadding(0,20,0,0);
        binding.crayon22.setPadding(0,20,0,0);
        binding.crayon23.setPadding(0,20,0,0);

        binding.crayon24.setPadding(0,20,0,0);
        binding.crayon25.setPadding(0,20,0,0);
        binding.crayon26.setPadding(0,20,0,0);
    }

    private void unselectPreviousButton() {
        // Only top padding differs between the states: 20 unselected, 0 selected, so a selected
        // image sits 20 pixels higher than the rest.
        previousButton.setPadding(0,20,0,0);
    }

    @Override
    public void onClick(View v) {
        // Each tap resets to these defaults first, so each case only sets what differs.
        coloringView.setStickerMode(false);
        // pen mode
        coloringView.setDrawMode(0);
        // Deselects before the switch; tapping the selected button again deselects it and then
        // selects it, so it ends selected.
        unselectPreviousButton();

        switch (v.getId()) {
            // Button index is one less than its color resource. For example, crayon5 reads
            // R.color.crayon6, plays the pencil sound, sets that solid color, gets zero padding
            // and becomes previousButton.
            case R.id.crayon0:
                color = ContextCompat.getColor(getContext(), R.color.crayon1);
                // Tap feedback sound, separate from the stroke sound ColoringView plays while
                // drawing.
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon0.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon0;
                break;
            case R.id.crayon1:
                color = ContextCompat.getColor(getContext(), R.color.crayon2);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon1.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon1;
                break;
            case R.id.crayon2:
                color = ContextCompat.getColor(getContext(), R.color.crayon3);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon2.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon2;
                break;
            case R.id.crayon3:
                color = ContextCompat.getColor(getContext(), R.color.crayon4);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon3.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon3;
                break;
            case R.id.crayon4:
                color = ContextCompat.getColor(getContext(), R.color.crayon5);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon4.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon4;
                break;
            case R.id.crayon5:
                color = ContextCompat.getColor(getContext(), R.color.crayon6);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon5.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon5;
                break;
            case R.id.crayon6:
                color = ContextCompat.getColor(getContext(), R.color.crayon7);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon6.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon6;
                break;
            case R.id.crayon7:
                color = ContextCompat.getColor(getContext(), R.color.crayon8);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon7.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon7;
                break;
            case R.id.crayon8:
                color = ContextCompat.getColor(getContext(), R.color.crayon9);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon8.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon8;
                break;
            case R.id.crayon9:
                // Two-digit ids keep the same offset: crayon9 reads R.color.crayon10.
                color = ContextCompat.getColor(getContext(), R.color.crayon10);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon9.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon9;
                break;
            case R.id.crayon10:
                color = ContextCompat.getColor(getContext(), R.color.crayon11);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon10.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon10;
                break;
            case R.id.crayon11:
                color = ContextCompat.getColor(getContext(), R.color.crayon12);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon11.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon11;
                break;
            case R.id.crayon12:
                color = ContextCompat.getColor(getContext(), R.color.crayon13);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon12.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon12;
                break;
            case R.id.crayon13:
                color = ContextCompat.getColor(getContext(), R.color.crayon14);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon13.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon13;
                break;
            case R.id.crayon14:
                color = ContextCompat.getColor(getContext(), R.color.crayon15);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon14.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon14;
                break;
            case R.id.crayon15:
                color = ContextCompat.getColor(getContext(), R.color.crayon16);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                coloringView.setPathColor(color);
                binding.crayon15.setPadding(0, 0, 0 ,0);
                previousButton = binding.crayon15;
                break;
            // From here on the sound plays after the color and padding are set; the result is the
            // same, since these calls do not depend on each other.
            case R.id.crayon16:
                color = ContextCompat.getColor(getContext(), R.color.crayon17);
                coloringView.setPathColor(color);
                binding.crayon16.setPadding(0, 0, 0, 0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon16;
                break;
            case R.id.crayon17:
                color = ContextCompat.getColor(getContext(), R.color.crayon18);
                coloringView.setPathColor(color);
                binding.crayon17.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon17;
                break;
            case R.id.crayon18:
                color = ContextCompat.getColor(getContext(), R.color.crayon19);
                coloringView.setPathColor(color);
                binding.crayon18.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon18;
                break;
            case R.id.crayon19:
                color = ContextCompat.getColor(getContext(), R.color.crayon20);
                coloringView.setPathColor(color);
                binding.crayon19.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon19;
                break;
            case R.id.crayon20:
                color = ContextCompat.getColor(getContext(), R.color.crayon21);
                coloringView.setPathColor(color);
                binding.crayon20.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon20;
                break;
            case R.id.crayon21:
                color = ContextCompat.getColor(getContext(), R.color.crayon22);
                coloringView.setPathColor(color);
                binding.crayon21.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon21;
                break;
            case R.id.crayon22:
                color = ContextCompat.getColor(getContext(), R.color.crayon23);
                coloringView.setPathColor(color);
                binding.crayon22.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon22;
                break;
            case R.id.crayon23:
                color = ContextCompat.getColor(getContext(), R.color.crayon24);
                coloringView.setPathColor(color);
                binding.crayon23.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon23;
                break;
            case R.id.crayon24:
                color = ContextCompat.getColor(getContext(), R.color.crayon25);
                coloringView.setPathColor(color);
                binding.crayon24.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon24;
                break;
            case R.id.crayon25:
                color = ContextCompat.getColor(getContext(), R.color.crayon26);
                coloringView.setPathColor(color);
                binding.crayon25.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon25;
                break;
            // Last palette crayon, reading crayon27, so R.color.crayon1 is reached only through
            // crayon0.
            case R.id.crayon26:
                color = ContextCompat.getColor(getContext(), R.color.crayon27);
                coloringView.setPathColor(color);
                binding.crayon26.setPadding(0, 0, 0 ,0);
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                previousButton = binding.crayon26;
                break;
            // Rainbow keeps draw mode 0 and leaves color alone. The pencil sound plays while
            // drawing, and setRainbowCrayon adds CLEAR over the previous crayon's color.
            case R.id.crayonRainbow:
                coloringView.setRainbowCrayon();
                SEUtils.playSE(getContext(), R.raw.se_pencil);
                binding.crayonRainbow.setPadding(0,0,0,0);
                // Kept as previousButton like any crayon, so initDrawingSetting reapplies rainbow
                // if it was the last pick.
                previousButton = binding.crayonRainbow;
                break;
            case R.id.btnEraser:
                // Paints opaque white with no xfermode instead of calling setEraser, so erased
                // areas turn white like a freshly cleared page rather than transparent.
                coloringView.setPathColor(Color.WHITE);
                SEUtils.playSE(getContext(), R.raw.se_eraser);
                // eraser mode
                coloringView.setDrawMode(-1);
                binding.btnEraser.setPadding(0, 0, 0, 0);
                // If the eraser was the last pick, initDrawingSetting's replayed click sets pen
                // mode and then returns to eraser mode here.
                previousButton = binding.btnEraser;
                break;
        }
    }
}
