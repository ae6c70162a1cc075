/*
 * Binds the item_ticket layout, whose root is a CardView, to a button, an arrow image and three
 * text views. It also exposes the root itself as card. bind looks up each child by id in field
 * order, inserts the root cast between the first and second lookups, and builds the binding only
 * when all five lookups succeed. The inflate overloads inflate the layout and delegate to bind.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ItemTicketBinding implements ViewBinding {
 @NonNull
 private final CardView rootView;

 @NonNull
 public final Button btnReOpen;

 /**
  * Set from the same CardView as rootView, so card and getRoot refer to one object.
  */
 @NonNull
 public final CardView card;

 @NonNull
 public final TextView date;

 @NonNull
 public final ImageView ivArrow;

 @NonNull
 public final TextView status;

 @NonNull
 public final TextView ticketId;

 private ItemTicketBinding(@NonNull CardView rootView, @NonNull Button btnReOpen,
     @NonNull CardView card, @NonNull TextView date, @NonNull ImageView ivArrow,
     @NonNull TextView status, @NonNull TextView ticketId) {
  this.rootView = rootView;
  this.btnReOpen = btnReOpen;
  this.card = card;
  this.date = date;
  this.ivArrow = ivArrow;
  this.status = status;
  this.ticketId = ticketId;
 }

 @Override
 @NonNull
 public CardView getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates unattached, with no parent to supply layout params.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is false so the CardView root is returned and bound. Any attaching happens afterwards,
  // using the parent that also supplied the layout params.
  View root = inflater.inflate(R.layout.item_ticket, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemTicketBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Lookups run btnReOpen, then the root cast, then date, ivArrow, status and ticket_id. A break
  // leaves id at the first one that returned null.
  missingId: {
   id = R.id.btnReOpen;
   Button btnReOpen = ViewBindings.findChildViewById(rootView, id);
   if (btnReOpen == null) {
    break missingId;
   }

   CardView card = (CardView) rootView;

   id = R.id.date;
   TextView date = ViewBindings.findChildViewById(rootView, id);
   if (date == null) {
    break missingId;
   }

   id = R.id.ivArrow;
   ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
   if (ivArrow == null) {
    break missingId;
   }

   id = R.id.status;
   TextView status = ViewBindings.findChildViewById(rootView, id);
   if (status == null) {
    break missingId;
   }

   // The resource id is snake_case, ticket_id, while the field is ticketId.
   id = R.id.ticket_id;
   TextView ticketId = ViewBindings.findChildViewById(rootView, id);
   if (ticketId == null) {
    break missingId;
   }

   return new ItemTicketBinding((CardView) rootView, btnReOpen, card, date, ivArrow, status,
       ticketId);
  }
  // For example, a layout lacking ivArrow is reported with that id's full resource name; later
  // lookups are not tried.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
