/*
 * Gives typed access to the item_calendar_info_slider layout, whose root is a ScrollView. bind
 * finds an icon, two text views and an included layout by id. The included layout gets its own
 * IncludeShareFavBinding, so callers reach its views through the includeShareFav field. Lookups
 * stop at the first missing id and throw a NullPointerException that names it.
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

public final class ItemCalendarInfoSliderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final IncludeShareFavBinding includeShareFav;

  @NonNull
  public final TextView txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  private ItemCalendarInfoSliderBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgViewIcon, @NonNull IncludeShareFavBinding includeShareFav,
      @NonNull TextView txtViewContent, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgViewIcon = imgViewIcon;
    this.includeShareFav = includeShareFav;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarInfoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarInfoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_info_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarInfoSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgViewIcon;
      ImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.includeShareFav;
      // Looked up as a plain View because the included layout's root type is handled by
      // IncludeShareFavBinding, not by this class.
      View includeShareFav = ViewBindings.findChildViewById(rootView, id);
      if (includeShareFav == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything that fails inside the nested bind is
      // raised before txtViewContent and txtViewTitle are checked.
      IncludeShareFavBinding binding_includeShareFav = IncludeShareFavBinding.bind(includeShareFav);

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

      // The ScrollView cast happens only after every child has been found, so a root of the wrong
      // type is reported by a ClassCastException at this point.
      return new ItemCalendarInfoSliderBinding((ScrollView) rootView, imgViewIcon,
          binding_includeShareFav, txtViewContent, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
