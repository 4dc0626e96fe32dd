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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.utils.sound.SEUtils;

/**
 * Overlay that stamps stickers on tap, and erases strokes into an offscreen bitmap when drawMode
 * is -1. A stroke is committed to the bitmap only in touchUp.
 */
public class ColoringStickerView extends View
{
    // 선을 이어 그리기 위한 최소 이동 거리
    private static final float TOUCH_TOLERANCE = 4;
    private float mX, mY;
    private int streamId;

    private ColoringView coloringView;
    private boolean isStickerMode = false;

    public void setColoringView(ColoringView coloringView)
    {
        this.coloringView=coloringView;
    }

    // 드로잉정보를 저장
    private Bitmap cached_bitmap;
    private Bitmap bitmap;
    private Canvas canvas;

    /**
     * Only -1 is checked; any other value means touches outside sticker mode draw nothing.
     */
    private int drawMode = 0; // -1: 지우기 모드
    private boolean isCached = false;
    boolean isEraser = false;

    // View호출시 Path객체를 통해 선을 그릴 수있다.
    private Path path = new Path();
    private Paint bitmapPaint = new Paint(Paint.DITHER_FLAG); // Canvas상에 출력할때 사용할 Paint객체
    private Paint paint = new Paint(); // Path 객체로 canvas에 선을 그릴때 사용할 Paint객체

    public ColoringStickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        paint.setAntiAlias(true); // 안티 앨리어싱 모드 활성화
        paint.setDither(true); // 디더링 모드 활성화
        // Strokes stay invisible until setPathColor, setShader or setEraser changes the paint.
        paint.setColor(Color.TRANSPARENT); // 그외 백그라운드 색상
        paint.setStyle(Paint.Style.STROKE); // 선이그려지게 지정
        paint.setStrokeJoin(Paint.Join.ROUND); // 선이 꺾이는 부분 지정
        paint.setStrokeCap(Paint.Cap.ROUND); // 선의 마지막 부분 처리
        paint.setStrokeWidth(40); // 선의 두께 설정

        // Software layer gives the view its own buffer, so the live path drawn with CLEAR while
        // erasing shows as transparent rather than black.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private Bitmap currentSticker;

    // 뷰의 크기가 정해질 때 호출
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new bitmap on each size change drops earlier drawing unless a cached one is restored
        // below.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); // 초기설정만 해주고 실제 연산은 아래 canvas에
        //width: 해당 이미지(비트맵)의 가로 길이
        //height: 해당 이미지(비트맵)의 세로 길이
        //config: ARGB888(32비트) 색상 구성을 지원 알파(투명도) 포함
        canvas = new Canvas(bitmap);

        // When isBitmapCached(true) was called, setBitmap must already have supplied the bitmap.
        // It is drawn unscaled at the top-left corner.
        if(isCached)
        {
            // 저장해 둔 그림 복원
            canvas.drawBitmap(cached_bitmap, 0, 0, null);
        }
        else
        {
            clearSketchBook();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint); // canvas 이미지 그려주기
        // The live path sits above the committed bitmap until touchUp draws it in.
        canvas.drawPath(path, paint); // path 라인 그려주기
    }

    private int backup_color;
    private Xfermode backup_xfermode;
    private Shader backup_shader;

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX();
        float y = event.getY();

        // Only ACTION_DOWN stamps a sticker. The event then returns false, so no later MOVE or UP
        // of that gesture arrives.
        if(isStickerMode)
        {
            if(event.getAction() == MotionEvent.ACTION_DOWN)
            {
                // Centres the sticker on the touch: a 100 px wide sticker touched at x = 300 is
                // drawn from x = 250. setStickerMode(true, bitmap) must have set it.
                canvas.drawBitmap(currentSticker, x - currentSticker.getWidth() / 2, y - currentSticker.getHeight() / 2, null);

                SEUtils.playSE(getContext(), R.raw.se_sticker);
            }

            isEraser = false;
            invalidate();
        }
        else
        {
            if(drawMode == -1)
            {
                // 지우기 모드
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        touchStart(x, y);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        touchMove(x, y);
                        break;

                    case MotionEvent.ACTION_UP:
                        touchUp();
                        break;
                }

                // Returning true keeps the rest of the gesture coming. Outside erase mode the
                // return is whatever isEraser already holds, which setIsEraser can also change.
                isEraser = true;
            }

            invalidate();
        }

        return isEraser;
    }

    // 선의 시작점
    public void touchStart(float x, float y)
    {
        path.reset();
        path.moveTo(x, y);
        mX = x;
        mY = y;

        invalidate();
    }

    // 선을 그리는중 계솟해서 선을 이어그려줌
    public void touchMove(float x, float y)
    {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // Moves under 4 px on both axes are skipped without moving mX and mY, so small jitter adds
        // up until one axis reaches 4 px.
        if( dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE )
        {
            // 다음과 같이 선을 만들면 부드럽게 이어짐(Q)
            path.quadTo(mX, mY, (x + mX) / 2, (y + mY)/2);
            mX = x;
            mY = y;
        }

        invalidate();
    }

    // 선이 끝남 마지막으로 라인을 그린다.
    public void touchUp()
    {
        // 마지막 경로 이후의 패스를 구성하게 된다면 동일한 위치로 라인을 그린다.
        path.lineTo(mX, mY);
        canvas.drawPath(path, paint); // 라인그려주기
        // Cleared after committing so onDraw does not draw the stroke a second time.
        path.reset();

        invalidate();
    }

    // 모두 지우기
    public void clearSketchBook()
    {
        // Clears only the bitmap; the path and the cached bitmap are left untouched.
        bitmap.eraseColor(Color.TRANSPARENT);
        invalidate();

        System.gc();
    }

    public void setBitmap(Bitmap bitmap)
    {
        this.cached_bitmap = bitmap;
    }

    public void isBitmapCached(boolean flag)
    {
        isCached = flag;
    }

    /**
     * Returns a bitmap from a drawing cache built at call time, after which the cache is turned
     * off again.
     */
    public Bitmap getBitmap()
    {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap convertedBmp = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);

        return convertedBmp;
    }

    public void setPathColor(int color)
    {
        paint.setShader(null);
        paint.setXfermode(null);
        paint.setColor(color);
    }

    public void setShader(Shader shader)
    {
        // Opaque white lets the shader show at full strength. Clearing the xfermode also leaves
        // eraser mode.
        paint.setColor(Color.WHITE);
        paint.setXfermode(null);
        paint.setShader(shader);
    }

    /**
     * Pair with restorePaint. Restoring without a backup sets color 0 and a null xfermode and
     * shader.
     */
    public void backupPaint()
    {
        backup_color = paint.getColor();
        backup_xfermode = paint.getXfermode();
        backup_shader = paint.getShader();
    }

    public void restorePaint()
    {
        paint.setColor(backup_color);
        paint.setXfermode(backup_xfermode);
        paint.setShader(backup_shader);
    }

    public void setDrawMode(int mode)
    {
        drawMode = mode;
    }

    //sticker mode
    public void setStickerMode(boolean mode, Bitmap bitmap)
    {
        this.isStickerMode = mode;
        if(this.isStickerMode) {
            this.currentSticker = bitmap;
        }
    }

    public void setStickerMode(boolean mode)
    {
        this.isStickerMode = mode;
    }

    // 지우개 모드 설정
    public void setEraser()
    {
        paint.setShader(null);
        // CLEAR erases the pixels under the stroke to transparent, whatever the paint color.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.TRANSPARENT);
    }

    public void setIsEraser(boolean isEraser)
    {
        this.isEraser=isEraser;
    }
}
