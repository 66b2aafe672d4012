/*
 * Holds the views of the include_open_discovery_item layout: a ConstraintLayout root with a
 * CircleImageView, an EditText and a TextView. The inflate overloads inflate that layout and hand
 * the root to bind, which looks up the three children and builds the binding; bind can also be
 * called on a root inflated elsewhere. All fields are final and set once, so a binding keeps
 * pointing at the same views.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeOpenDiscoveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgViewIcon;

  /**
   * An EditText, not a plain TextView, so its content is editable despite the name.
   */
  @NonNull
  public final EditText txtViewInfo;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeOpenDiscoveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgViewIcon, @NonNull EditText txtViewInfo,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgViewIcon = imgViewIcon;
    this.txtViewInfo = txtViewInfo;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpenDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root joins parent only through addView below and only
    // when asked; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_open_discovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpenDiscoveryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgViewIcon;
      // Lookups run in declaration order and stop at the first missing child; a found view of a
      // different type throws ClassCastException on assignment.
      CircleImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.txtViewInfo;
      EditText txtViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfo == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new IncludeOpenDiscoveryItemBinding((ConstraintLayout) rootView, imgViewIcon,
          txtViewInfo, txtViewTitle);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
