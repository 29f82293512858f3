/*
 * Renders a view into an ARGB_8888 bitmap, writes bitmaps out as compressed images to a path
 * string or a File, and crops a bitmap to a centred square. The static methods share no state, so
 * the output of captureView can be passed straight to saveToUri or saveToFile. Neither save method
 * throws when the target cannot be opened: saveToUri returns null and saveToFile returns false,
 * and both log the exception message.
 */
package com.drarerel.drarerel.exercise;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class BitmapFileWriter {

    private static final String TAG = BitmapFileWriter.class.getSimpleName();

    public static Bitmap captureView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap is cleared first, and a view with no background is filled with white before
        // it draws itself, so the image has an opaque base.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Drawable drawable = v.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        v.draw(canvas);

        return bitmap;
    }

    public static Uri saveToUri(Bitmap bitmap, String uri, Bitmap.CompressFormat format, int quality) {
        Uri result = null;
        try {
            // The string is opened as a plain file path. If it cannot be opened, result stays
            // null.
            bitmap.compress(format, quality, new FileOutputStream(uri));
            result = Uri.parse(uri);
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return result;
    }

    public static boolean saveToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        boolean success = false;
        try {
            bitmap.compress(format, quality, new FileOutputStream(file));
            success = true;
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return success;
    }

    public static Bitmap extractSquareThumbnail(Bitmap bitmap) {
        // The shorter side sets both dimensions. For example, a 1200x800 bitmap gives an 800x800
        // square taken from its middle.
        int minSize = Math.min(bitmap.getHeight(), bitmap.getWidth());
        return ThumbnailUtils.extractThumbnail(bitmap, minSize, minSize);
    }
}
