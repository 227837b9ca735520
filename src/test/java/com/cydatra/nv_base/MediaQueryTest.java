/*
 * Registers fake media through DartSide.addMedia and then calls the nv_base channel as Dart would.
 * The tests check filtering, newest-first order by date added, paging by start and pageSize,
 * grouping into albums, extension matching and thumbnail encoding. Each test adds its own files
 * under a fresh temporary folder, so no test depends on another.
 */
package com.cydatra.nv_base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import nova.priv.hand.easypluto.DartSide;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaQueryTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private final DartSide dart = new DartSide();

  private File file(String path) throws Exception {
    File file = new File(folder.getRoot(), path);
    file.getParentFile().mkdirs();
    if (path.endsWith(".png") || path.endsWith(".jpg")) {
      // A real 64x48 image is written so that later thumbnail calls have pixels to decode and
      // scale. The format name comes from the last three characters of the path, "png" or "jpg".
      ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), path.substring(path.length() - 3), file);
    } else {
      file.createNewFile();
    }
    return file;
  }

  private long add(String path, String mimeType, long dateAdded) throws Exception {
    // Each item is recorded as 64x48. Videos get 15000 ms, which durationText turns into 15
    // seconds, shown as "00:15".
    return DartSide.addMedia(file(path), mimeType, dateAdded, 64, 48, mimeType.startsWith("video/") ? 15_000 : 0);
  }

  /** The display names of the entries that a call answers. */
  private String names(String method, Map<String, Object> arguments) {
    StringBuilder names = new StringBuilder();
    for (Object entry : (List<?>) dart.invoke("nv_base", method, arguments)) {
      // Display names are joined with single spaces in reply order, so an empty reply gives "".
      names.append(names.length() == 0 ? "" : " ").append(((Map<?, ?>) entry).get("displayName"));
    }
    return names.toString();
  }

  @Test
  public void picturesAndVideosComeNewestFirstWholeOrByPage() throws Exception {
    add("Camera/a.png", "image/png", 100);
    add("Camera/b.gif", "image/gif", 200);
    add("Camera/c.jpg", "image/jpeg", 300);
    add("Camera/v.mp4", "video/mp4", 400);

    // The dates are 300 for c.jpg, 200 for b.gif and 100 for a.png, giving newest first. v.mp4 is
    // a video, so it does not appear in the picture query.
    assertEquals("c.jpg b.gif a.png", names("querySystemPictures", null));
    // Start 1 skips c.jpg. A pageSize of 5 is larger than the two rows left, so both of them come
    // back.
    assertEquals("b.gif a.png", names("querySystemPicturesByRange", Map.of("start", 1, "pageSize", 5)));
    assertEquals("b.gif", names("querySystemGIFPictures", null));
    // Only one GIF exists, so moving to position 1 fails at once and the page is empty.
    assertEquals("", names("querySystemGIFPicturesByRange", Map.of("start", 1, "pageSize", 1)));
    assertEquals("c.jpg a.png", names("querySystemPicturesExceptGIF", null));
    assertEquals("a.png", names("querySystemPicturesExceptGIFByRange", Map.of("start", 1, "pageSize", 1)));
    assertEquals("v.mp4", names("querySystemVideosByRange", Map.of("start", 0, "pageSize", 1)));

    Map<?, ?> video = (Map<?, ?>) ((List<?>) dart.invoke("nv_base", "querySystemVideos", null)).get(0);
    assertEquals("00:15", video.get("durationStr"));
    assertEquals(64, video.get("width"));
    assertEquals(new File(folder.getRoot(), "Camera/v.mp4").getPath(), video.get("path"));
  }

  @Test
  public void albumsHoldTheirPicturesAndVideos() throws Exception {
    add("Screens/s.png", "image/png", 100);
    add("Camera/a.png", "image/png", 200);
    add("Camera/v.mp4", "video/mp4", 300);
    add("Download/app.apk", "application/vnd.android.package-archive", 400);

    List<?> albums = (List<?>) dart.invoke("nv_base", "getAllAlbums", null);
    // Only Camera and Screens are albums. app.apk is neither a picture nor a video, so the album
    // query leaves Download out.
    assertEquals(2, albums.size());
    // Camera comes first because its newest item, dated 300, is newer than Screens' item, dated
    // 100. Its count of 2 covers a.png and v.mp4.
    Map<?, ?> camera = (Map<?, ?>) albums.get(0);
    assertEquals("Camera", camera.get("albumName"));
    assertEquals(2, camera.get("count"));
    assertEquals("Screens", ((Map<?, ?>) albums.get(1)).get("albumName"));

    Object albumID = camera.get("albumID");
    assertEquals("v.mp4 a.png", names("queryAllMediasFromAlbumID", Map.of("albumID", albumID)));
    assertEquals("a.png", names("queryAllMediasFromAlbumIDByRange", Map.of("albumID", albumID, "start", 1, "pageSize", 1)));
  }

  @Test
  public void specificTypesAreTheFilesWithThatExtensionCaseIgnored() throws Exception {
    add("Download/one.APK", "application/vnd.android.package-archive", 100);
    add("Download/two.apk", "application/vnd.android.package-archive", 200);
    add("Download/apk.txt", "text/plain", 300);
    add("Camera/v.mp4", "video/mp4", 400);

    Map<?, ?> files = (Map<?, ?>) dart.invoke("nv_base", "querySpecificTypeOfFile", Map.of("types", List.of("apk", "mp4")));
    // SQLite's LIKE ignores ASCII case, so both one.APK and two.apk match "%.apk". apk.txt does
    // not end in ".apk", so it is left out.
    assertEquals(2, ((List<?>) files.get("apk")).size());
    assertEquals("v.mp4", ((Map<?, ?>) ((List<?>) files.get("mp4")).get(0)).get("displayName"));
  }

  @Test
  public void thumbnailsArePngOrJpegScaledFromTheStoredImage() throws Exception {
    long picture = add("Camera/a.png", "image/png", 100);
    long video = add("Camera/v.mp4", "video/mp4", 200);
    // A v.jpg is placed next to v.mp4, while w.mp4 has none. The assertions below expect a video
    // thumbnail for the first and null for the second.
    file("Camera/v.jpg");
    long bare = add("Camera/w.mp4", "video/mp4", 300);

    Map<String, Object> size = Map.of("width", 32, "height", 24, "quality", 90);
    byte[] png = thumb("getThumbById", picture, 1, size);
    // Format 1 must give PNG: the first four bytes are checked against the PNG signature, and the
    // image is then decoded to confirm it was scaled to 32x24.
    assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));
    BufferedImage scaled = ImageIO.read(new ByteArrayInputStream(png));
    assertEquals(32, scaled.getWidth());
    assertEquals(24, scaled.getHeight());
    // Format 0 must give JPEG, whose second byte is 0xD8 after the leading 0xFF.
    assertEquals((byte) 0xD8, thumb("getThumbById", picture, 0, size)[1]);
    assertEquals((byte) 0xD8, thumb("getVideoThumbById", video, 0, size)[1]);
    assertNull(thumb("getVideoThumbById", bare, 0, size));
  }

  private byte[] thumb(String method, long id, int format, Map<String, Object> size) {
    Map<String, Object> arguments = new java.util.HashMap<>(size);
    // The id travels as a string, while format is sent as an int.
    arguments.put("id", String.valueOf(id));
    arguments.put("format", format);
    return (byte[]) dart.invoke("nv_base", method, arguments);
  }
}
