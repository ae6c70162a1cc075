/*
 * Runs AppRun through JUnit directly, prints each failure's header and trace to standard error,
 * and exits with 0 on success or 1 on any failure.
 */
package com.talnoto.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's main: runs AppRun under Robolectric, as the app's host. */
public class Launch {
  public static void main(String[] args) throws Exception {
    // Only fills in "false" when the property is unset, so a value passed on the command line with
    // -D is kept.
    if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
      System.setProperty("robolectric.usePreinstrumentedJars", "false");
    }
    Result r = new JUnitCore().run(AppRun.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTestHeader() + ": " + f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
