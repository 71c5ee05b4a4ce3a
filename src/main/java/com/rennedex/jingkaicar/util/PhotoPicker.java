package com.rennedex.jingkaicar.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Starts the camera or the album for a picture. The screen reads the answer in onActivityResult:
 * request 10 is the camera's photo, written to photoDir/faceImage.jpeg; 50 an album Uri
 * (ACTION_PICK, resolvePath); 10003 a document Uri (ACTION_OPEN_DOCUMENT,
 * ImageFileUtils.getPathFromUri).
 */
public class PhotoPicker {
    /** Where the camera's photo and the compressed copies go, on the external storage (set by each picker). */
    public static File photoDir;

    private final Activity activity;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
        photoDir = new File(Environment.getExternalStorageDirectory(), "jingkaicar/photo");
    }

    public void takePhoto(Activity activity) {
        photoDir.mkdirs();
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider",
                new File(photoDir, "faceImage.jpeg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 10);
    }

    public void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 10003);
    }

    public void pickFromAlbumLegacy() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 50);
    }

    /**
     * The file path of an album Uri: a file Uri's own path, or the media store's DATA column of a
     * content Uri; null when neither is known.
     */
    public static String resolvePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
