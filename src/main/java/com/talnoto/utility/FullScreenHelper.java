/*
 * Switches an activity in and out of full-screen mode. enterFullScreen sets immersive system UI
 * flags on the window's decor view and hides the given views with GONE. exitFullScreen sets
 * LAYOUT_STABLE as the only flag and makes every given view VISIBLE, whatever its visibility was
 * before.
 */
package com.talnoto.utility;

import android.app.Activity;
import android.view.View;

public class FullScreenHelper {

  private Activity context;
  /**
   * May be empty, in which case only the system bars change.
   */
  private View[] views;

  public FullScreenHelper(final Activity context, final View... views) {
    this.context = context;
    this.views = views;
  }

  public void enterFullScreen() {
    hideSystemUi(context.getWindow().getDecorView());

    for (final View view : views) {
      view.setVisibility(View.GONE);
      view.invalidate();
    }
  }

  public void exitFullScreen() {

    showSystemUi(context.getWindow().getDecorView());

    for (final View view : views) {
      view.setVisibility(View.VISIBLE);
      view.invalidate();
    }
  }

  private void hideSystemUi(final View decorView) {
    // The LAYOUT flags keep content laid out as if the bars were present, so hiding them does not
    // resize it. IMMERSIVE_STICKY brings the bars back briefly after a swipe, then hides them
    // again.
    final int uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    decorView.setSystemUiVisibility(uiOptions);
  }

  private void showSystemUi(final View decorView) {
      // setSystemUiVisibility replaces the whole flag set, so this clears every flag set in
      // hideSystemUi except LAYOUT_STABLE.
      final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
      decorView.setSystemUiVisibility(uiOptions);
  }
}
