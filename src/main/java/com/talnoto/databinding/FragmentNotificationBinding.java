/*
 * Gives typed access to the three child views of fragment_notification under a RelativeLayout
 * root. Either inflate overload builds the layout and hands its root to bind. bind finds
 * dataLayout, the notification list and the no-data panel in that order, and throws on the first
 * one that is absent.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

/**
 * Views of fragment_notification: the list inside dataLayout and the no-data panel.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView mRecyclerViewNotification;

  @NonNull
  public final RelativeLayout relNoData;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull RecyclerView mRecyclerViewNotification,
      @NonNull RelativeLayout relNoData) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.mRecyclerViewNotification = mRecyclerViewNotification;
    this.relNoData = relNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so inflate returns the layout root; the parent, if given, is used
    // for layout params and attached to below.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewNotification;
      RecyclerView mRecyclerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewNotification == null) {
        break missingId;
      }

      // The resource id is rel_no_data while the field is relNoData; renaming the id in the layout
      // means changing this lookup too.
      id = R.id.rel_no_data;
      RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
      if (relNoData == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only a view of that class.
      return new FragmentNotificationBinding((RelativeLayout) rootView, dataLayout,
          mRecyclerViewNotification, relNoData);
    }
    // The resource name, such as <package>:id/mRecyclerViewNotification, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
