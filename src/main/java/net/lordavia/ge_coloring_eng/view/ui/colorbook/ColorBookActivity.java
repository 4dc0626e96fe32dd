/*
 * A coloring-page screen: it reads a Content item from the launching Intent, loads three picture
 * layers for it with Glide, and hosts a pager of three tool pages (crayon, pattern, sticker) that
 * drive two drawing views. The mode buttons switch the pager page, reconfigure the drawing views
 * and move a looping glow animation to the active tool button. The functional buttons clear the
 * sketch, save a photo of the sketchbook or finish with a result code for the caller. Unless the
 * Intent parcel failed to load, onPause writes the drawing, the stickers and a thumbnail to files
 * named after the content id, and onResume reads the drawing and sticker files back. A looping
 * background track is created in onCreate, started in onResume and paused in onPause.
 */
package net.lordavia.ge_coloring_eng.view.ui.colorbook;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.plattysoft.leonids.ParticleSystem;

import java.io.File;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.StartActivity;
import net.lordavia.ge_coloring_eng.compose.BaseActivity;
import net.lordavia.ge_coloring_eng.compose.qualifiers.RequirePresenter;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.enums.DRAW_MODE;
import net.lordavia.ge_coloring_eng.models.Content;
import net.lordavia.ge_coloring_eng.utils.AdsFull;
import net.lordavia.ge_coloring_eng.utils.helper.FilesystemHelper;
import net.lordavia.ge_coloring_eng.utils.helper.LoadingHelper;
import net.lordavia.ge_coloring_eng.utils.sound.SEUtils;
import net.lordavia.ge_coloring_eng.view.adapter.viewpager.ColoringToolsPagerAdapter;
import net.lordavia.ge_coloring_eng.view.custom.NonSwipeableViewPager;

/**
 * The activity is its own ColorBookActivityView, and the annotation names the presenter type
 * BaseActivity is parameterised with.
 */
