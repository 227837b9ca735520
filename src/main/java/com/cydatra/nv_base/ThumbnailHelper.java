/*
 * Turns a MediaStore image or video row id into encoded thumbnail bytes and hands them back to a
 * Flutter MethodChannel caller. Both public getters branch on the SDK level. From Android Q on,
 * they ask the ContentResolver to render a thumbnail of the requested size and re-encode it. Older
 * releases read the stored thumbnail file whose path the media database records, and generate a
 * micro thumbnail when no row or file exists. Each reply, bytes or null, goes through
 * runInHandlerThread, so the result is delivered on the given Handler's thread rather than the
 * caller's.
 */
package com.cydatra.nv_base;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ThumbnailHelper {
    /**
     * Posts result.success onto the Handler's Looper instead of calling it directly, so the
     * getters can run on a worker thread while the channel reply is sent from the Handler's
     * thread; the object is either a byte array or null, and null is how every handled failure
     * below is reported.
     */
    public static void runInHandlerThread(final Object object, final MethodChannel.Result result, Handler mHandler) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                result.success(object);
            }
        });
    }

    /**
     * The id must be the decimal row id of an image in the external MediaStore collection; width
     * and height only take effect on Q and later, and type 1 selects PNG while any other value
     * selects JPEG.
     */
    public static void getThumbByID(Context context,String id, int width, int height, int type, int quality, MethodChannel.Result result,Handler mHandler) {
        System.out.println("ThumbnailHelper   getThumbByPath "+id);
        ContentResolver contentResolver = context.getContentResolver();
        // Parsed before either branch, so an id that is not a number throws here and no reply is
        // posted.
        long mid = Long.valueOf(id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Appending the id gives the item's content URI, for example id "42" yields the images
            // external content URI followed by "/42".
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            Bitmap thumbBmp = null;
            try {
                // The requested Size is the target for the rendered bitmap, which is then
                // compressed into a fresh byte stream.
                thumbBmp = contentResolver.loadThumbnail(uri, new Size(width, height), null);
                if (thumbBmp != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (type == 1) {
                        // Bitmap.compress ignores the quality argument for PNG because the format
                        // is lossless; quality only changes JPEG output, on a 0 to 100 scale.
                        thumbBmp.compress(Bitmap.CompressFormat.PNG, quality, baos);
                    } else {
                        thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    byte[] bytes = baos.toByteArray();
                    ThumbnailHelper.runInHandlerThread(bytes, result,mHandler);
                } else {
                    Log.i(NvBasePlugin.TAG, "loadThumbnail error: ");
                    ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                }
            } catch (IOException e) {
                Log.i(NvBasePlugin.TAG, "loadThumbnail error: ");
                ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                e.printStackTrace();
            }

        } else {
            // Only the image id and file path columns are needed; the path is read back from DATA
            // below.
            String[] projection = new String[]{MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
            // Look up the stored mini thumbnail of the image with this id
            Cursor cursor = MediaStore.Images.Thumbnails.queryMiniThumbnail(contentResolver,
                    mid, MediaStore.Images.Thumbnails.MINI_KIND,
                    projection);
            // An empty cursor means the database has no mini thumbnail row for this image, which
            // leads to the generated thumbnail in the else branch.
            if (cursor.moveToFirst()) {
                String thumbPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                Log.i(NvBasePlugin.TAG, "getThumbById: " + thumbPath);
                File thumbFile = new File(thumbPath);
                // The database row can outlive its file, so existence is checked before reading; a
                // missing file falls through to generating a thumbnail.
                if (thumbFile.exists()) {
                    try {
                        FileInputStream fis = new FileInputStream(thumbFile);
                        // The whole file goes into one array sized from its length, and those
                        // stored bytes are returned unchanged, so type, quality, width and height
                        // are not applied on this path.
                        byte[] buffer = new byte[(int) thumbFile.length()];
                        fis.read(buffer);
                        fis.close();
                        ThumbnailHelper.runInHandlerThread(buffer, result,mHandler);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ThumbnailHelper.runInHandlerThread(null, result,mHandler);

                    } catch (IOException e) {
                        e.printStackTrace();
                        ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                    }
                } else {
                    Log.i(NvBasePlugin.TAG, "file not exists  create a Thumbnail");
                    /*
                     * 如果sd里面没有thum，那么我自己建一个
                     */

                    Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, mid,// get thumb by origId
                            MediaStore.Images.Thumbnails.MICRO_KIND, null);
                    // getThumbnail with MICRO_KIND builds a small thumbnail from the original
                    // image id; a null bitmap is reported to the caller as null.
                    if (null != thumbnail) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        if (type == 1) {
                            thumbnail.compress(Bitmap.CompressFormat.PNG, quality, baos);
                        } else {
                            thumbnail.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        }

                        byte[] bytes = baos.toByteArray();
                        Log.i(NvBasePlugin.TAG, "create Thumbnails sucess !!!");
                        ThumbnailHelper.runInHandlerThread(bytes, result,mHandler);
                    } else {
                        Log.i(NvBasePlugin.TAG, "create Thumbnails fail !!!");
                        ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                    }
                }
            } else {
                // Same generation step as the missing-file case above, used here when the query
                // returned no row at all.
                Log.i(NvBasePlugin.TAG, "queryMiniThumbnail fail!!!  create a Thumbnail");
                /*
                 * 如果sd里面没有thum，那么我自己建一个
                 */

                Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, mid,// get thumb by origId
                        MediaStore.Images.Thumbnails.MICRO_KIND, null);
                if (null != thumbnail) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (type == 1) {
                        thumbnail.compress(Bitmap.CompressFormat.PNG, quality, baos);
                    } else {
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }

                    byte[] bytes = baos.toByteArray();
                    Log.i(NvBasePlugin.TAG, "create Thumbnails sucess !!!");
                    ThumbnailHelper.runInHandlerThread(bytes, result,mHandler);
                } else {
                    Log.i(NvBasePlugin.TAG, "create Thumbnails fail !!!");
                    ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                }

            }
            // Reached after whichever branch above posted its reply, since none of them returns
            // early.
            cursor.close();

        }

    }


    /**
     * Same contract as getThumbByID but for rows of the video collection; on older releases the
     * thumbnail row is found with a plain query on VIDEO_ID instead of queryMiniThumbnail.
     */
    public static void getVideoThumbById(Context context,String id, int width, int height, int type, int quality, MethodChannel.Result result,Handler mHandler) {
        ContentResolver contentResolver = context.getContentResolver();
        long mid = Long.valueOf(id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            Bitmap thumbBmp = null;
            try {
                // Only IOException is caught around this block, and that case replies with null.
                thumbBmp = contentResolver.loadThumbnail(uri, new Size(width, height), null);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                if (type == 1) {
                    thumbBmp.compress(Bitmap.CompressFormat.PNG, quality, baos);
                } else {
                    thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                }
                byte[] bytes = baos.toByteArray();
                ThumbnailHelper.runInHandlerThread(bytes, result,mHandler);

            } catch (IOException e) {
                Log.i(NvBasePlugin.TAG, "loadThumbnail error: ");
                ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                e.printStackTrace();
            }

        } else {
            // The selection embeds the numeric id directly, so it matches thumbnail rows whose
            // VIDEO_ID equals mid, for example video_id=42; the null projection returns every
            // column.
            Cursor cursor = contentResolver.query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Video.Thumbnails.VIDEO_ID + "=" + mid, null, null);
            // If several thumbnail rows exist for the video, only the first one is used.
            if (cursor.moveToFirst()) {
                String thumbPath = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                Log.i(NvBasePlugin.TAG,"getVideoThumbById: thumbnailpath =  "+thumbPath );
                File thumbFile = new File(thumbPath);
                if (thumbFile.exists()) {
                    try {
                        FileInputStream fis = new FileInputStream(thumbFile);
                        byte[] buffer = new byte[(int) thumbFile.length()];
                        fis.read(buffer);
                        fis.close();
                        ThumbnailHelper.runInHandlerThread(buffer, result,mHandler);

                    } catch (Exception e) {
                        // Any exception while opening or reading the file, not only IOException,
                        // is turned into a null reply.
                        e.printStackTrace();
                        Log.i(NvBasePlugin.TAG, "load Thumbnail file  error: ");
                        ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                    }
                } else {
                    Log.i(NvBasePlugin.TAG, "VideoThumbPath file not exists  create a Thumbnail");
                    /*
                     * 如果sd里面没有thum，那么我自己建一个
                     */

                    Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, mid,// get thumb by origId
                            MediaStore.Video.Thumbnails.MICRO_KIND, null);
                    // The fallback builds a MICRO_KIND video thumbnail from the video id; unlike
                    // the image path, neither outcome here is logged.
                    if (null != thumbnail) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        if (type == 1) {
                            thumbnail.compress(Bitmap.CompressFormat.PNG, quality, baos);
                        } else {
                            thumbnail.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                        }
                        byte[] bytes = baos.toByteArray();
                        ThumbnailHelper.runInHandlerThread(bytes, result,mHandler);
                    } else {
                        ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                    }
                }
            } else {
                Log.i(NvBasePlugin.TAG, "queryVideoThumbnail fail!!!  create a Thumbnail");
                /*
                 * 如果sd里面没有thum，那么我自己建一个
                 */

                Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, mid,// get thumb by origId
                        MediaStore.Video.Thumbnails.MICRO_KIND, null);
                if (null != thumbnail) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (type == 1) {
                        thumbnail.compress(Bitmap.CompressFormat.PNG, quality, baos);
                    } else {
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    byte[] bytes = baos.toByteArray();
                    ThumbnailHelper.runInHandlerThread(bytes, result,mHandler);
                } else {
                    ThumbnailHelper.runInHandlerThread(null, result,mHandler);
                }
            }
            // Reached after whichever branch above posted its reply, so the cursor is released
            // only once the result has been handed to the Handler.
            cursor.close();
        }
    }

}
