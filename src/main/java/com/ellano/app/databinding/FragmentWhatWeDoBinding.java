/*
 * Gives typed access to the what-we-do screen's description text and its toolbar. inflate inflates
 * the layout detached, adds it to the parent if asked, and passes it to bind. bind looks up the
 * text first and the toolbar second, wraps the toolbar in a nested binding, and stores each view
 * in a final field.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_what_we_do: the back-and-title toolbar and the description text, both
 * required.
 */
public final class FragmentWhatWeDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  private FragmentWhatWeDoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDescription, @NonNull CustomToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatWeDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the layout; the explicit addView does
    // that instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_what_we_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws a NullPointerException naming the first missing id. */
  @NonNull
  public static FragmentWhatWeDoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it tests for null, so a break carries the absent view's id down
    // to the exception; with no textViewDescription, the toolbar is never searched.
    missingId: {
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      return new FragmentWhatWeDoBinding((LinearLayout) rootView, textViewDescription, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
