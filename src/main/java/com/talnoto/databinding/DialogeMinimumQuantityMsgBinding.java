/*
 * Binds the dialoge_minimum_quantity_msg layout, giving typed access to its RelativeLayout root
 * and three children: a Button, an ImageView and a TextView. The ids and view types match those in
 * DialogeMinimumOrderBinding, but the lookups run against a different inflated layout. Flow runs
 * from inflate to bind to the private constructor, and an instance is built only when all three
 * children are found.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogeMinimumQuantityMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView tvMessae;

  private DialogeMinimumQuantityMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueShopping, @NonNull ImageView chat, @NonNull TextView tvMessae) {
    this.rootView = rootView;
    this.btnContinueShopping = btnContinueShopping;
    this.chat = chat;
    this.tvMessae = tvMessae;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the view to attach when this layout
    // is hosted.
    return rootView;
  }

  @NonNull
  public static DialogeMinimumQuantityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeMinimumQuantityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false here; a requested attach is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialoge_minimum_quantity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeMinimumQuantityMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If every child is absent, only btnContinueShopping is tried: the first break leaves id at
    // R.id.btnContinueShopping, and the chat and tv_messae lookups are skipped.
    missingId: {
      id = R.id.btnContinueShopping;
      Button btnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.tv_messae;
      TextView tvMessae = ViewBindings.findChildViewById(rootView, id);
      if (tvMessae == null) {
        break missingId;
      }

      return new DialogeMinimumQuantityMsgBinding((RelativeLayout) rootView, btnContinueShopping,
          chat, tvMessae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
