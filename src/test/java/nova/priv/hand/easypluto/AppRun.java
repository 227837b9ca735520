/*
 * Runs the app under Robolectric from a calls file. It can load a folder's files into the media
 * store and set a connected Wi-Fi SSID, and it mirrors the working directory's disk sizes into
 * ShadowStatFs. It then sends each call through DartSide, prints the replies and finally destroys
 * MainActivity.
 */
package nova.priv.hand.easypluto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Starts the app under Robolectric and plays its Dart side from a calls file, printing each reply.
 * Run: mvn -q test -Dtest=AppRun -Dcalls=examples/calls.txt [-Dmedia=DIR] [-Dssid=NAME]
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

  @Test
  public void run() throws Exception {
    DartSide dart = new DartSide();
    String media = System.getProperty("media");
    if (media != null) {
      try (Stream<Path> files = Files.walk(Path.of(media))) {
        // The store assigns media ids in insert order, so sorting the paths makes the ids follow
        // path order.
        files.filter(Files::isRegularFile).sorted().forEach(file -> addMedia(file.toFile()));
      }
    }
    String ssid = System.getProperty("ssid");
    if (ssid != null) {
      WifiInfo info = ShadowWifiInfo.newInstance();
      shadowOf(info).setSSID(ssid);
      WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
      shadowOf(wifi).setConnectionInfo(info);
    }
    File disk = new File(".");
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
        (int) (disk.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));

    for (String line : Files.readAllLines(Path.of(System.getProperty("calls", "examples/calls.txt")))) {
      // The limit of three parts keeps JSON arguments that contain spaces whole in call[2]. A
      // blank line trims to "" and splits to one empty token, which is skipped like a # comment.
      String[] call = line.trim().split("\\s+", 3);
      if (call[0].isEmpty() || call[0].startsWith("#")) {
        continue;
      }
      if (call[0].equals(DartSide.BASIC_CHANNEL)) {
        // Basic-channel lines carry only a message, so everything after the channel name is parsed
        // as its JSON.
        List<Object> messages = dart.send(parse(line.trim().substring(call[0].length())));
        System.out.println(call[0] + " <- " + messages.size() + " message(s)");
        messages.forEach(message -> System.out.println(call[0] + " -> " + text(message)));
      } else {
        // Other lines need at least a channel and a method, and the arguments are null when there
        // is no third part.
        Object reply = dart.invoke(call[0], call[1], call.length > 2 ? parse(call[2]) : null);
        System.out.println(call[0] + " " + call[1] + " -> " + text(reply));
      }
    }
    dart.activity.pause().stop().destroy();
    System.out.println("MainActivity destroyed: the plugins are detached");
  }

  private static Object parse(String json) {
    // Clearing UseBigDecimal makes fastjson return fractional numbers as Double instead of
    // BigDecimal.
    return JSON.parse(json, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.mask);
  }

  private static String text(Object reply) {
    // A byte array prints as its length and at most its first eight bytes in hex.
    if (reply instanceof byte[] bytes) {
      StringBuilder text = new StringBuilder(bytes.length + " bytes:");
      for (int i = 0; i < Math.min(8, bytes.length); i++) {
        text.append(String.format(" %02x", bytes[i]));
      }
      return text.toString();
    }
    // The sentinels and Failure print through their own toString, and every other reply is printed
    // as JSON.
    return reply == DartSide.NOT_IMPLEMENTED || reply == DartSide.NO_REPLY || reply instanceof DartSide.Failure
        ? reply.toString() : JSON.toJSONString(reply);
  }

  /** Adds a file as the device's media scanner would: its type, size, date and picture size. */
  private static void addMedia(File file) {
    String name = file.getName();
    // The extension is the text after the last dot, lowercased, and a name without a dot is used
    // whole. A null MIME type sends the file to the general files table.
    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    // With inJustDecodeBounds set, only the size is read. A file that is not a picture leaves the
    // width and height negative, and Math.max turns them into 0.
    BitmapFactory.decodeFile(file.getPath(), bounds);
    // lastModified is in milliseconds and date_added in seconds, hence the division by 1000.
    long id = DartSide.addMedia(file, mimeType, file.lastModified() / 1000, Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0), 0);
    System.out.println("media " + id + ": " + file + " (" + mimeType + ")");
  }
}
