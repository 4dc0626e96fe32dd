/*
 * Wraps file access for bitmaps. Names are resolved under the app's private files directory so a
 * bitmap can be checked for, decoded or saved there; a second path saves into a lordavia folder
 * under the public DCIM directory. Every save goes through save, which writes PNG and only prints
 * an IO error.
 */
package net.lordavia.ge_coloring_eng.utils.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures in the app's private files, and photos in the public DCIM folder.
 */
public class FilesystemHelper {

    private static final String DCIM_FOLDER = "lordavia";

    public static boolean CheckIfFileExist(Context context, String name) {
        return new File(context.getFilesDir(), name).exists();
    }

    public static Bitmap LoadBitmapFromFileSystem(Context context, String name) {
        // decodeFile returns null when the file is missing or cannot be decoded as an image.
        return BitmapFactory.decodeFile(new File(context.getFilesDir(), name).getAbsolutePath());
    }

    public static void SaveBitmapToFileSystem(Context context, Bitmap bitmap, String name) {
        SaveBitmapToFileSystem(context, bitmap, name, 100);
    }

    public static void SaveBitmapToFileSystem(Context context, Bitmap bitmap, String name, int quality) {
        save(bitmap, new File(context.getFilesDir(), name), quality);
    }

    /**
     * Saves under DCIM/lordavia with a time-stamped name and returns the file.
     */
    public static File SaveBitmapToDCIM(Bitmap bitmap) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DCIM_FOLDER);
        // Creates DCIM/lordavia on first use and does nothing when it already exists;
        // ColorBookTest expects one file here after the camera button.
        folder.mkdirs();
        File file = new File(folder, "coloring_" + System.currentTimeMillis() + ".png");
        save(bitmap, file, 100);
        return file;
    }

    private static void save(Bitmap bitmap, File file, int quality) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
