/*
 * Wraps the include_home_topbar layout, whose root must be a ConstraintLayout, giving typed access
 * to a name label, three image views, a linear layout and three nested IncludeTextImageviewBinding
 * instances. bind walks the children in a fixed order. Plain views are found and null-checked,
 * while each included view is found and then passed to IncludeTextImageviewBinding.bind before the
 * next lookup runs. Any missing id ends the walk with a NullPointerException naming that id, so
 * the constructor is reached only when every field has a value.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeHomeTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout garriLixInclude;

  @NonNull
  public final ImageView imgViewNotRead;

  @NonNull
  public final ImageView imgViewNotification;

  @NonNull
  public final ImageView imgViewProfile;

  @NonNull
  public final IncludeTextImageviewBinding includeMoon;

  @NonNull
  public final IncludeTextImageviewBinding includeSun;

  @NonNull
  public final IncludeTextImageviewBinding includeYukselen;

  @NonNull
  public final TextView txtViewName;

  private IncludeHomeTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout garriLixInclude, @NonNull ImageView imgViewNotRead,
      @NonNull ImageView imgViewNotification, @NonNull ImageView imgViewProfile,
      @NonNull IncludeTextImageviewBinding includeMoon,
      @NonNull IncludeTextImageviewBinding includeSun,
      @NonNull IncludeTextImageviewBinding includeYukselen, @NonNull TextView txtViewName) {
    this.rootView = rootView;
    this.garriLixInclude = garriLixInclude;
    this.imgViewNotRead = imgViewNotRead;
    this.imgViewNotification = imgViewNotification;
    this.imgViewProfile = imgViewProfile;
    this.includeMoon = includeMoon;
    this.includeSun = includeSun;
    this.includeYukselen = includeYukselen;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as this layout's root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.include_home_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeTopbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the constructor to the throw, where id still holds the lookup that
    // failed. For example, if garriLixInclude and imgViewNotRead are found but imgViewNotification
    // is not, the message names imgViewNotification and none of the includes are bound.
    missingId: {
      id = R.id.garriLixInclude;
      LinearLayout garriLixInclude = ViewBindings.findChildViewById(rootView, id);
      if (garriLixInclude == null) {
        break missingId;
      }

      id = R.id.imgViewNotRead;
      ImageView imgViewNotRead = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNotRead == null) {
        break missingId;
      }

      id = R.id.imgViewNotification;
      ImageView imgViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNotification == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      ImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.includeMoon;
      // Looked up as a plain View because only its presence is checked here. The view is then
      // handed to IncludeTextImageviewBinding.bind, which runs before includeSun is looked up.
      View includeMoon = ViewBindings.findChildViewById(rootView, id);
      if (includeMoon == null) {
        break missingId;
      }
      IncludeTextImageviewBinding binding_includeMoon = IncludeTextImageviewBinding.bind(includeMoon);

      id = R.id.includeSun;
      View includeSun = ViewBindings.findChildViewById(rootView, id);
      if (includeSun == null) {
        break missingId;
      }
      IncludeTextImageviewBinding binding_includeSun = IncludeTextImageviewBinding.bind(includeSun);

      id = R.id.includeYukselen;
      View includeYukselen = ViewBindings.findChildViewById(rootView, id);
      if (includeYukselen == null) {
        break missingId;
      }
      // The three nested binds run in the order moon, sun, yukselen, so an exception from any of
      // them stops the rest and leaves txtViewName unchecked.
      IncludeTextImageviewBinding binding_includeYukselen = IncludeTextImageviewBinding.bind(includeYukselen);

      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every child has been found.
      return new IncludeHomeTopbarBinding((ConstraintLayout) rootView, garriLixInclude,
          imgViewNotRead, imgViewNotification, imgViewProfile, binding_includeMoon,
          binding_includeSun, binding_includeYukselen, txtViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
