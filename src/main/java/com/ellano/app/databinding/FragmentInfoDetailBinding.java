/*
 * Binds the fragment_info_detail layout: a LinearLayout root with an included toolbar section and
 * a content TextView. bind looks up the toolbar first and wraps it in its own binding, then finds
 * the text view, and builds the instance only when both exist. The first missing one is reported
 * by its id in a NullPointerException.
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

public final class FragmentInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  @NonNull
  public final TextView txtViewContent;

  private FragmentInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNewCloseToolbarBinding toolbar, @NonNull TextView txtViewContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtViewContent = txtViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ellano.app.R.layout.fragment_info_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R here is the imported com.ellano.app.R, so this id comes from that class while the other
      // lookups use com.ellano.app.R. The toolbar include in the layout must carry that id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A view missing inside the toolbar section makes this nested bind throw before
      // txtView_content is even looked up.
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      id = com.ellano.app.R.id.txtView_content;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      return new FragmentInfoDetailBinding((LinearLayout) rootView, binding_toolbar,
          txtViewContent);
    }
    // id still holds whichever lookup broke out. For instance, with the toolbar present and the
    // text view absent, it holds txtView_content's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
