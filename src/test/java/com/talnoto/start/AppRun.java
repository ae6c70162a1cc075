package com.talnoto.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (not a test: driven by Launch.main). Launches the manifest's launcher activity
 * with the shop server stand-in running, follows each screen the app starts, prints what each
 * shows and writes its picture to target/screens. The system property "start.link" passes a
 * product link as the launcher's VIEW intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
  @Test
  public void run() throws Exception {
    // This runs before any activity because it sets shop.server.url and fixes Retrofit's platform,
    // and the app reads both when it first calls the server.
    Host.server();
    Host.installProviders();
    Host.grantManifestPermissions();
    Intent intent = Host.launcherIntent();
    // With no link given, the launcher keeps its own MAIN intent.
    String link = System.getProperty("start.link", "");
    if (!link.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
    Activity screen = Host.start(intent);
    // At most 10 screens are followed, so activities that keep starting one another still end the
    // run.
    for (int i = 1; screen != null && i <= 10; i++) {
      Host.settle(500);
      Host.print(screen);
      System.out.println("   picture: " + Host.shot(screen, i + "-" + screen.getClass().getSimpleName()));
      screen = Host.follow(screen, 5000);
    }
  }
}
