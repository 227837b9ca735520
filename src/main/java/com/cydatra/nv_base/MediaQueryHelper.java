package com.cydatra.nv_base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;
import android.provider.MediaStore.MediaColumns;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the device's pictures, videos, albums and files from MediaStore, newest first. Each entry
 * is a MediaInfo turned into a JSONObject, so that the Flutter codec, which carries maps, lists and
 * plain values only, can send it. A start and pageSize of -1 mean all rows; otherwise the page of
 * pageSize rows that begins at row start.
 */
public class MediaQueryHelper {
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final Uri FILES = MediaStore.Files.getContentUri("external");
    private static final String NEWEST_FIRST = MediaColumns.DATE_ADDED + " DESC";
    private static final String PICTURES_AND_VIDEOS = FileColumns.MEDIA_TYPE + " IN ("
            + FileColumns.MEDIA_TYPE_IMAGE + "," + FileColumns.MEDIA_TYPE_VIDEO + ")";
    private static final String[] MEDIA_COLUMNS = {MediaColumns._ID, MediaColumns.DATA, MediaColumns.SIZE,
            MediaColumns.DISPLAY_NAME, MediaColumns.DATE_ADDED, MediaColumns.WIDTH, MediaColumns.HEIGHT,
            MediaColumns.MIME_TYPE, MediaColumns.DURATION};

    public static JSONArray querySystemPicturesForJSONArray(Context context, int start, int pageSize) {
        return queryMedias(context, IMAGES, null, null, start, pageSize);
    }

    public static JSONArray querySystemGIFPicturesForJSONArray(Context context, int start, int pageSize) {
        return queryMedias(context, IMAGES, MediaColumns.MIME_TYPE + "=?", new String[]{"image/gif"}, start, pageSize);
    }

    public static JSONArray querySystemPicturesExceptGIFForJSONArray(Context context, int start, int pageSize) {
        return queryMedias(context, IMAGES, MediaColumns.MIME_TYPE + "!=?", new String[]{"image/gif"}, start, pageSize);
    }

    public static JSONArray querySystemVideosForJOSNArray(Context context, int start, int pageSize) {
        return queryMedias(context, VIDEOS, null, null, start, pageSize);
    }

    /**
     * One entry per album (MediaStore bucket) that holds pictures or videos, in the order of its
     * newest media: albumID, albumName and count.
     */
    public static JSONArray getAllAlbums(Context context) {
        Map<String, JSONObject> albums = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(FILES,
                new String[]{MediaColumns.BUCKET_ID, MediaColumns.BUCKET_DISPLAY_NAME}, PICTURES_AND_VIDEOS, null, NEWEST_FIRST);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String albumID = cursor.getString(0);
                JSONObject album = albums.get(albumID);
                if (album == null) {
                    album = new JSONObject();
                    album.put("albumID", albumID);
                    album.put("albumName", cursor.getString(1));
                    album.put("count", 0);
                    albums.put(albumID, album);
                }
                album.put("count", album.getIntValue("count") + 1);
            }
            cursor.close();
        }
        return new JSONArray(new ArrayList<Object>(albums.values()));
    }

    public static JSONArray queryAllMediasFromAlbumID(Context context, String albumID, int start, int pageSize) {
        return queryMedias(context, FILES, MediaColumns.BUCKET_ID + "=? AND " + PICTURES_AND_VIDEOS,
                new String[]{albumID}, start, pageSize);
    }

    /**
     * Under each type, a file extension such as "apk", the files whose name ends in "." and that
     * type, case ignored.
     */
    public static JSONObject querySpecificTypeOfFile(Context context, ArrayList types) {
        JSONObject object = new JSONObject();
        for (Object type : types) {
            object.put(String.valueOf(type), queryMedias(context, FILES, MediaColumns.DISPLAY_NAME + " LIKE ?",
                    new String[]{"%." + type}, -1, -1));
        }
        return object;
    }

    private static JSONArray queryMedias(Context context, Uri uri, String selection, String[] selectionArgs, int start, int pageSize) {
        JSONArray array = new JSONArray();
        Cursor cursor = context.getContentResolver().query(uri, MEDIA_COLUMNS, selection, selectionArgs, NEWEST_FIRST);
        if (cursor == null) {
            return array;
        }
        boolean all = start == -1 && pageSize == -1;
        for (boolean row = cursor.moveToPosition(all ? 0 : start); row && (all || array.size() < pageSize); row = cursor.moveToNext()) {
            String mimeType = cursor.getString(7);
            String durationStr = mimeType != null && mimeType.startsWith("video/") ? durationText(cursor.getLong(8)) : null;
            MediaInfo info = new MediaInfo(cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3),
                    cursor.getLong(4), cursor.getInt(5), cursor.getInt(6), mimeType, durationStr);
            array.add(JSON.toJSON(info));
        }
        cursor.close();
        return array;
    }

    /** A duration in milliseconds as display text: "00:15", or "01:02:03" from an hour on. */
    private static String durationText(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
