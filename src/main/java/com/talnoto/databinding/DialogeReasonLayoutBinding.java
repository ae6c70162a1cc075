/*
 * Binds the dialoge_reason_layout views, a CardView root holding the cancel ImageView, the
 * recycReason RecyclerView and the tvTitle TextView, into final fields. Both inflate overloads
 * create the layout and pass its root to bind, which is also the entry point for a root inflated
 * elsewhere. bind returns a binding only when all three ids are found.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class DialogeReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView recycReason;

  @NonNull
  public final TextView tvTitle;

  private DialogeReasonLayoutBinding(@NonNull CardView rootView, @NonNull ImageView cancel,
      @NonNull RecyclerView recycReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycReason = recycReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view by hand afterwards keeps root
    // pointing at the CardView, so the cast in bind holds. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.dialoge_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeReasonLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is cancel, recycReason, tvTitle; with both recycReason and tvTitle absent,
      // the exception reports recycReason.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycReason;
      RecyclerView recycReason = ViewBindings.findChildViewById(rootView, id);
      if (recycReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This class sets no adapter or listener on recycReason or cancel; that stays with the
      // caller that owns the binding.
      return new DialogeReasonLayoutBinding((CardView) rootView, cancel, recycReason, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
