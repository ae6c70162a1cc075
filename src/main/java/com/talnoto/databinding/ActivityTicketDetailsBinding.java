/*
 * Holds typed references to the views of the activity_ticket_details layout, whose root is a
 * RelativeLayout, including a nested MessagePlaceBinding for the view with id message. inflate
 * produces the tree and passes its root to bind, which looks up sixteen ids in a fixed order. bind
 * wraps the message view through MessagePlaceBinding.bind as soon as that view is found. The
 * holder is constructed only when every lookup succeeds; the first missing id ends binding with a
 * NullPointerException naming that id.
 */
package com.talnoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoto.R;

public final class ActivityTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReopen;

  @NonNull
  public final TextView date;

  @NonNull
  public final SwipeRefreshLayout detailsSwipe;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holder for the subtree whose root has id message. It is built by MessagePlaceBinding.bind
   * during this class's bind rather than stored as a plain view.
   */
  @NonNull
  public final MessagePlaceBinding message;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycChat;

  @NonNull
  public final RecyclerView recycCommentImages;

  @NonNull
  public final RelativeLayout relv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView ticketComment;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final Toolbar toolbars;

  /**
   * Typed as plain View, so any view class carrying id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes the views in the declared field order, with message already wrapped in
   * its own holder.
   */
  private ActivityTicketDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReopen,
      @NonNull TextView date, @NonNull SwipeRefreshLayout detailsSwipe,
      @NonNull LinearLayout linearLayout, @NonNull MessagePlaceBinding message,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recycChat,
      @NonNull RecyclerView recycCommentImages, @NonNull RelativeLayout relv,
      @NonNull TextView status, @NonNull TextView ticketComment, @NonNull TextView ticketId,
      @NonNull TextView ticketType, @NonNull ImageView toolbarBack, @NonNull Toolbar toolbars,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnReopen = btnReopen;
    this.date = date;
    this.detailsSwipe = detailsSwipe;
    this.linearLayout = linearLayout;
    this.message = message;
    this.nestedScroll = nestedScroll;
    this.recycChat = recycChat;
    this.recycCommentImages = recycCommentImages;
    this.relv = relv;
    this.status = status;
    this.ticketComment = ticketComment;
    this.ticketId = ticketId;
    this.ticketType = ticketType;
    this.toolbarBack = toolbarBack;
    this.toolbars = toolbars;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, and a given parent only supplies layout
    // parameters. Attaching is done by addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnReopen;
      Button btnReopen = ViewBindings.findChildViewById(rootView, id);
      if (btnReopen == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detailsSwipe;
      SwipeRefreshLayout detailsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (detailsSwipe == null) {
        break missingId;
      }

      // Ids in this layout use snake case while the fields use camel case, e.g. linear_layout
      // becomes linearLayout; the lookup always goes by the id.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.message;
      // Fetched as plain View because it is handed to MessagePlaceBinding.bind rather than kept
      // directly.
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // Bound right away, before the later lookups. Any exception thrown by
      // MessagePlaceBinding.bind leaves this method directly, so the remaining views are never
      // checked and this class's missing-view message is not produced.
      MessagePlaceBinding binding_message = MessagePlaceBinding.bind(message);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyc_chat;
      RecyclerView recycChat = ViewBindings.findChildViewById(rootView, id);
      if (recycChat == null) {
        break missingId;
      }

      id = R.id.recyc_comment_images;
      RecyclerView recycCommentImages = ViewBindings.findChildViewById(rootView, id);
      if (recycCommentImages == null) {
        break missingId;
      }

      id = R.id.relv;
      RelativeLayout relv = ViewBindings.findChildViewById(rootView, id);
      if (relv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.ticket_comment;
      TextView ticketComment = ViewBindings.findChildViewById(rootView, id);
      if (ticketComment == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      TextView ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast to RelativeLayout last, so
      // a root of another type throws ClassCastException here.
      return new ActivityTicketDetailsBinding((RelativeLayout) rootView, btnReopen, date,
          detailsSwipe, linearLayout, binding_message, nestedScroll, recycChat, recycCommentImages,
          relv, status, ticketComment, ticketId, ticketType, toolbarBack, toolbars, viewLine);
    }
    // id is the one set before the failed lookup, e.g. R.id.ticket_id when that TextView is absent
    // but the eleven lookups before it succeed. getResourceName expands it to the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
