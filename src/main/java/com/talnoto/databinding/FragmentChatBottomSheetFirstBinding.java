/*
 * Holds typed references to twenty views of fragment_chat_bottom_sheet_first: nineteen children
 * located by id, plus linearLayout, which is the root. The inflate overloads create the tree from
 * that layout and give its root to bind. bind checks the ids in a set order and throws at the
 * first one with no view; otherwise it builds the instance through the private constructor. Each
 * field is final and non-null, so a binding always describes the single tree it was made from.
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

public final class FragmentChatBottomSheetFirstBinding implements ViewBinding {
  /**
   * The root behind getRoot; linearLayout points to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBIndicator;

  @NonNull
  public final ImageView imgIndicator;

  @NonNull
  public final LinearLayout layoutBWhatsApp;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final CardView layoutIndia;

  @NonNull
  public final LinearLayout layoutIndianContact;

  @NonNull
  public final CardView layoutInternational;

  @NonNull
  public final LinearLayout layoutInternationalContact;

  @NonNull
  public final LinearLayout layoutWhatsApp;

  @NonNull
  public final LinearLayout layoutWhatsAppSelection;

  /**
   * Taken from the root with a cast rather than found by id, which is why bind fails unless the
   * layout's root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtBWhatsapp;

  @NonNull
  public final TextView txtChat;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtIndianContact1;

  @NonNull
  public final TextView txtIndianContact2;

  @NonNull
  public final TextView txtInternationalContact1;

  @NonNull
  public final TextView txtInternationalContact2;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * Private so that no instance can exist with a null view; bind is the only caller.
   */
  private FragmentChatBottomSheetFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBIndicator, @NonNull ImageView imgIndicator,
      @NonNull LinearLayout layoutBWhatsApp, @NonNull LinearLayout layoutChat,
      @NonNull LinearLayout layoutEmail, @NonNull CardView layoutIndia,
      @NonNull LinearLayout layoutIndianContact, @NonNull CardView layoutInternational,
      @NonNull LinearLayout layoutInternationalContact, @NonNull LinearLayout layoutWhatsApp,
      @NonNull LinearLayout layoutWhatsAppSelection, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtBWhatsapp, @NonNull TextView txtChat, @NonNull TextView txtEmail,
      @NonNull TextView txtIndianContact1, @NonNull TextView txtIndianContact2,
      @NonNull TextView txtInternationalContact1, @NonNull TextView txtInternationalContact2,
      @NonNull TextView txtWhatsapp) {
    this.rootView = rootView;
    this.imgBIndicator = imgBIndicator;
    this.imgIndicator = imgIndicator;
    this.layoutBWhatsApp = layoutBWhatsApp;
    this.layoutChat = layoutChat;
    this.layoutEmail = layoutEmail;
    this.layoutIndia = layoutIndia;
    this.layoutIndianContact = layoutIndianContact;
    this.layoutInternational = layoutInternational;
    this.layoutInternationalContact = layoutInternationalContact;
    this.layoutWhatsApp = layoutWhatsApp;
    this.layoutWhatsAppSelection = layoutWhatsAppSelection;
    this.linearLayout = linearLayout;
    this.txtBWhatsapp = txtBWhatsapp;
    this.txtChat = txtChat;
    this.txtEmail = txtEmail;
    this.txtIndianContact1 = txtIndianContact1;
    this.txtIndianContact2 = txtIndianContact2;
    this.txtInternationalContact1 = txtInternationalContact1;
    this.txtInternationalContact2 = txtInternationalContact2;
    this.txtWhatsapp = txtWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent is given, so the root has no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentChatBottomSheetFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching happens afterwards with
   * addView. That call needs a non-null parent whenever attachToParent is true, or
   * NullPointerException follows.
   */
  @NonNull
  public static FragmentChatBottomSheetFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_bottom_sheet_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first id whose view is absent. It fails with
   * ClassCastException when a view's class or the root's class does not match the declared type.
   */
  @NonNull
  public static FragmentChatBottomSheetFirstBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set when the view is missing.
    int id;
    // A null from any lookup jumps past the return to the error path, with id still set to that
    // lookup. If imgIndicator and txtWhatsapp are both absent, the message names imgIndicator,
    // because it is checked first.
    missingId: {
      id = R.id.imgBIndicator;
      // The generic lookup returns whatever type this variable declares, so an id on a view that
      // is not an ImageView throws ClassCastException here rather than breaking out.
      ImageView imgBIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgBIndicator == null) {
        break missingId;
      }

      id = R.id.imgIndicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.layoutBWhatsApp;
      LinearLayout layoutBWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBWhatsApp == null) {
        break missingId;
      }

      id = R.id.layoutChat;
      LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutIndia;
      CardView layoutIndia = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndia == null) {
        break missingId;
      }

      id = R.id.layoutIndianContact;
      LinearLayout layoutIndianContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndianContact == null) {
        break missingId;
      }

      id = R.id.layoutInternational;
      CardView layoutInternational = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternational == null) {
        break missingId;
      }

      id = R.id.layoutInternationalContact;
      LinearLayout layoutInternationalContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternationalContact == null) {
        break missingId;
      }

      id = R.id.layoutWhatsApp;
      LinearLayout layoutWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsApp == null) {
        break missingId;
      }

      // Unlike the field, the resource id keeps its underscore: layoutWhatsApp_Selection.
      id = R.id.layoutWhatsApp_Selection;
      LinearLayout layoutWhatsAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsAppSelection == null) {
        break missingId;
      }

      // The root cast comes before the eight text-view lookups, so a wrong root type is reported
      // ahead of any missing text view.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.txtBWhatsapp;
      TextView txtBWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtBWhatsapp == null) {
        break missingId;
      }

      id = R.id.txtChat;
      TextView txtChat = ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtIndianContact1;
      TextView txtIndianContact1 = ViewBindings.findChildViewById(rootView, id);
      if (txtIndianContact1 == null) {
        break missingId;
      }

      id = R.id.txtIndianContact2;
      TextView txtIndianContact2 = ViewBindings.findChildViewById(rootView, id);
      if (txtIndianContact2 == null) {
        break missingId;
      }

      id = R.id.txtInternationalContact1;
      TextView txtInternationalContact1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInternationalContact1 == null) {
        break missingId;
      }

      id = R.id.txtInternationalContact2;
      TextView txtInternationalContact2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInternationalContact2 == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      // Final lookup; once it passes, all nineteen found views and the root are ready for the
      // constructor.
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      // rootView is cast to its field type and passed together with linearLayout; both are the
      // same LinearLayout.
      return new FragmentChatBottomSheetFirstBinding((LinearLayout) rootView, imgBIndicator,
          imgIndicator, layoutBWhatsApp, layoutChat, layoutEmail, layoutIndia, layoutIndianContact,
          layoutInternational, layoutInternationalContact, layoutWhatsApp, layoutWhatsAppSelection,
          linearLayout, txtBWhatsapp, txtChat, txtEmail, txtIndianContact1, txtIndianContact2,
          txtInternationalContact1, txtInternationalContact2, txtWhatsapp);
    }
    // Only a break reaches this; getResourceName converts id to package:type/name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
