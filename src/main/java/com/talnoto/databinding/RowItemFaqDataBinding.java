/*
 * Wraps the row_item_faq_data layout, whose root is a CardView, and holds typed references to
 * fourteen views inside it. Callers either use inflate, which inflates the layout and passes the
 * result to bind, or call bind on a view they already have. bind resolves the ids in declaration
 * order and builds the binding only when none is missing, so all public fields of any returned
 * instance are non-null. Otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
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

public final class RowItemFaqDataBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. bind obtains it by casting the view it was given, which is
   * why the layout's root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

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
  public final TextView txtAns;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Only bind calls this, and only after all fourteen lookups have returned views, so no field
   * here can be left null.
   */
  private RowItemFaqDataBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFirstVideo, @NonNull ImageView ivSecVideo, @NonNull ImageView ivThirdVideo,
      @NonNull LinearLayout linFooter, @NonNull LinearLayout linHeader,
      @NonNull LinearLayout linvideo1, @NonNull LinearLayout linvideo2,
      @NonNull LinearLayout linvideo3, @NonNull TextView tvFirstDes, @NonNull TextView tvSectDes,
      @NonNull TextView tvThirdDes, @NonNull TextView txtAns, @NonNull TextView txtQuestion) {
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
    this.txtAns = txtAns;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFaqDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes in the XML yield no LayoutParams. The
    // container assigns default ones when the card is added to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFaqDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Inflating with attachment would
    // return parent instead of the card, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.row_item_faq_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFaqDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and each one sets id first. The first null lookup jumps past the
    // return to the throw below with that id, so a layout missing both linvideo2 and txtAns
    // reports linvideo2.
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById looks only below rootView, so none of these ids may sit on the root card
      // itself.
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

      id = R.id.txtAns;
      TextView txtAns = ViewBindings.findChildViewById(rootView, id);
      if (txtAns == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast happens here, after the
      // child checks.
      return new RowItemFaqDataBinding((CardView) rootView, ivArrow, ivFirstVideo, ivSecVideo,
          ivThirdVideo, linFooter, linHeader, linvideo1, linvideo2, linvideo3, tvFirstDes,
          tvSectDes, tvThirdDes, txtAns, txtQuestion);
    }
    // Converts the failing id to its full package:type/entry resource name so that the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
