/*
 * A plain, mutable record of one media item: id, path, size, display name, date added, width and
 * height, MIME type and duration text, with public fields and a readable string form.
 */
package com.cydatra.nv_base;

public class MediaInfo {
    public int id;
    public String path;
    public long size;
    public String displayName;
    public long dateAdded;
    public int width;
    public int height;
    public String mimeType;
    public String durationStr;


    /**
     * Leaves the numeric fields at zero and the strings null, for callers that fill in fields one
     * at a time.
     */
    public MediaInfo() {
    }

    public MediaInfo(int id, String path, long size, String displayName, long dateAdded, int width, int height, String mimeType, String durationStr) {
        this.id = id;
        this.path = path;
        this.size = size;
        this.displayName = displayName;
        this.dateAdded = dateAdded;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.durationStr = durationStr;
    }

    @Override
    public String toString() {
        // The string fields are wrapped in single quotes; a null string prints as 'null' through
        // concatenation.
        return "MediaInfo{" +
                "id=" + id +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", displayName='" + displayName + '\'' +
                ", dateAdded=" + dateAdded +
                ", width=" + width +
                ", height=" + height +
                ", mimeType='" + mimeType + '\'' +
                ", durationStr='" + durationStr + '\'' +
                '}';
    }
}
