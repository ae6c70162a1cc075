/*
 * Holds direct references to the views of the activity_feed_back layout, so the screen can use
 * them without per-view id lookups. The two inflate overloads create the tree and funnel it into
 * bind, the single factory. bind looks up thirteen children in a fixed order, including five
 * LinearLayouts named feedbackSmile1 to feedbackSmile5 that are each checked separately. It builds
 * the binding only when every lookup succeeds, and otherwise throws naming the first id it could
 * not find. getRoot returns the RelativeLayout at the top of the bound tree.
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

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and assigned only by the constructor, which bind calls after
   * confirming each view exists, so none is null on a returned binding.
   */
  @NonNull
  public final Button btnBTSubmit;

  @NonNull
  public final EditText etComment;

  /**
   * The five feedbackSmile fields are separate lookups with separate ids, so each must exist for
   * bind to succeed.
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

  /**
   * Private so that bind, with its null checks, is the only way to obtain an instance.
   */
  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBTSubmit,
      @NonNull EditText etComment, @NonNull LinearLayout feedbackSmile1,
      @NonNull LinearLayout feedbackSmile2, @NonNull LinearLayout feedbackSmile3,
      @NonNull LinearLayout feedbackSmile4, @NonNull LinearLayout feedbackSmile5,
      @NonNull LinearLayout linearAttach, @NonNull RecyclerView recyclerview,
      @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull TextView tvToolBarHeader, @NonNull TextView type) {
    // Seven parameters are LinearLayouts, and feedbackSmile1 through feedbackSmile5 plus
    // linearAttach sit next to each other. A reordering in bind's constructor call would compile
    // and silently put views into the wrong fields.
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
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root rather than
    // parent. Parent, when given, is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // The explicit addView attaches the root before bind runs, so a bind failure leaves an already
    // attached tree behind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup below stores its id, then breaks out of this block when the view is null. The
    // block ends with a return, so only a break leads to the throw.
    missingId: {
      id = R.id.btnBTSubmit;
      Button btnBTSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnBTSubmit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The smile views are looked up in the order 1 to 5. If feedback_smile3 is missing, lookups
      // 4 and 5 never run and the message names feedback_smile3.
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

      // The cast throws ClassCastException if bind was given a view that is not a RelativeLayout,
      // even when all thirteen children exist. The arguments follow the constructor's parameter
      // order.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, btnBTSubmit, etComment,
          feedbackSmile1, feedbackSmile2, feedbackSmile3, feedbackSmile4, feedbackSmile5,
          linearAttach, recyclerview, toolbarBack, toolbars, tvToolBarHeader, type);
    }
    // id still holds the lookup that came back null, which getResourceName turns into the full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