@RequirePresenter(ColorBookActivityPresenter.class)
public class ColorBookActivity extends BaseActivity<ColorBookActivityPresenter, ColorBookActivityView>
        implements ColorBookActivityView {

    /**
     * Whole-screen root; takeAPicture plays the fade animation on it as a shutter effect.
     */
    @BindView(R.id.wholeLayout) protected LinearLayout wholeLayout;

    /**
     * Stacked picture layers, each filled by its own Glide request in initializeUI; they are
     * cleared to transparent when the Intent parcel cannot be read.
     */
    @BindView(R.id.contentBG) protected ImageView contentBG;
    @BindView(R.id.contentLine) protected ImageView contentLine;
    @BindView(R.id.contentFill) protected ImageView contentFill;

    @BindView(R.id.imgSpring)
    protected RelativeLayout layoutSpring;

    @BindView(R.id.viewPagerTools)
    protected NonSwipeableViewPager viewPager;
    /**
     * Built in initializeUI; the mode handler reaches the drawing views and the three tool
     * fragments through it, so it must exist before any mode button is tapped.
     */
    private ColoringToolsPagerAdapter adapter;

    /**
     * The two drawing surfaces; both are handed to the pager adapter, cleared together by the
     * new-sketch button, and cached to separate files in onPause.
     */
    @BindView(R.id.view_sticker_draw)
    protected ColoringStickerView coloringStickerView;
    @BindView(R.id.view_draw)
    protected ColoringView coloringView;

    @BindView(R.id.layoutBelowBtn)
    protected LinearLayout layoutBelow;
    @BindView(R.id.btnNewSketch)
    protected ImageButton btn_newSketch;
    @BindView(R.id.btnCamera)
    protected ImageButton btn_camera;

    @BindView(R.id.layoutTopBtns)
    protected RelativeLayout layoutTop;
    @BindView(R.id.btnCrayon)
    protected ImageButton btn_crayon;
    @BindView(R.id.btnPattern)
    protected ImageButton btn_pattern;
    @BindView(R.id.btnSticker)
    protected ImageButton btn_sticker;
    @BindView(R.id.btnStoreBook)
    protected ImageButton btn_storeBook;
    @BindView(R.id.btnBack)
    protected ImageButton btn_back;


    @BindView(R.id.layoutSketchbook)
    protected ConstraintLayout layoutSketchbook;
    /**
     * Set from the Intent extra in initializeUI; onResume and onPause read the extra again instead
     * of this field.
     */
    private Content content;

    @BindView(R.id.layoutContentSketch)
    protected RelativeLayout layoutContentSketch;

    private DRAW_MODE drawMode = DRAW_MODE.CRAYON;

    /**
     * Created once in initSound, started or stopped by toggleBGM, paused and rewound in onPause,
     * and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True only when the content parcel failed to unparcel; it then turns off both the cache
     * restore in onResume and the cache save in onPause, because no content id is available to
     * name the files.
     */
    boolean isFreeDrawing = false;
    /**
     * Ad helper prepared in onCreate and shown after a photo is saved, unless the user's ad
     * permission flag is "Y".
     */
    AdsFull adsFull = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The ad is set up before the layout is inflated, so it can load while the rest of the
        // screen is built.
        adsFull = new AdsFull(this);
        adsFull.setAd();
        // No fragment is restored: the tool pages get their views only from the adapter that
        // initializeUI builds.
        super.onCreate(null);
        setContentView(R.layout.activity_colorbook);
        // Binding must follow setContentView; without it every @BindView field stays null and
        // initializeUI fails on the first view it touches.
        ButterKnife.bind(this);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initSound runs before onResume, so toggleBGM in onResume finds a player that is not yet
        // playing and starts it.
        initSound();
        initializeUI();
        showGlowingEffect();
    }

    /**
     * Reads the "content" Parcelable extra on each call; onResume and onPause call this again to
     * build the cache file names.
     */
    private Content getContentFromIntent() {
        return  getIntent().getParcelableExtra("content");
    }

    @Override
    public void initializeUI() {
        try{
            content = getContentFromIntent();
            // The three Glide requests share this single-element array as a completion counter,
            // because the anonymous listeners cannot change a plain local. Success and failure
            // both count, so the loading overlay closes even if some layers fail.
            final int complete[] = {0};
            Handler err_handler = new Handler();
            // The loading overlay stays up until the third request reports back; for example, with
            // success, failure and success the counter goes 1, 2, 3, and only the third callback
            // schedules progressOFF.
            LoadingHelper.progressON(this,"");
            RequestOptions ops = new RequestOptions();
            // The same options object is reused for all three loads, so each layer shows the white
            // placeholder until its bitmap arrives.
            ops.placeholder(R.drawable.white_bg);
            // The fill layer is loaded from the preShowFileSeq resource path appended to the image
            // base URL.
            Glide.with(this).asBitmap().apply(ops).load(EndPoints.IMAGE_RESOURCE + content.preShowFileSeq()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    complete[0]++;
                    if(complete[0]>=3){
                        // progressOFF runs one second after the last layer finishes, through a
                        // Handler created on the UI thread in this method.
                        err_handler.postDelayed(LoadingHelper::progressOFF,1000);
                    }
                    // Returning false lets Glide go on and place the bitmap or the error state
                    // into the target ImageView itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    complete[0]++;
                    if(complete[0]>=3){
                        err_handler.postDelayed(LoadingHelper::progressOFF,1000);
                    }
                    return false;
                }
            }).into(this.contentFill);

            // The background layer is loaded from contFileSeq, with the same counting listener.
            Glide.with(this).asBitmap().apply(ops).load(EndPoints.IMAGE_RESOURCE + content.contFileSeq()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    complete[0]++;
                    if(complete[0]>=3){
                        err_handler.postDelayed(LoadingHelper::progressOFF,1000);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    complete[0]++;
                    if(complete[0]>=3){
                        err_handler.postDelayed(LoadingHelper::progressOFF,1000);
                    }
                    return false;
                }
            }).into(this.contentBG);

            // The line layer is loaded from contFile2Seq; whichever of the three requests finishes
            // last closes the overlay.
            Glide.with(this).asBitmap().apply(ops).load(EndPoints.IMAGE_RESOURCE + content.contFile2Seq()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    complete[0]++;
                    if(complete[0]>=3){
                        err_handler.postDelayed(LoadingHelper::progressOFF,1000);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    complete[0]++;
                    if(complete[0]>=3){
                        err_handler.postDelayed(LoadingHelper::progressOFF,1000);
                    }
                    return false;
                }
            }).into(this.contentLine);

        } catch (BadParcelableException bpe){
            // When the parcel cannot be read, no layer is requested, so each layer gets a
            // transparent background and the screen becomes a blank free-drawing page.
            contentFill.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            contentBG.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            contentLine.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            // This flag makes onResume and onPause skip all cache files for this session.
            isFreeDrawing = true;
        }

        // The fill ImageView is passed along with both drawing views, so the tool pages can work
        // on the picture as well as on the strokes.
        adapter = new ColoringToolsPagerAdapter(
                getSupportFragmentManager(),
                coloringStickerView,
                coloringView,
                contentFill);
        viewPager.setAdapter(adapter);
        // With three tool pages, an offscreen limit of 3 keeps every page attached, so the
        // fragments the mode handler calls are not torn down when the user switches pages.
        viewPager.setOffscreenPageLimit(3);
        // Page 0 is the crayon page, matching the default CRAYON mode and the glow starting on the
        // crayon button.
        viewPager.setCurrentItem(0, false);

        // Store, new-sketch, camera and back share one handler that dispatches on the view id.
        btn_storeBook.setOnClickListener(this::onFunctionalButtonClickListener);
        btn_newSketch.setOnClickListener(this::onFunctionalButtonClickListener);
        btn_camera.setOnClickListener(this::onFunctionalButtonClickListener);

        btn_crayon.setOnClickListener(this::onModeButtonClickListener);
        btn_pattern.setOnClickListener(this::onModeButtonClickListener);
        btn_sticker.setOnClickListener(this::onModeButtonClickListener);

        btn_back.setOnClickListener(this::onFunctionalButtonClickListener);
    }

    /**
     * Back and store both finish the screen but report different result codes (200 and 300), so
     * the caller can tell which button was used.
     */
    private void onFunctionalButtonClickListener(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                // The same code 200 is set by onBackPressed, so the hardware back key and this
                // button give the caller the same result.
                setResult(200);
                finish();
                break;
            case R.id.btnNewSketch:
                clearTheSketch();
                break;
            case R.id.btnCamera:
                takeAPicture(layoutSketchbook);
                break;
            case R.id.btnStoreBook:
                setResult(300);
                finish();
                break;
        }
    }

    /**
     * Each mode button keeps three things in step: the button icons, the glow index (1 to 3) and
     * the pager page (0 to 2). For example, btnPattern sets glow 2 and page 1.
     */
    private void onModeButtonClickListener(View v) {
        switch (v.getId()) {
            case R.id.btnCrayon:
                setDrawMode(DRAW_MODE.CRAYON);
                btn_crayon.setImageResource(R.drawable.color_active);
                btn_pattern.setImageResource(R.drawable.roller);
                btn_sticker.setImageResource(R.drawable.sticker);
                chooseShineButton(1);
                viewPager.setCurrentItem(0, false);
                // Leaving sticker mode turns off the sticker view's sticker mode and eraser flag
                // and sets its draw mode to 0 before the crayon page resets its own drawing
                // settings.
                adapter.coloringStickerView.setStickerMode(false);
                adapter.coloringStickerView.setIsEraser(false);
                adapter.coloringStickerView.setDrawMode(0);
                adapter.coloringView.setStickerMode(false);
                adapter.crayonFragment.initDrawingSetting();
                break;
            case R.id.btnPattern:
                setDrawMode(DRAW_MODE.PATTERN);
                btn_crayon.setImageResource(R.drawable.color);
                btn_pattern.setImageResource(R.drawable.roller_active);
                btn_sticker.setImageResource(R.drawable.sticker);
                chooseShineButton(2);
                viewPager.setCurrentItem(1, false);
                adapter.coloringStickerView.setStickerMode(false);
                adapter.coloringStickerView.setIsEraser(false);
                adapter.coloringStickerView.setDrawMode(0);
                adapter.coloringView.setStickerMode(false);
                adapter.patternFragment.initDrawingSetting();
                break;
            case R.id.btnSticker:
                setDrawMode(DRAW_MODE.STICKER);
                btn_crayon.setImageResource(R.drawable.color);
                btn_pattern.setImageResource(R.drawable.roller);
                btn_sticker.setImageResource(R.drawable.sticker_active);
                chooseShineButton(3);
                viewPager.setCurrentItem(2, false);
                // Sticker mode is switched on in both drawing views; the sticker view's eraser
                // flag and draw mode are not reset in this branch.
                adapter.coloringStickerView.setStickerMode(true);
                adapter.coloringView.setStickerMode(true);
                adapter.stickerFragment.initDrawingSetting();
                break;
        }
    }

    /**
     * Plays the new-sketch sound, sets off twelve identical star bursts from the emitter1 to
     * emitter12 views, and then clears both drawing surfaces.
     */
    private void clearTheSketch() {
        SEUtils.playSE(getApplicationContext(), R.raw.se_newsketch);
        // Each system holds up to 200 stars that live 4000 ms; emitting 30 per second for 800 ms
        // gives about 24 stars per emitter, or about 288 over all twelve.
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter1), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter2), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter3), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter4), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter5), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter6), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter7), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter8), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter9), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter10), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter11), 30, 800);
        new ParticleSystem(this, 200, R.drawable.eraser_effect_star, 4000)
                .setFadeOut(50)
                .setSpeedModuleAndAngleRange(0.5f, 0.8f, 250, 300)
                .emit(findViewById(R.id.emitter12), 30, 800);
        // Both views are cleared, so the strokes and the placed stickers go away together.
        coloringView.clearSketchBook();
        coloringStickerView.clearSketchBook();
    }

    /**
     * Saves a snapshot of the given view to the DCIM folder with a fade and a camera sound, asks
     * the media scanner to index it, and then shows the ad unless the user's ad permission flag is
     * "Y".
     */
    private void takeAPicture(View v) {
        // The fade starts before the capture; the animation does not change the view's drawing
        // cache, so the captured pixels are the page itself.
        wholeLayout.startAnimation(AnimationUtils.loadAnimation(this,R.anim.fade_in_out));
        try {
            SEUtils.playSE(getApplicationContext(), R.raw.se_camera);
            File f;

            // On API 23 and above, a missing storage permission brings up the system request; that
            // request is asynchronous, and this method goes straight on to capture and save.
            requestPermissionGrant();
            
            // The drawing cache is built, copied and then disabled and destroyed, so the view
            // keeps no cached bitmap between captures.
            v.buildDrawingCache();
            v.setDrawingCacheEnabled(true);
            // RGB_565 drops alpha and uses two bytes per pixel, so the saved photo is opaque and
            // half the size of an ARGB_8888 copy.
            Bitmap result = v.getDrawingCache().copy(Bitmap.Config.RGB_565, false);
            v.setDrawingCacheEnabled(false);
            v.destroyDrawingCache();

            // copy returns null if it cannot allocate the bitmap, and in that case nothing is
            // saved or scanned.
            if (null != result) {
                f = FilesystemHelper.SaveBitmapToDCIM(result);
                // The media-scanner broadcast makes the new file show up in gallery apps without
                // waiting for a full rescan.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(f)));

                // A second scan request goes to a fixed folder URI in addition to the exact saved
                // file.
                String intentFileStr = "file://mnt/sdcard/lordavia";
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.parse(intentFileStr));
                sendBroadcast(intent);
            }
            //광고
            if(!"Y".equals(StartActivity.userData.getAdPermission()))
                adsFull.show();
        } catch (NullPointerException e){
            // A null drawing cache, for example when the view has no size yet, makes copy throw;
            // the exception is logged and the ad is skipped.
            e.printStackTrace();
        }
    }
    /**
     * Checks write and then read storage permission separately and asks for each one that is
     * missing with request code 0; below API 23 it does nothing, since those permissions are
     * granted at install time.
     */
    private void requestPermissionGrant(){
        if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {

            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
        }

        if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {

            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);

            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},0);
        }
    }
    /**
     * Request code 0 is the code both requests in requestPermissionGrant use.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
                break;
        }
    }

    /**
     * Which tool's glow is cycling: 1 crayon, 2 pattern, 3 sticker. The animation listeners read
     * it each time an animation ends, so changing it moves the loop to another button.
     */
    private int toolShineMode = 1;
    /**
     * One fade-out and one fade-in, shared by all three glow views; only the active view runs
     * them.
     */
    AlphaAnimation anim1, anim2;
    @BindView(R.id.shineCrayon) protected ImageView shineCrayon;
    @BindView(R.id.shinePattern) protected ImageView shinePattern;
    @BindView(R.id.shineSticker) protected ImageView shineSticker;

    /**
     * Starts an endless glow loop on the crayon glow view and hides the other two by setting their
     * alpha to 0. Each round fades out for one second, moves the drawable on one frame (shine1,
     * then shine2, shine3, back to shine1), and fades in for one second, so a full three-frame
     * cycle takes six seconds.
     */
    private void showGlowingEffect() {
        shineCrayon.setImageResource(R.drawable.shine1);
        shinePattern.setImageResource(R.drawable.shine1);
        shineSticker.setImageResource(R.drawable.shine1);
        // The current frame's resource id is kept in each view's tag, because an ImageView does
        // not report which drawable resource it shows; the cycle logic reads the tag back.
        shineCrayon.setTag(R.drawable.shine1);
        shinePattern.setTag(R.drawable.shine1);
        shineSticker.setTag(R.drawable.shine1);
        anim1 = new AlphaAnimation(1.0f, 0.0f);
        anim2 = new AlphaAnimation(0.0f, 1.0f);
        anim1.setDuration(1000);
        anim2.setDuration(1000);
        shineCrayon.startAnimation(anim1);
        // Only the active button's glow is visible; chooseShineButton swaps these alpha values
        // when the mode changes.
        shinePattern.setAlpha(0.0f);
        shineSticker.setAlpha(0.0f);
        toolShineMode = 1;
        anim1.setAnimationListener(new AlphaAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view to advance is looked up from toolShineMode when the fade-out ends, so a
                // mode change made during the fade takes effect on the next frame.
                ImageView img = shineCrayon;
                switch (toolShineMode) {
                    // default sits just before case 1 without a break, so an unexpected mode value
                    // falls through to the crayon view.
                    default:
                    case 1:
                        img = shineCrayon;
                        break;
                    case 2:
                        img = shinePattern;
                        break;
                    case 3:
                        img = shineSticker;
                        break;
                }
                // The tag is unboxed and compared with the three frame ids; the fade-in starts
                // only when the tag matches one of them.
                if ((Integer)img.getTag() == R.drawable.shine1) {
                    img.setImageResource(R.drawable.shine2);
                    img.setTag(R.drawable.shine2);
                    img.startAnimation(anim2);
                } else if ((Integer)img.getTag() == R.drawable.shine2) {
                    img.setImageResource(R.drawable.shine3);
                    img.setTag(R.drawable.shine3);
                    img.startAnimation(anim2);
                } else if ((Integer)img.getTag() == R.drawable.shine3) {
                    img.setImageResource(R.drawable.shine1);
                    img.setTag(R.drawable.shine1);
                    img.startAnimation(anim2);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim2.setAnimationListener(new AlphaAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the fade-in ends, the fade-out starts again on the active view, which
                // closes the loop; if the mode is outside 1 to 3, the loop stops.
                switch (toolShineMode) {
                    case 1:
                        shineCrayon.startAnimation(anim1);
                        break;
                    case 2:
                        shinePattern.startAnimation(anim1);
                        break;
                    case 3:
                        shineSticker.startAnimation(anim1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Moves the glow to another tool: it sets the mode, makes only that glow view opaque and
     * restarts the fade-out on it.
     */
    private void chooseShineButton(int id) {
        // Picking the tool that is already active does nothing, so the running cycle is not
        // restarted.
        if (toolShineMode != id) {
            toolShineMode = id;
            switch (toolShineMode) {
                case 1:
                    shineCrayon.setAlpha(1.0f);
                    shinePattern.setAlpha(0.0f);
                    shineSticker.setAlpha(0.0f);
                    shineCrayon.startAnimation(anim1);
                    break;
                case 2:
                    shineCrayon.setAlpha(0.0f);
                    shinePattern.setAlpha(1.0f);
                    shineSticker.setAlpha(0.0f);
                    shinePattern.startAnimation(anim1);
                    break;
                case 3:
                    shineCrayon.setAlpha(0.0f);
                    shinePattern.setAlpha(0.0f);
                    shineSticker.setAlpha(1.0f);
                    shineSticker.startAnimation(anim1);
                    break;
                default:
                    break;
            }
        }
    }

    private void setDrawMode(DRAW_MODE drawMode) {
        this.drawMode = drawMode;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player was created in onCreate or paused in onPause, so it is not playing here and
        // toggleBGM resumes it.
        toggleBGM();

        // The cache files are read only when a content id exists.
        if(!isFreeDrawing) {
            // File names are the content id plus a fixed suffix; an id of 17 gives
            // "17_cachedDraw.png" and "17_cachedSticker.png". These are the same names onPause
            // writes.
            if (FilesystemHelper.CheckIfFileExist(getApplicationContext(), getContentFromIntent().contId() + "_cachedDraw.png")) {
                // The view is marked as holding a cached bitmap before the loaded bitmap is handed
                // to it.
                coloringView.isBitmapCached(true);
                coloringView.setBitmap(
                        FilesystemHelper.LoadBitmapFromFileSystem(
                                getApplicationContext(),
                                getContentFromIntent().contId() + "_cachedDraw.png"
                        )
                );
            }
            if (FilesystemHelper.CheckIfFileExist(getApplicationContext(), getContentFromIntent().contId() + "_cachedSticker.png")) {
                coloringStickerView.isBitmapCached(true);
                coloringStickerView.setBitmap(
                        FilesystemHelper.LoadBitmapFromFileSystem(
                                getApplicationContext(),
                                getContentFromIntent().contId() + "_cachedSticker.png"
                        )
                );
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Rewinding before pausing makes the track start from the beginning when onResume plays it
        // again.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0);
            mediaPlayer.pause();
        }
        // Saving happens on every pause, so the drawing survives leaving the screen and coming
        // back to the same content.
        if(!isFreeDrawing) {
            try {
                // Cache the drawing
                Bitmap resultDraw = coloringView.getBitmap();
                // The freehand layer and the sticker layer go to separate files, which onResume
                // loads back into the matching views.
                FilesystemHelper.SaveBitmapToFileSystem(
                        getApplicationContext(),
                        resultDraw,
                        getContentFromIntent().contId() + "_cachedDraw.png"
                );
                resultDraw = coloringStickerView.getBitmap();
                FilesystemHelper.SaveBitmapToFileSystem(
                        getApplicationContext(),
                        resultDraw,
                        getContentFromIntent().contId() + "_cachedSticker.png"
                );

                // Save the thumbnail
                View v = layoutContentSketch;
                // The thumbnail is taken from the composed sketch area, so it shows the picture
                // layers together with the drawing.
                v.buildDrawingCache();
                v.setDrawingCacheEnabled(true);
                // ARGB_8888 keeps the alpha channel, unlike the RGB_565 copy used for camera
                // photos.
                Bitmap result = v.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
                v.setDrawingCacheEnabled(false);
                v.destroyDrawingCache();

                if (null != result) {
                    // The thumbnail is written as contId + "_thumb.png", with 30 passed as the
                    // helper's extra argument.
                    FilesystemHelper.SaveBitmapToFileSystem(
                            getApplicationContext(),
                            result,
                            getContentFromIntent().contId() + "_thumb.png",
                            30
                    );
                }
            } catch (NullPointerException e){
                // A null drawing cache or a null bitmap from either drawing view ends up here; the
                // error is logged and the rest of the saving is skipped.
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native player resources when the activity is destroyed.
        mediaPlayer.release();
    }

    /**
     * Starts the track if it is not playing. If it is playing, the player is stopped, released and
     * set to null, and after that this method and onPause leave it alone.
     */
    private void toggleBGM() {
        // MediaPlayer 가 준비된 상태면
        if (mediaPlayer != null) {
            // 재생 중이 아니면
            if (!mediaPlayer.isPlaying()) mediaPlayer.start();
                // 재생 중이면
            else {
                // After release the player cannot be used again, so the field is set to null.
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Creates the looping background track at 60% volume on both channels.
     */
    private void initSound() {

        // The null check creates the player only once per activity instance.
        if (mediaPlayer == null) {
            // MediaPlayer.create returns a player that is already prepared, so it can be started
            // directly from toggleBGM.
            mediaPlayer = MediaPlayer.create(this, R.raw.bgm_coloring);
            mediaPlayer.setVolume(0.6f, 0.6f);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key reports the same result code as the on-screen back button.
        setResult(200);
        super.onBackPressed();
    }
}
