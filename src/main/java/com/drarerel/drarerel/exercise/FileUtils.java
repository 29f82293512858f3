/*
 * Helpers for device storage. They create a uniquely named temporary JPEG in a folder on external
 * storage, resolve a content URI to a filesystem path through the media DATA column, and store or
 * load one Java-serialized object per file. The methods are static and independent. None of them
 * throws on I/O trouble: createImageFile and readObjectFromFile return null, and writeObjectToFile
 * returns without a result.
 */
package com.drarerel.drarerel.exercise;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import timber.log.Timber;

public class FileUtils {

    private static final String TAG = FileUtils.class.getSimpleName();

    public static File createImageFile() {
        File storageDir = null;
        File imageFile = null;
        // When external storage is not mounted, nothing is created and null is returned.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String albumName = "MAGRA_PHOTOS";
            storageDir = new File(Environment.getExternalStorageDirectory(), albumName);
            // The result of mkdirs is ignored. If the folder is missing, createTempFile throws and
            // null is returned.
            storageDir.mkdirs();
            try {
                // createTempFile inserts a unique part between the prefix and the suffix, so
                // repeated calls do not overwrite earlier images.
                imageFile = File.createTempFile("IMG_TEMP", ".jpg", storageDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return imageFile;
    }

    /**
     * With no cursor, the URI path is returned directly. Otherwise the DATA column of the first
     * row is read, and the URI path is returned when there is no row or no DATA column.
     */
    public static String getPathFromUri(Context context, Uri contentUri) {
        String res;
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if( cursor == null ) {
            res = contentUri.getPath();
        }
        else{
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                res = (cursor.moveToFirst() && idx >= 0) ? cursor.getString(idx) : contentUri.getPath();
            } finally {
                // The finally block closes the cursor even if reading the column throws.
                cursor.close();
            }
        }
        return res;
    }


    public static void writeObjectToFile(File file, Serializable obj) {
        try {
            // Any IOException is printed and swallowed, so callers cannot tell whether the write
            // happened.
            ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(file));
            os.writeObject(obj);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static <T> T readObjectFromFile(File file) {
        T object = null;
        try {
            ObjectInputStream is = new ObjectInputStream(new FileInputStream(file));

            try {
                // The cast is unchecked. A stored object of another type raises ClassCastException
                // where the caller assigns the result, not here.
                object = (T) is.readObject();
                is.close();
            } catch (ClassNotFoundException e) {
                Timber.i("Error reading file. Message: " + e.getMessage());
            }
        } catch (IOException e) {
            // A missing or unreadable file and an unknown class both end here or above, and null
            // is returned.
            Timber.i("Error reading file. Message: " + e.getMessage());
        }

        return object;
    }
}
