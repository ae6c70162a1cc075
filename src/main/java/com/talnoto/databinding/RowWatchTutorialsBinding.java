/*
 * Binds the row_watch_tutorials layout, whose root is a CardView, to typed fields. inflate builds
 * the layout and passes its root to bind. bind uses the root itself as card and finds four
 * children by id. If any child is absent, it throws with that child's id, so a returned binding
 * has every field set.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowWatchTutorialsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; the row and the card are one view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView youtubeUrl;

  private RowWatchTutorialsBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull FrameLayout frameLayout, @NonNull TextView title, @NonNull ImageView videoImg,
      @NonNull TextView youtubeUrl) {
    this.rootView = rootView;
    this.card = card;
    this.frameLayout = frameLayout;
    this.title = title;
    this.videoImg = videoImg;
    this.youtubeUrl = youtubeUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWatchTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWatchTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and then added by hand, so the returned root is always the
    // row; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_watch_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWatchTutorialsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // No lookup here, so this cast runs first; a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView card = (CardView) rootView;

      // From here each lookup sets id before searching, so a break leaves the id of the first
      // missing child, for example frame_layout if it and title are both absent.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.youtube_url;
      TextView youtubeUrl = ViewBindings.findChildViewById(rootView, id);
      if (youtubeUrl == null) {
        break missingId;
      }

      return new RowWatchTutorialsBinding((CardView) rootView, card, frameLayout, title, videoImg,
          youtubeUrl);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
