// Stand-in for the device's media provider, the "media" authority behind MediaStore, which
// Robolectric does not have. The run and the tests register it. It keeps one SQLite table of
// files with the MediaStore columns that the app reads; the images and video URIs see the rows of
// their media type, the files URI sees them all. A picture's thumbnail is the picture's own file,
// a video's the image beside it with the video's base name (.jpg or .png), where there is one.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Files.FileColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _size INTEGER,"
        + " _display_name TEXT, date_added INTEGER, width INTEGER, height INTEGER, mime_type TEXT,"
        + " duration INTEGER, bucket_id INTEGER, bucket_display_name TEXT, media_type INTEGER DEFAULT 0)");
    return true;
  }

  /** Takes _data, mime_type, _size, date_added, width, height and duration; the bucket is the file's folder. */
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    ContentValues row = new ContentValues(values);
    File file = new File(values.getAsString(FileColumns.DATA));
    File folder = file.getAbsoluteFile().getParentFile();
    row.put(FileColumns.DISPLAY_NAME, file.getName());
    row.put(FileColumns.BUCKET_ID, folder.getPath().toLowerCase(Locale.ROOT).hashCode());
    row.put(FileColumns.BUCKET_DISPLAY_NAME, folder.getName());
    row.put(FileColumns.MEDIA_TYPE, mediaType(uri));
    return ContentUris.withAppendedId(uri, db.insert("files", null, row));
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String where = selection;
    String[] args = selectionArgs;
    int mediaType = mediaType(uri);
    if (mediaType != FileColumns.MEDIA_TYPE_NONE) {
      where = DatabaseUtils.concatenateWhere(where, FileColumns.MEDIA_TYPE + "=?");
      args = DatabaseUtils.appendSelectionArgs(args, new String[] {String.valueOf(mediaType)});
    }
    String rowId = rowId(uri);
    if (rowId != null) {
      where = DatabaseUtils.concatenateWhere(where, FileColumns._ID + "=?");
      args = DatabaseUtils.appendSelectionArgs(args, new String[] {rowId});
    }
    return db.query("files", projection, where, args, null, null, sortOrder);
  }

  /** The MIME type of one media item. */
  @Override
  public String getType(Uri uri) {
    try (Cursor cursor = query(uri, new String[] {FileColumns.MIME_TYPE}, null, null, null)) {
      return rowId(uri) != null && cursor.moveToFirst() ? cursor.getString(0) : null;
    }
  }

  /** The thumbnail of one picture or video, as ContentResolver.loadThumbnail asks for it. */
  @Override
  public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
    File thumbnail = null;
    try (Cursor cursor = query(uri, new String[] {FileColumns.DATA, FileColumns.MEDIA_TYPE}, null, null, null)) {
      if (cursor.moveToFirst()) {
        File file = new File(cursor.getString(0));
        thumbnail = file;
        if (cursor.getInt(1) == FileColumns.MEDIA_TYPE_VIDEO) {
          String baseName = file.getName().replaceFirst("\\.[^.]*$", "");
          File jpg = new File(file.getParentFile(), baseName + ".jpg");
          thumbnail = jpg.exists() ? jpg : new File(file.getParentFile(), baseName + ".png");
        }
      }
    }
    if (thumbnail == null || !thumbnail.isFile()) {
      throw new FileNotFoundException("No thumbnail for " + uri);
    }
    return new AssetFileDescriptor(ParcelFileDescriptor.open(thumbnail, ParcelFileDescriptor.MODE_READ_ONLY),
        0, AssetFileDescriptor.UNKNOWN_LENGTH);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  /** media/external/images/media holds pictures, media/external/video/media videos, media/external/file all. */
  private static int mediaType(Uri uri) {
    String table = uri.getPathSegments().get(1);
    return "images".equals(table) ? FileColumns.MEDIA_TYPE_IMAGE
        : "video".equals(table) ? FileColumns.MEDIA_TYPE_VIDEO : FileColumns.MEDIA_TYPE_NONE;
  }

  private static String rowId(Uri uri) {
    List<String> segments = uri.getPathSegments();
    String last = segments.get(segments.size() - 1);
    return TextUtils.isDigitsOnly(last) ? last : null;
  }
}
