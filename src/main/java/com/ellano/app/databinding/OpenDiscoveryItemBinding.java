/*
 * Binds the open_discovery_item layout: one image view plus two included sub-layouts under a
 * ConstraintLayout root. Each include is wrapped in its own binding class. inflate builds the tree
 * and passes it to bind. bind finds each child by id, and for the two includes it hands the found
 * view to the nested binding's bind. The private constructor then stores the image view and both
 * nested bindings.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OpenDiscoveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final IncludeOpenDiscoveryItemBinding includeDiscoveryItem;

  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  private OpenDiscoveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView13,
      @NonNull IncludeOpenDiscoveryItemBinding includeDiscoveryItem,
      @NonNull IncludeNewCloseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.includeDiscoveryItem = includeDiscoveryItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent's layout params apply and
    // the layout's own root is what reaches bind.
    View root = inflater.inflate(R.layout.open_discovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDiscoveryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first absent id wins: a break leaves id at that lookup's value and jumps to the throw
    // after the block.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.includeDiscoveryItem;
      // The include is looked up as a plain View because only its root is needed here. Its
      // children are reached through the nested binding built from it.
      View includeDiscoveryItem = ViewBindings.findChildViewById(rootView, id);
      if (includeDiscoveryItem == null) {
        break missingId;
      }
      // The include is bound before the toolbar lookup runs, so the steps happen strictly in this
      // order.
      IncludeOpenDiscoveryItemBinding binding_includeDiscoveryItem = IncludeOpenDiscoveryItemBinding.bind(includeDiscoveryItem);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      // rootView must be a ConstraintLayout for this cast to hold.
      return new OpenDiscoveryItemBinding((ConstraintLayout) rootView, imageView13,
          binding_includeDiscoveryItem, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
