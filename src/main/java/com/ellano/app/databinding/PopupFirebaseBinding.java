/*
 * Inflates or wraps the popup_firebase layout and exposes its title, description and deep-link
 * text views, plus the included toolbar as a nested binding. inflate builds the tree and passes it
 * to bind. bind resolves the children one by one in a fixed order and throws on the first absent
 * ID, naming it. The constraintLayout field is not looked up: it is the root view itself, so it
 * and getRoot return the same object.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupFirebaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  @NonNull
  public final TextView txtViewDeeplink;

  private PopupFirebaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView, @NonNull IncludeNewCloseToolbarBinding toolbar,
      @NonNull TextView txtViewDeeplink) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.txtViewDeeplink = txtViewDeeplink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here and adding the view is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_firebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFirebaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException
      // before the missing-view checks run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before txtViewDeeplink is checked, and the
      // include binding is only used if that last lookup also succeeds.
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      id = R.id.txtViewDeeplink;
      TextView txtViewDeeplink = ViewBindings.findChildViewById(rootView, R.id.txtViewDeeplink);
      if (txtViewDeeplink == null) {
        break missingId;
      }

      return new PopupFirebaseBinding((ConstraintLayout) rootView, constraintLayout,
          descriptionTextView, titleTextView, binding_toolbar, txtViewDeeplink);
    }
    // Example: with toolbar present but txtViewDeeplink absent, id was last set to
    // R.id.txtViewDeeplink, and getResourceName turns that into the package:id/txtViewDeeplink
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
