/*
 * Wraps an inflated row layout whose root is a ConstraintLayout and exposes its circular icon and
 * three text views as final fields. Both inflate overloads end in bind, which looks up each child
 * by id and only then builds the instance through the private constructor, so every field of a
 * returned binding is non-null. A layout that lacks any of the four ids makes bind throw instead
 * of returning a partial binding.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** A view binding for {@code item_home_planet.xml} layouts. */
public final class ItemHomePlanetBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CircleImageView iconImgView;

  @NonNull public final TextView titleAllTransit;

  @NonNull public final TextView titleTextDescription;

  @NonNull public final TextView titleTextView;

  private ItemHomePlanetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView iconImgView, @NonNull TextView titleAllTransit,
      @NonNull TextView titleTextDescription, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImgView = iconImgView;
    this.titleAllTransit = titleAllTransit;
    this.titleTextDescription = titleTextDescription;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the row gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. Attaching is done
    // by hand below so that bind still receives the row's own root rather than the parent, and a
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePlanetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconImgView;
      CircleImageView iconImgView = ViewBindings.findChildViewById(rootView, id);
      if (iconImgView == null) {
        break missingId;
      }

      id = R.id.titleAllTransit;
      TextView titleAllTransit = ViewBindings.findChildViewById(rootView, id);
      if (titleAllTransit == null) {
        break missingId;
      }

      id = R.id.titleTextDescription;
      TextView titleTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleTextDescription == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new ItemHomePlanetBinding((ConstraintLayout) rootView, iconImgView, titleAllTransit,
          titleTextDescription, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
