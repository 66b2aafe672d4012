/*
 * Binds the fragment_calendar_detail_list layout, a LinearLayout root holding an included arrow
 * toolbar and a RecyclerView. The inflate overloads create the view tree and hand the root to
 * bind. bind checks both children in order, binds the included toolbar through its own binding
 * class, and throws a NullPointerException naming the first id it cannot find.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentCalendarDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCalendarToolbarArrowBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerViewList;

  private FragmentCalendarDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCalendarToolbarArrowBinding includeToolbar,
      @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; if attaching was
    // requested, addView below does it.
    View root = inflater.inflate(R.layout.fragment_calendar_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names include_toolbar.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeCalendarToolbarArrowBinding binding_includeToolbar = IncludeCalendarToolbarArrowBinding.bind(includeToolbar);

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentCalendarDetailListBinding((LinearLayout) rootView, binding_includeToolbar,
          recyclerViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
