/*
 * Binds the item_today_transit layout, a ScrollView root holding title, content, start and end
 * date text views, an icon image and an included share/fav section. inflate creates the view tree
 * and hands the root to bind. bind resolves the children by id in order and delegates the included
 * section to IncludeShareFavBinding.bind, so that nested section gets its own typed fields. The
 * instance is created only after all six lookups succeed; otherwise the first missing id is
 * reported in a NullPointerException.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ItemTodayTransitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView imgViewIcon;

  /**
   * Holds a nested binding for the included section rather than a raw View; the views inside that
   * section are reached through its own fields.
   */
  @NonNull
  public final IncludeShareFavBinding includeShareFav;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  private ItemTodayTransitBinding(@NonNull ScrollView rootView, @NonNull TextView endDate,
      @NonNull ImageView imgViewIcon, @NonNull IncludeShareFavBinding includeShareFav,
      @NonNull TextView startDate, @NonNull TextView txtViewContent,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.imgViewIcon = imgViewIcon;
    this.includeShareFav = includeShareFav;
    this.startDate = startDate;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTransitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.imgViewIcon;
      ImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.includeShareFav;
      // Looked up as a plain View because only the include's root is needed here; its children are
      // resolved by the nested bind call below.
      View includeShareFav = ViewBindings.findChildViewById(rootView, id);
      if (includeShareFav == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from IncludeShareFavBinding.bind
      // propagates before startDate, txtViewContent and txtViewTitle are checked.
      IncludeShareFavBinding binding_includeShareFav = IncludeShareFavBinding.bind(includeShareFav);

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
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

      return new ItemTodayTransitBinding((ScrollView) rootView, endDate, imgViewIcon,
          binding_includeShareFav, startDate, txtViewContent, txtViewTitle);
    }
    // For example, if only txtViewContent is missing, id equals R.id.txtViewContent at the break
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
