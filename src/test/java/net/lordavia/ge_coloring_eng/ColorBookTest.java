/*
 * Drives the sketchbook screen under Robolectric, starting from the home grid. open clicks a
 * content's cell and follows the started ColorBookActivity, stroke and tap feed synthetic touches,
 * and drawn samples the drawing bitmap at a pixel that every stroke crosses. The tests check each
 * tool's effect on that pixel or on the sticker layer, the result codes 200 and 300 given back on
 * leaving, and that a drawing survives leaving, reopening and recreation while FreeDrawing is
 * never kept.
 */
package net.lordavia.ge_coloring_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import net.lordavia.ge_coloring_eng.utils.helper.FilesystemHelper;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColorBookActivity;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringStickerView;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringView;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupConfirmActivity;

public class ColorBookTest extends HostTest {
    /**
     * One HomeActivity per test, built on the first open and reused afterwards, so reopening a
     * content goes through the same grid and the same result handling.
     */
    private HomeActivity home;

    /** Opens the content's sketchbook from the home grid. */
    private ActivityController<ColorBookActivity> open(String contId) throws Exception {
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        }
        cell(home, contId).itemView.performClick();
        ActivityController<ColorBookActivity> book = follow(home, ColorBookActivity.class);
        advance(100);
        return book;
    }

    /**
     * Sends down, two moves and up straight to the view, so coordinates are in the view's own
     * space: stroke(sketch, 40, 140, 60) passes x 40, 90 and 140 on the row y = 60, and 90 is the
     * column that drawn samples.
     */
    private static void stroke(View sketch, float fromX, float toX, float y) {
        long now = SystemClock.uptimeMillis();
        sketch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        sketch.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        sketch.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        sketch.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static int drawn(ColorBookActivity book) {
        // The point (90, 60) lies on every test stroke, which runs from x 40 to x 140 at y 60.
        return ((ColoringView) book.findViewById(R.id.view_draw)).getBitmap().getPixel(90, 60);
    }

    private static void click(ColorBookActivity book, int id) {
        // performClick skips touch dispatch, so the button reacts even when something is drawn
        // over it; the advance comes before the caller asserts.
        book.findViewById(id).performClick();
        advance(50);
    }

    /** Taps the view's centre through the window, so the tap lands on whatever is drawn there. */
    private static void tap(ColorBookActivity book, int id) {
        View view = book.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a 100 by 40 view at (20, 500) is tapped at (70, 520).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = book.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        advance(50);
    }

    @Test
    public void toolsColourEraseStampClearShootAndGoBack() throws Exception {
        ColorBookActivity book = open("D001").get();
        View sketch = book.findViewById(R.id.layoutContentSketch);
        ColoringStickerView stickers = book.findViewById(R.id.view_sticker_draw);
        int crayon4 = book.getResources().getColor(R.color.crayon4);

        // Choosing crayon3 is expected to paint with the crayon4 colour resource.
        click(book, R.id.crayon3);
        stroke(sketch, 40, 140, 60);
        assertEquals(crayon4, drawn(book));
        click(book, R.id.btnEraser);
        stroke(sketch, 40, 140, 60);
        assertEquals(Color.WHITE, drawn(book));

        click(book, R.id.crayon3);
        stroke(sketch, 40, 140, 60);
        tap(book, R.id.btnPattern);
        // The pattern panel's eraser also leaves white at the sampled pixel.
        click(book, R.id.btnPatternEraser);
        stroke(sketch, 40, 140, 60);
        assertEquals(Color.WHITE, drawn(book));

        tap(book, R.id.btnCrayon);
        stroke(sketch, 40, 140, 60);
        tap(book, R.id.btnSticker);
        assertEquals(0, Color.alpha(stickers.getBitmap().getPixel(200, 150)));
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (200, 150) is enough to place a sticker; the check looks 20
        // pixels to the right of the touch, at (220, 150), where the layer was transparent before.
        sketch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 150, 0));
        assertNotEquals(0, Color.alpha(stickers.getBitmap().getPixel(200 + 20, 150)));

        // New sketch clears both layers: white on the drawing and transparent on the stickers.
        click(book, R.id.btnNewSketch);
        assertEquals(Color.WHITE, drawn(book));
        assertEquals(0, Color.alpha(stickers.getBitmap().getPixel(200 + 20, 150)));

        // The camera saves into DCIM/lordavia, the folder that FilesystemHelper.SaveBitmapToDCIM
        // writes; exactly one non-empty file is expected, so the folder must start empty for this
        // test.
        click(book, R.id.btnCamera);
        File[] photos = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "lordavia").listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].length() > 0);

        tap(book, R.id.btnBack);
        // Back finishes with result code 200, the code the home screen is sent in the restore test
        // below.
        assertEquals(200, shadowOf(book).getResultCode());
        assertTrue(book.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void lockedPatternAndStickerAskAndYesOrTheStoreBookCloseWith300() throws Exception {
        ColorBookActivity book = open("D001").get();

        tap(book, R.id.btnPattern);
        click(book, R.id.btnPatternEraser);
        // With the eraser chosen, the locked pattern2 opens the confirm popup with type "pattern".
        click(book, R.id.pattern2);
        Intent askPattern = started(book, PopupConfirmActivity.class);
        assertEquals("pattern", askPattern.getStringExtra("type"));
        // the eraser stays chosen behind the question
        assertEquals(-1, ((ColoringView) book.findViewById(R.id.view_draw)).getDrawMode());
        tap(book, R.id.btnSticker);
        click(book, R.id.sticker2);
        assertEquals("sticker", started(book, PopupConfirmActivity.class).getStringExtra("type"));

        // Answering the pattern question with 300 makes the sketchbook finish with 300 as well.
        shadowOf(book).receiveResult(askPattern, 300, null);
        assertEquals(300, shadowOf(book).getResultCode());
        assertTrue(book.isFinishing());

        // A second sketchbook opened from the same home; its store-book button also finishes it
        // with 300.
        ColorBookActivity again = open("D001").get();
        tap(again, R.id.btnStoreBook);
        assertEquals(300, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }

    @Test
    public void drawingLeftAndReopenedIsRestoredAndItsThumbnailShows() throws Exception {
        ActivityController<ColorBookActivity> first = open("D001");
        ColorBookActivity book = first.get();
        int crayon4 = book.getResources().getColor(R.color.crayon4);
        click(book, R.id.crayon3);
        stroke(book.findViewById(R.id.layoutContentSketch), 40, 140, 60);
        tap(book, R.id.btnBack);
        // The sketchbook is destroyed before home is sent the 200 result, the same order a real
        // return follows.
        first.pause().stop().destroy();
        shadowOf(home).receiveResult(book.getIntent(), 200, null);

        // The thumbnail is read as <contId>_thumb.png; its corner at (0, 0) lies off the stroke,
        // so it is white.
        Bitmap thumb = FilesystemHelper.LoadBitmapFromFileSystem(book, "D001_thumb.png");
        ImageView cellImage = cell(home, "D001").itemView.findViewById(R.id.item_home_menu_image);
        // waitFor repeats the check until the cell image shows a bitmap whose corner matches the
        // saved thumbnail, because the cell may update some time after the result.
        waitFor(() -> cellImage.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cellImage.getDrawable()).getBitmap().getPixel(0, 0) == thumb.getPixel(0, 0));
        assertEquals(Color.WHITE, thumb.getPixel(0, 0));

        // Reopening restores the stroke colour at the sampled pixel.
        assertEquals(crayon4, drawn(open("D001").get()));
    }

    @Test
    public void recreatedSketchbookKeepsItsDrawingAndItsToolsWork() throws Exception {
        ActivityController<ColorBookActivity> controller = open("D001");
        int crayon4 = controller.get().getResources().getColor(R.color.crayon4);
        click(controller.get(), R.id.crayon3);
        stroke(controller.get().findViewById(R.id.layoutContentSketch), 40, 140, 60);

        ColorBookActivity book = rebuilt(controller);
        advance(100);
        assertEquals(crayon4, drawn(book));

        tap(book, R.id.btnPattern);
        click(book, R.id.btnPatternEraser);
        stroke(book.findViewById(R.id.layoutContentSketch), 40, 140, 60);
        assertEquals(Color.WHITE, drawn(book));
    }

    @Test
    public void freeDrawingOpensABlankSketchbookThatIsNotKept() throws Exception {
        ActivityController<ColorBookActivity> first = open("FreeDrawing");
        ColorBookActivity book = first.get();
        click(book, R.id.crayon3);
        stroke(book.findViewById(R.id.layoutContentSketch), 40, 140, 60);
        assertNotEquals(Color.WHITE, drawn(book));
        first.pause().stop().destroy();

        // After destroy, no cached drawing file exists under FreeDrawing's name, and a reopened
        // FreeDrawing starts white.
        assertFalse(FilesystemHelper.CheckIfFileExist(book, "FreeDrawing_cachedDraw.png"));
        assertEquals(Color.WHITE, drawn(open("FreeDrawing").get()));
    }
}
