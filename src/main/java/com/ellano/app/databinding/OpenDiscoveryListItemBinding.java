/*
 * Binds open_discovery_list_item, whose root is a NestedScrollView holding an image, a
 * RecyclerView, two text views and an included toolbar. inflate creates the tree from the layout
 * and forwards it to bind. bind resolves the ids in a fixed order and wraps the toolbar include in
 * IncludeNewCloseToolbarBinding. It fails with a NullPointerException naming the first id it
 * cannot find. getRoot returns the scroll view as its own type, so callers need no cast.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenDiscoveryListItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewTitle;

  private OpenDiscoveryListItemBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageView13, @NonNull RecyclerView recyclerView,
      @NonNull IncludeNewCloseToolbarBinding toolbar, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtViewDesc = txtViewDesc;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDiscoveryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDiscoveryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but never attached here, so the
    // returned root is the scroll view and not the parent.
    View root = inflater.inflate(R.layout.open_discovery_list_item, parent, false);
    // A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDiscoveryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if only txtViewDesc is absent, the image, list and toolbar lookups succeed and
    // the toolbar binding is already built. id is R.id.txtViewDesc when the break fires, and
    // txtViewTitle is not checked.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an include, so it is fetched as a plain View. Its typed children come from
      // the nested binding made on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws a ClassCastException.
      return new OpenDiscoveryListItemBinding((NestedScrollView) rootView, imageView13,
          recyclerView, binding_toolbar, txtViewDesc, txtViewTitle);
    }
    // The resource name of the last id tried replaces the raw integer in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
