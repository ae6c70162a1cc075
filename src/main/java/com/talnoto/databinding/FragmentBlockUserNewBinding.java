/*
 * Gives typed access to the views of the fragment_block_user_new layout. Both inflate overloads
 * build that layout and pass its root to bind. bind looks up ten descendants by id in a fixed
 * order and stops at the first one absent. It calls the private constructor only when all ten are
 * found, so every final public field holds a non-null view.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class FragmentBlockUserNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView layoutIndia;

  @NonNull
  public final LinearLayout layoutIndianContact;

  @NonNull
  public final CardView layoutInternational;

  @NonNull
  public final LinearLayout layoutInternationalContact;

  @NonNull
  public final LinearLayout layoutWhatsAppSelection;

  /**
   * bind fills this with the root view itself instead of a looked-up child, so it and getRoot()
   * are one LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtIndianContact1;

  @NonNull
  public final TextView txtIndianContact2;

  @NonNull
  public final TextView txtInternationalContact1;

  @NonNull
  public final TextView txtInternationalContact2;

  /**
   * Private, so the only way to get an instance is through bind, after each view has passed its
   * null check.
   */
  private FragmentBlockUserNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CardView layoutIndia, @NonNull LinearLayout layoutIndianContact,
      @NonNull CardView layoutInternational, @NonNull LinearLayout layoutInternationalContact,
      @NonNull LinearLayout layoutWhatsAppSelection, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtIndianContact1, @NonNull TextView txtIndianContact2,
      @NonNull TextView txtInternationalContact1, @NonNull TextView txtInternationalContact2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutIndia = layoutIndia;
    this.layoutIndianContact = layoutIndianContact;
    this.layoutInternational = layoutInternational;
    this.layoutInternationalContact = layoutInternationalContact;
    this.layoutWhatsAppSelection = layoutWhatsAppSelection;
    this.linearLayout = linearLayout;
    this.txtIndianContact1 = txtIndianContact1;
    this.txtIndianContact2 = txtIndianContact2;
    this.txtInternationalContact1 = txtInternationalContact1;
    this.txtInternationalContact2 = txtInternationalContact2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the root take layout params from
   * parent, while adding it stays a separate step here. If attachToParent is true and parent is
   * null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBlockUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_block_user_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An absent id ends in NullPointerException naming it. A view of another class, or a root that
   * is not a LinearLayout, throws ClassCastException instead, since findChildViewById takes its
   * return type from the receiving variable.
   */
  @NonNull
  public static FragmentBlockUserNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set when the view is missing.
    int id;
    // A failed lookup breaks out with id still set, so only the first absent view is named: with
    // btnOk and txtIndianContact1 both missing, the message reports btnOk.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // The resource id keeps the underscore of layoutWhatsApp_Selection; only the field name
      // drops it.
      id = R.id.layoutWhatsApp_Selection;
      LinearLayout layoutWhatsAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsAppSelection == null) {
        break missingId;
      }

      // This cast runs before the four text-view lookups, so a root of the wrong type throws
      // ClassCastException even when a later view is also absent.
      LinearLayout linearLayout = (LinearLayout) rootView;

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

      // Reached only when all ten lookups found a view; the root is cast once more to fit the
      // rootView field.
      return new FragmentBlockUserNewBinding((LinearLayout) rootView, btnOk, layoutIndia,
          layoutIndianContact, layoutInternational, layoutInternationalContact,
          layoutWhatsAppSelection, linearLayout, txtIndianContact1, txtIndianContact2,
          txtInternationalContact1, txtInternationalContact2);
    }
    // getResourceName gives the package:type/name form of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
