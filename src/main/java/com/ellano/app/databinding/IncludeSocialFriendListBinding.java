/*
 * Gives typed access to the include_social_friend_list layout, whose root is a CardView. The
 * layout holds a recycler view with its container, a second LinearLayout, an info icon and three
 * text views. The inflate overloads create the layout and delegate to bind. bind binds the root
 * itself as one field and looks up the other seven children by id.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeSocialFriendListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView object as rootView, since bind passes the root in for both.
   */
  @NonNull
  public final CardView cardViewBC;

  @NonNull
  public final ImageView imgViewInfo;

  @NonNull
  public final LinearLayout nonFriendLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLL;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeSocialFriendListBinding(@NonNull CardView rootView, @NonNull CardView cardViewBC,
      @NonNull ImageView imgViewInfo, @NonNull LinearLayout nonFriendLl,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout recyclerViewLL,
      @NonNull TextView textTitle, @NonNull TextView txtViewContent,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cardViewBC = cardViewBC;
    this.imgViewInfo = imgViewInfo;
    this.nonFriendLl = nonFriendLl;
    this.recyclerView = recyclerView;
    this.recyclerViewLL = recyclerViewLL;
    this.textTitle = textTitle;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSocialFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSocialFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; parent is used for layout params, and
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.include_social_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSocialFriendListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets each null lookup break straight to the throw below, with id still
    // naming the view that was missing; a full set of finds returns from inside it.
    missingId: {
      // The root is cast rather than searched for, so cardViewBC is the root view itself; if the
      // root is not a CardView this throws ClassCastException before any id is assigned, which
      // never reaches the missing-id path.
      CardView cardViewBC = (CardView) rootView;

      // Lookups run in field order from here, so when two views are absent the exception names the
      // earlier one, for example imgViewInfo before nonFriendLl.
      id = R.id.imgViewInfo;
      ImageView imgViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo == null) {
        break missingId;
      }

      id = R.id.nonFriendLl;
      LinearLayout nonFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (nonFriendLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigned straight to RecyclerView, so a view of another class under this id fails the
      // implicit cast.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLL;
      LinearLayout recyclerViewLL = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLL == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts act on the same object
      // and both need it to be a CardView.
      return new IncludeSocialFriendListBinding((CardView) rootView, cardViewBC, imgViewInfo,
          nonFriendLl, recyclerView, recyclerViewLL, textTitle, txtViewContent, txtViewTitle);
    }
    // The missing int id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
