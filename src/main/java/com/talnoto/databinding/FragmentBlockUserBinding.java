/*
 * Binds the fragment_block_user layout, a LinearLayout root with a single btnOk Button. inflate
 * creates the tree and delegates to bind. With only one child to resolve, bind checks it inline
 * instead of in a labelled block, and throws a NullPointerException naming btnOk's id if it is
 * absent.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class FragmentBlockUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  private FragmentBlockUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives fitting layout params while root stays the
    // LinearLayout; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockUserBinding bind(@NonNull View rootView) {
    int id = R.id.btnOk;
    Button btnOk = ViewBindings.findChildViewById(rootView, id);
    if (btnOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only once btnOk was found; the cast still needs the root to be a LinearLayout, or it
    // throws ClassCastException.
    return new FragmentBlockUserBinding((LinearLayout) rootView, btnOk);
  }
}
