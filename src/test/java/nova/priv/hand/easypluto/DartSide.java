package nova.priv.hand.easypluto;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the app's Dart side under Robolectric: starts MainActivity on a device with a media store,
 * sends calls through the engine's messenger as Dart would and idles the main looper until their
 * replies come.
 */
public class DartSide {
  public static final String BASIC_CHANNEL = "viplexcoreBasicChanel";
  public static final Object NOT_IMPLEMENTED = new Object() {
    @Override
    public String toString() {
      return "notImplemented";
    }
  };
  public static final Object NO_REPLY = new Object() {
    @Override
    public String toString() {
      return "no reply";
    }
  };

  /** An error reply. */
  public record Failure(String code, String message) {
    @Override
    public String toString() {
      return "error " + code + ": " + message;
    }
  }

  public final ActivityController<MainActivity> activity;
  public final DartExecutor messenger;
  /** What the platform has sent on the basic channel. */
  public final List<Object> basicMessages = new CopyOnWriteArrayList<>();

  public DartSide() {
    Robolectric.setupContentProvider(MediaProvider.class, "media");
    activity = Robolectric.buildActivity(MainActivity.class).create().start().resume();
    messenger = activity.get().getFlutterEngine().getDartExecutor();
    messenger.setDartMessageHandler(BASIC_CHANNEL, (message, reply) -> basicMessages.add(message));
  }

  public Object invoke(String channel, String method, Object arguments) {
    return invoke(messenger, channel, method, arguments);
  }

  /** Invokes a method and waits for its reply: the value, NOT_IMPLEMENTED, a Failure or NO_REPLY. */
  public static Object invoke(DartExecutor messenger, String channel, String method, Object arguments) {
    Object[] answer = {NO_REPLY};
    messenger.invokeMethod(channel, method, arguments, new MethodChannel.Result() {
      @Override
      public void success(Object result) {
        answer[0] = result;
      }

      @Override
      public void error(String errorCode, String errorMessage, Object errorDetails) {
        answer[0] = new Failure(errorCode, errorMessage);
      }

      @Override
      public void notImplemented() {
        answer[0] = NOT_IMPLEMENTED;
      }
    });
    idle(() -> answer[0] != NO_REPLY, 10_000);
    return answer[0];
  }

  /** Sends a message on the basic channel and returns what came back within the quiet time. */
  public List<Object> send(Object message) {
    int before = basicMessages.size();
    messenger.sendMessage(BASIC_CHANNEL, message, null);
    int seen;
    do {
      seen = basicMessages.size();
      idle(() -> false, 300);
    } while (basicMessages.size() > seen);
    return new ArrayList<>(basicMessages.subList(before, basicMessages.size()));
  }

  /** Idles the main looper until done holds or timeoutMillis pass; tells whether done holds. */
  public static boolean idle(BooleanSupplier done, long timeoutMillis) {
    long deadline = System.currentTimeMillis() + timeoutMillis;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) {
        return true;
      }
      if (System.currentTimeMillis() > deadline) {
        return false;
      }
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Adds a file to the media store, the media's table chosen by its MIME type; returns its id. */
  public static long addMedia(File file, String mimeType, long dateAdded, int width, int height, long durationMillis) {
    String type = String.valueOf(mimeType);
    Uri table = type.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        : type.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        : MediaStore.Files.getContentUri("external");
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, file.getPath());
    values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
    values.put(MediaStore.MediaColumns.SIZE, file.length());
    values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
    values.put(MediaStore.MediaColumns.WIDTH, width);
    values.put(MediaStore.MediaColumns.HEIGHT, height);
    values.put(MediaStore.MediaColumns.DURATION, durationMillis);
    Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
    return Long.parseLong(uri.getLastPathSegment());
  }
}
