/*
 * Gives typed access to the fragment_legal_policy layout: a Button, a NestedScrollView, a
 * RecyclerView, a RelativeLayout and a TextView, all under a RelativeLayout root. inflate creates
 * the layout and hands its root to bind. bind finds each view below that root in field order and
 * constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first missing resource.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class FragmentLegalPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyvLegalPolicy;

  @NonNull
  public final RelativeLayout relvNoInternet;

  @NonNull
  public final TextView tvNoInterner;

  private FragmentLegalPolicyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyvLegalPolicy,
      @NonNull RelativeLayout relvNoInternet, @NonNull TextView tvNoInterner) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.nestedScroll = nestedScroll;
    this.recyvLegalPolicy = recyvLegalPolicy;
    this.relvNoInternet = relvNoInternet;
    this.tvNoInterner = tvNoInterner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and no attachment, so the returned root is detached and its
   * layout params are not generated from a container.
   */
  @NonNull
  public static FragmentLegalPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_legal_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout in the final call requires rootView to be this layout's top view.
   * Example: a root holding every view except tvNoInterner fails after four successful lookups,
   * with id left at R.id.tvNoInterner.
   */
  @NonNull
  public static FragmentLegalPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyvLegalPolicy;
      RecyclerView recyvLegalPolicy = ViewBindings.findChildViewById(rootView, id);
      if (recyvLegalPolicy == null) {
        break missingId;
      }

      id = R.id.relvNoInternet;
      RelativeLayout relvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (relvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInterner;
      TextView tvNoInterner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInterner == null) {
        break missingId;
      }

      return new FragmentLegalPolicyBinding((RelativeLayout) rootView, btnRetry, nestedScroll,
          recyvLegalPolicy, relvNoInternet, tvNoInterner);
    }
    // Only a break reaches this point, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
