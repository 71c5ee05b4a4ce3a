package com.rennedex.jingkaicar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtils {

    /**
     * The file path of a picked Uri. A media document ("image:42") is looked up by its id in the
     * media store; any other Uri as PhotoPicker.resolvePath does.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri != null && DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            Uri media = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            return PhotoPicker.resolvePath(context, media);
        }
        return PhotoPicker.resolvePath(context, uri);
    }

    /**
     * Decodes the image scaled down by a power of two until it fits maxWidth x maxHeight, saves it
     * as a new JPEG in PhotoPicker.photoDir and returns the saved file's path (the original path when it
     * can't be decoded or written).
     */
    public static String compressAndSaveBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        PhotoPicker.photoDir.mkdirs();
        try {
            File out = File.createTempFile("compressed_", ".jpeg", PhotoPicker.photoDir);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }
}
