/*
 * Finger-painting view that keeps finished strokes in an off-screen bitmap and the stroke in
 * progress in a Path, which onDraw paints on top until touchUp draws it into the bitmap. Touch
 * events go through touchStart, touchMove and touchUp unless sticker mode is on. The tool setters
 * all change one shared Paint, so each stroke uses whatever was set last. setBitmap and
 * isBitmapCached must be called before the view is sized, since onSizeChanged reads them.
 */
package net.lordavia.ge_coloring_eng.view.ui.colorbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.utils.sound.SEUtils;

public class ColoringView extends View {
    private ColoringStickerView coloringStickerView;

    private int backup_color;
    private Xfermode backup_xfermode;
    private Shader backup_shader;

    private Bitmap cached_bitmap;
    private boolean isStickerMode = false;
    /**
     * Only onTouchEvent reads this, to pick a stroke sound; a value other than 0, 1 or -1 starts
     * no sound and leaves strokeSound holding the previous player.
     */
    private int drawMode = 0;
    private boolean isCached = false;



    private Bitmap  bitmap;
    private Canvas  canvas;
    private Path path;
    private Paint bitmapPaint;
    private Paint paint;

    private float mX, mY;
    /**
     * Minimum movement in pixels on either axis before touchMove extends the path; smaller jitter
     * is dropped.
     */
    private static final float TOUCH_TOLERANCE = 4;

    private MediaPlayer strokeSound;

    public ColoringView(Context c, AttributeSet attrs)
    {
        super(c, attrs);

        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(40);


        // Drawing through a software layer keeps the live path's xfermode in onDraw inside this
        // view's own layer rather than on the window behind it.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);



    }

    public void setColoringStickerView(ColoringStickerView coloringStickerView) {
        this.coloringStickerView = coloringStickerView;

    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any resize throws away the old bitmap and its strokes; only cached_bitmap is restored,
        // drawn unscaled at the top-left.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);

        if (isCached) {
            canvas.drawBitmap(cached_bitmap, 0, 0, null);
        } else {
            clearSketchBook();
        }

    }

    protected void onDraw(Canvas canvas) {
        // Finished strokes first, then the unfinished path, so the live stroke shows before it is
        // committed.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    public void touchStart(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        mX = x;
        mY = y;
    }

    public void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Example: from (10,10), a move to (12,13) is ignored because 2 and 3 are under 4; a
            // move to (15,10) adds a curve with control point (10,10) ending at the midpoint
            // (12.5,10), which smooths corners between samples.
            path.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    public void touchUp() {

        // The midpoint curves stop short of the last point, so this closes the gap before the path
        // is drawn into the bitmap and emptied.
        path.lineTo(mX, mY);
        canvas.drawPath(path, paint);
        path.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // In sticker mode events are still consumed, but nothing is drawn or redrawn.
        if (!isStickerMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // draw modes: 0 pen, 1 pattern, -1 eraser
                    if (drawMode == 0) {
                        strokeSound = SEUtils.playSE(getContext(), R.raw.se_pencil, -1);
                    } else if (drawMode == 1) {
                        strokeSound = SEUtils.playSE(getContext(), R.raw.se_pattern, -1);
                    } else if (drawMode == -1) {
                        strokeSound = SEUtils.playSE(getContext(), R.raw.se_eraser, -1);
                    }

                    touchStart(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMove(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    SEUtils.stopSE(strokeSound);
                    touchUp();
                    break;
            }

            invalidate();
        }
        return true;
    }

    public void clearSketchBook()
    {
        bitmap.eraseColor(Color.WHITE);
        invalidate();
        System.gc();
    }

    public void setBitmap(Bitmap cached)
    {
        cached_bitmap = cached;
    }

    public void isBitmapCached(boolean isCached)
    {
        this.isCached = isCached;
    }

    public Bitmap getBitmap() {
        // Captures what is on screen, including any unfinished path; the copy is made before the
        // cache is disabled, because disabling it releases the cached bitmap.
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap b= Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return b;
    }

    public void setPathColor(int color)
    {
        // Drops any pattern shader or blend mode left by another tool, giving a plain solid color.
        paint.setShader(null);
        paint.setXfermode(null);
        paint.setColor(color);
    }

    public void setShader(Shader bitmapShader) {
        paint.setColor(Color.WHITE);
        paint.setXfermode(null);
        paint.setShader(bitmapShader);
    }


    public void setRainbowCrayon() {
        // Keeps the current color and shader; with CLEAR, each stroke pixel becomes transparent in
        // the bitmap.
        paint.setAlpha(255);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
    }

    public void setStickerMode(boolean stickerMode) {
        isStickerMode = stickerMode;
    }

    public void setXferMode(PorterDuff.Mode mode) {
        paint.setColor(Color.WHITE);
        paint.setXfermode(new PorterDuffXfermode(mode));
    }

    public int getDrawMode() {
        return this.drawMode;
    }

    public void backupPaint() {
        // Saves only color, xfermode and shader; calling restorePaint before this sets color 0 and
        // clears the other two.
        backup_color = paint.getColor();
        backup_xfermode = paint.getXfermode();
        backup_shader = paint.getShader();
    }

    public void restorePaint() {
        paint.setColor(backup_color);
        paint.setXfermode(backup_xfermode);
        paint.setShader(backup_shader);
    }

    public void setEraser() {
        paint.setShader(null);
        // Clears to transparency rather than white, so erased pixels lose the page's white fill.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.TRANSPARENT);
    }
}
