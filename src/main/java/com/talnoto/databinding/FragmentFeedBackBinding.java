/*
 * Binds the views of the feedback fragment layout, including a toolbar, a comment field, five
 * feedbackSmile layouts and a RecyclerView, to typed, non-null fields. inflate inflates the layout
 * and hands its root to bind, and bind can also be called directly on a view already inflated from
 * this layout. bind looks up thirteen views by id in a fixed order and stops at the first one
 * missing, so a returned binding always holds every field.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class FragmentFeedBackBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding requires; bind sets it to the cast
   * root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBTSubmit;

  @NonNull
  public final EditText etComment;

  /**
   * The five feedbackSmile fields are separate LinearLayouts, each looked up under its own id, and
   * bind fails if any one of them is absent.
   */
  @NonNull
  public final LinearLayout feedbackSmile1;

  @NonNull
  public final LinearLayout feedbackSmile2;

  @NonNull
  public final LinearLayout feedbackSmile3;

  @NonNull
  public final LinearLayout feedbackSmile4;

  @NonNull
  public final LinearLayout feedbackSmile5;

  @NonNull
  public final LinearLayout linearAttach;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvToolBarHeader;

  @NonNull
  public final TextView type;

  private FragmentFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBTSubmit,
      @NonNull EditText etComment, @NonNull LinearLayout feedbackSmile1,
      @NonNull LinearLayout feedbackSmile2, @NonNull LinearLayout feedbackSmile3,
      @NonNull LinearLayout feedbackSmile4, @NonNull LinearLayout feedbackSmile5,
      @NonNull LinearLayout linearAttach, @NonNull RecyclerView recyclerview,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars, @NonNull TextView tvToolBarHeader,
      @NonNull TextView type) {
    // Only stores references; the constructor is private and bind is its only caller, so the
    // non-null guarantee rests on bind's checks.
    this.rootView = rootView;
    this.btnBTSubmit = btnBTSubmit;
    this.etComment = etComment;
    this.feedbackSmile1 = feedbackSmile1;
    this.feedbackSmile2 = feedbackSmile2;
    this.feedbackSmile3 = feedbackSmile3;
    this.feedbackSmile4 = feedbackSmile4;
    this.feedbackSmile5 = feedbackSmile5;
    this.linearAttach = linearAttach;
    this.recyclerview = recyclerview;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.tvToolBarHeader = tvToolBarHeader;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true returns the parent
    // instead of the layout root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw below, leaving id on the view that
    // was missing; if the toolbar is absent, id is R.id.toolbars and the ten lookups before it
    // succeeded.
    missingId: {
      id = R.id.btnBTSubmit;
      Button btnBTSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnBTSubmit == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is camel case, so renaming the
      // field alone does not change which view is looked up.
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.feedback_smile1;
      LinearLayout feedbackSmile1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSmile1 == null) {
        break missingId;
      }

      id = R.id.feedback_smile2;
      LinearLayout feedbackSmile2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSmile2 == null) {
        break missingId;
      }

      id = R.id.feedback_smile3;
      LinearLayout feedbackSmile3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSmile3 == null) {
        break missingId;
      }

      id = R.id.feedback_smile4;
      LinearLayout feedbackSmile4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSmile4 == null) {
        break missingId;
      }

      id = R.id.feedback_smile5;
      LinearLayout feedbackSmile5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSmile5 == null) {
        break missingId;
      }

      id = R.id.linear_attach;
      LinearLayout linearAttach = ViewBindings.findChildViewById(rootView, id);
      if (linearAttach == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tvToolBarHeader;
      TextView tvToolBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarHeader == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentFeedBackBinding((RelativeLayout) rootView, btnBTSubmit, etComment,
          feedbackSmile1, feedbackSmile2, feedbackSmile3, feedbackSmile4, feedbackSmile5,
          linearAttach, recyclerview, toolbarBack, toolbars, tvToolBarHeader, type);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
