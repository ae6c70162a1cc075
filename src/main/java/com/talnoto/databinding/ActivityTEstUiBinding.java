/*
 * Holds typed references to thirteen descendant views of the activity_t_est_ui layout, whose root
 * is a CardView, so callers need no repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up every required id in a fixed order and builds an
 * instance only when all of them are found. The first missing view ends binding with a
 * NullPointerException naming its id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityTEstUiBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and getRoot returns it typed as CardView instead of
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and is set only by the private constructor. bind calls that
   * constructor only after every lookup has succeeded, so no field is null on a built instance.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFirstVideo;

  @NonNull
  public final ImageView ivSecVideo;

  @NonNull
  public final ImageView ivThirdVideo;

  @NonNull
  public final LinearLayout linFooter;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linvideo1;

  @NonNull
  public final LinearLayout linvideo2;

  @NonNull
  public final LinearLayout linvideo3;

  @NonNull
  public final TextView tvFirstDes;

  @NonNull
  public final TextView tvSectDes;

  @NonNull
  public final TextView tvThirdDes;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private, so instances come only from bind; it stores the views exactly as passed and checks
   * nothing itself.
   */
  private ActivityTEstUiBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFirstVideo, @NonNull ImageView ivSecVideo,
      @NonNull ImageView ivThirdVideo, @NonNull LinearLayout linFooter,
      @NonNull LinearLayout linHeader, @NonNull LinearLayout linvideo1,
      @NonNull LinearLayout linvideo2, @NonNull LinearLayout linvideo3,
      @NonNull TextView tvFirstDes, @NonNull TextView tvSectDes, @NonNull TextView tvThirdDes,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFirstVideo = ivFirstVideo;
    this.ivSecVideo = ivSecVideo;
    this.ivThirdVideo = ivThirdVideo;
    this.linFooter = linFooter;
    this.linHeader = linHeader;
    this.linvideo1 = linvideo1;
    this.linvideo2 = linvideo2;
    this.linvideo3 = linvideo3;
    this.tvFirstDes = tvFirstDes;
    this.tvSectDes = tvSectDes;
    this.tvThirdDes = tvThirdDes;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTEstUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTEstUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters for
    // the root; attaching happens through addView below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_t_est_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTEstUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reset before each lookup so that after a break it still names the failed view. For
      // example, if linFooter is absent, the four image lookups succeed, id equals R.id.linFooter
      // and the message ends with that id's resource name.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFirstVideo;
      ImageView ivFirstVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstVideo == null) {
        break missingId;
      }

      id = R.id.ivSecVideo;
      ImageView ivSecVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecVideo == null) {
        break missingId;
      }

      id = R.id.ivThirdVideo;
      ImageView ivThirdVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdVideo == null) {
        break missingId;
      }

      id = R.id.linFooter;
      LinearLayout linFooter = ViewBindings.findChildViewById(rootView, id);
      if (linFooter == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.linvideo1;
      LinearLayout linvideo1 = ViewBindings.findChildViewById(rootView, id);
      if (linvideo1 == null) {
        break missingId;
      }

      id = R.id.linvideo2;
      LinearLayout linvideo2 = ViewBindings.findChildViewById(rootView, id);
      if (linvideo2 == null) {
        break missingId;
      }

      id = R.id.linvideo3;
      LinearLayout linvideo3 = ViewBindings.findChildViewById(rootView, id);
      if (linvideo3 == null) {
        break missingId;
      }

      id = R.id.tvFirstDes;
      TextView tvFirstDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDes == null) {
        break missingId;
      }

      id = R.id.tvSectDes;
      TextView tvSectDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSectDes == null) {
        break missingId;
      }

      id = R.id.tvThirdDes;
      TextView tvThirdDes = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDes == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast to CardView comes last, so a
      // root of another type throws ClassCastException even though every child was present.
      return new ActivityTEstUiBinding((CardView) rootView, ivArrow, ivFirstVideo, ivSecVideo,
          ivThirdVideo, linFooter, linHeader, linvideo1, linvideo2, linvideo3, tvFirstDes,
          tvSectDes, tvThirdDes, txtQuestion);
    }
    // getResourceName returns the package:type/entry form of the id, and throws
    // Resources.NotFoundException if rootView's resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
