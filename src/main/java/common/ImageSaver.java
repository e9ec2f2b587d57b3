package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the bitmap as a JPEG to Pictures/ALLINONECALC/img_1.jpg in the public pictures folder,
 * creating the folder. PreviewActivity reads that path back to share it, so each save replaces
 * the last one.
 */
public class ImageSaver {

    public ImageSaver(Context context) {
    }

    public void save(Bitmap bitmap) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ALLINONECALC");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "img_1.jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("ImageSaver", "could not save the image", e);
        }
    }
}
