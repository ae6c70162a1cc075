/*
 * Binds the row_item_myorders layout, whose root is a CardView, to a button, an image, a button
 * container, a RecyclerView and thirteen TextViews. It also exposes cardParent, which refers to
 * the root card itself. inflate passes the freshly inflated card to bind, and bind can also be
 * called on an existing view. bind resolves seventeen ids one by one and takes cardParent straight
 * from the root without any lookup. It constructs the binding only when nothing is missing, so
 * every public field of a returned instance is non-null. A missing id ends in a
 * NullPointerException whose message carries that id's resource name.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class RowItemMyordersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Holds the same object as rootView, so changes made through cardParent, such as visibility or
   * click listeners, act on the whole row.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView imgOrderStatus;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Exposed bare: the binding sets no adapter or layout manager, so the caller has to supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView mRecyclerviewOrderImages;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountBanner;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderPayment;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtOrdered;

  @NonNull
  public final TextView txtOrderedBanner;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityBanner;

  @NonNull
  public final TextView txtShipped;

  @NonNull
  public final TextView txtShippedBanner;

  @NonNull
  public final TextView txtTrackOrder;

  /**
   * Private and called only by bind after all seventeen lookups. The root card arrives twice, once
   * as rootView and once as cardParent.
   */
  private RowItemMyordersBinding(@NonNull CardView rootView, @NonNull Button btnApply,
      @NonNull CardView cardParent, @NonNull ImageView imgOrderStatus,
      @NonNull LinearLayout layoutButtons, @NonNull RecyclerView mRecyclerviewOrderImages,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountBanner, @NonNull TextView txtInvoice,
      @NonNull TextView txtOrderId, @NonNull TextView txtOrderPayment,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtOrdered,
      @NonNull TextView txtOrderedBanner, @NonNull TextView txtQuantity,
      @NonNull TextView txtQuantityBanner, @NonNull TextView txtShipped,
      @NonNull TextView txtShippedBanner, @NonNull TextView txtTrackOrder) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cardParent = cardParent;
    this.imgOrderStatus = imgOrderStatus;
    this.layoutButtons = layoutButtons;
    this.mRecyclerviewOrderImages = mRecyclerviewOrderImages;
    this.txtAmount = txtAmount;
    this.txtAmountBanner = txtAmountBanner;
    this.txtInvoice = txtInvoice;
    this.txtOrderId = txtOrderId;
    this.txtOrderPayment = txtOrderPayment;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrdered = txtOrdered;
    this.txtOrderedBanner = txtOrderedBanner;
    this.txtQuantity = txtQuantity;
    this.txtQuantityBanner = txtQuantityBanner;
    this.txtShipped = txtShipped;
    this.txtShippedBanner = txtShippedBanner;
    this.txtTrackOrder = txtTrackOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemMyordersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's layout_ attributes are not turned into LayoutParams
    // until the card is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMyordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card. With true, inflate would
    // return parent, and bind would cast the parent to CardView.
    View root = inflater.inflate(R.layout.row_item_myorders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMyordersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block exits with id set to whichever lookup failed first. For example, if
    // imgOrderStatus is absent, btnApply has already been found and cardParent assigned, and the
    // throw names imgOrderStatus.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches only below rootView, so the root card could not be found this
      // way; cardParent is instead taken by casting rootView.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The root card itself serves as cardParent.
      CardView cardParent = (CardView) rootView;

      // The cast just above runs before the remaining lookups, so a root that is not a CardView
      // throws ClassCastException there rather than a missing-view error.
      id = R.id.imgOrderStatus;
      ImageView imgOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderStatus == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.mRecyclerviewOrderImages;
      RecyclerView mRecyclerviewOrderImages = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerviewOrderImages == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountBanner;
      TextView txtAmountBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountBanner == null) {
        break missingId;
      }

      id = R.id.txtInvoice;
      TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtOrderPayment;
      TextView txtOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPayment == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtOrdered;
      TextView txtOrdered = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdered == null) {
        break missingId;
      }

      id = R.id.txtOrderedBanner;
      TextView txtOrderedBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderedBanner == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtQuantityBanner;
      TextView txtQuantityBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityBanner == null) {
        break missingId;
      }

      id = R.id.txtShipped;
      TextView txtShipped = ViewBindings.findChildViewById(rootView, id);
      if (txtShipped == null) {
        break missingId;
      }

      id = R.id.txtShippedBanner;
      TextView txtShippedBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedBanner == null) {
        break missingId;
      }

      id = R.id.txtTrackOrder;
      TextView txtTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackOrder == null) {
        break missingId;
      }

      // Reached only when all seventeen views have been found. The arguments must follow the
      // constructor's parameter order: many parameters share the TextView type, so a swap would
      // still compile but bind the wrong view.
      return new RowItemMyordersBinding((CardView) rootView, btnApply, cardParent, imgOrderStatus,
          layoutButtons, mRecyclerviewOrderImages, txtAmount, txtAmountBanner, txtInvoice,
          txtOrderId, txtOrderPayment, txtOrderStatus, txtOrdered, txtOrderedBanner, txtQuantity,
          txtQuantityBanner, txtShipped, txtShippedBanner, txtTrackOrder);
    }
    // id is the last value assigned before the break, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
