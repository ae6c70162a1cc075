package com.talnoto.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.talnoto.utility.SessionManager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import shopstub.ShopServer;

/**
 * Robolectric as the app's host: the part the system plays. It starts the shop server stand-in
 * and points the app at it, grants the permissions the manifest asks for (a user who accepts
 * them), launches activities, lets the main looper's delays and the server's replies run, and
 * follows each activity that the app starts.
 */
public final class Host {
  private static ShopServer server;

  private Host() {}

  /**
   * The shop server stand-in, started once per JVM on a free port of 127.0.0.1. Retrofit picks
   * its platform once, by the VM's name: it is told it runs on Android's VM, as on a device, so
   * that replies reach the app on the main thread.
   */
  public static synchronized ShopServer server() {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
    if (server == null) {
      server = ShopServer.start(0);
    }
    System.setProperty("shop.server.url", server.url());
    return server;
  }

  /** Creates the manifest's content providers, as the system does before the app runs. */
  @SuppressWarnings("unchecked")
  public static void installProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
    for (android.content.pm.ProviderInfo p : info.providers) {
      Robolectric.buildContentProvider(
          (Class<? extends android.content.ContentProvider>) Class.forName(p.name)).create(p);
    }
  }

  public static void grantManifestPermissions() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
    shadowOf(app).grantPermissions(info.requestedPermissions);
  }

  /**
   * Logs the seeded user 1 of stubs/server/data.json in, as the app does after a login: the
   * session that SessionManager.createLoginSession keeps.
   */
  public static void logIn() {
    new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(
        "1", "Asha Buyer", "buyer@shop.example", "91-9800000001", "Jaipur", "India", "0", "",
        "Asha Traders", true, true, false, false, false, false, "0", "0", "", "", "", "0", "",
        false, true, "APP-Android", "Retailer", false);
  }

  /** The manifest's launcher intent, or a copy of the given one aimed at the launcher. */
  public static Intent launcherIntent() {
    Application app = RuntimeEnvironment.getApplication();
    return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
  }

  @SuppressWarnings("unchecked")
  public static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** Runs the main looper for ms of its clock, waiting for replies from other threads too. */
  public static void settle(long ms) throws InterruptedException {
    for (long t = 0; t < ms; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Lets the activity run until it starts another one (at most ms of its clock), then starts
   * that one as the system would. Returns null when nothing was started, and the intent's target
   * is outside the app when it has no component.
   */
  public static Activity follow(Activity from, long ms) throws Exception {
    Intent next = null;
    for (long t = 0; t < ms && next == null; t += 50) {
      settle(50);
      next = shadowOf(from).getNextStartedActivity();
      if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    if (next == null) return null;
    if (next.getComponent() == null) {
      System.out.println("[host] intent outside the app: " + next);
      return null;
    }
    return start(next);
  }

  /** Prints the screen: each visible text on it. */
  public static void print(Activity a) {
    System.out.println("== screen " + a.getClass().getSimpleName());
    print(a.getWindow().getDecorView(), "  ");
  }

  private static void print(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      CharSequence text = ((TextView) v).getText();
      if (text != null && text.length() > 0) System.out.println(indent + text);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
    }
  }

  /** Points the app at a port where nothing answers, as when the network drops, or back. */
  public static void serverDown(boolean down) throws IOException {
    String url = server().url();
    if (down) {
      try (ServerSocket closed = new ServerSocket(0)) {
        url = "http://localhost:" + closed.getLocalPort() + "/";
      }
    }
    System.setProperty("shop.server.url", url);
  }

  /** Draws the activity's window into target/screens/NAME.png. */
  public static File shot(Activity a, String name) throws Exception {
    View root = a.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File dir = new File("target/screens");
    dir.mkdirs();
    File out = new File(dir, name + ".png");
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    return out;
  }
}
