/*
 * Collects the views of R.layout.fragment_avatar: a LinearLayout holding a CircleImageView, a
 * clear icon, a RecyclerView, a close toolbar and a text view. bind looks them up in order and
 * wraps only the toolbar include, in CustomToolbarCloseBinding. It throws on the first absent id,
 * naming it, so a returned binding has all five references set.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the de.hdodenhof circleimageview library; the id circleImageView must resolve to
   * that class, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imgViewClear;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding of the included toolbar, not the raw view; the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  @NonNull
  public final TextView txtViewSet;

  private FragmentAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ImageView imgViewClear,
      @NonNull RecyclerView recyclerView, @NonNull CustomToolbarCloseBinding toolbar,
      @NonNull TextView txtViewSet) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imgViewClear = imgViewClear;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtViewSet = txtViewSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's LinearLayout, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views typed in an assignment are cast there, so a view of the wrong class fails with
    // ClassCastException rather than with the missing-view message below.
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imgViewClear;
      ImageView imgViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped at once, so a view missing inside the toolbar include throws here before
      // txtViewSet is checked.
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      id = R.id.txtViewSet;
      TextView txtViewSet = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSet == null) {
        break missingId;
      }

      return new FragmentAvatarBinding((LinearLayout) rootView, circleImageView, imgViewClear,
          recyclerView, binding_toolbar, txtViewSet);
    }
    // Reached only through a break; id is whichever of the five ids was tried last, for example
    // R.id.imgViewClear when the clear icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
