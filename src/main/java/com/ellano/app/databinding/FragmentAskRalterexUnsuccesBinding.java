/*
 * Gives typed access to the fragment_ask_ralterex_unsucces layout, whose root is a
 * ConstraintLayout. Its inflate methods create the root and pass it to bind. bind checks seven
 * children by id in order and wraps the toolbar include in an IncludeNewCloseToolbarBinding. It
 * then either builds the binding through the private constructor or throws, naming the first id
 * that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_ask_ralterex_unsucces. It has the same views as the success layout except
 * textView41.
 */
public final class FragmentAskRalterexUnsuccesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgViewPrice1;

  @NonNull
  public final TextView textView11;

  /**
   * A nested binding built from the toolbar include's root, not the raw view.
   */
  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  @NonNull
  public final TextView txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private, so each instance comes from bind with all seven views already found.
   */
  private FragmentAskRalterexUnsuccesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imgViewPrice1, @NonNull TextView textView11,
      @NonNull IncludeNewCloseToolbarBinding toolbar, @NonNull TextView txtViewContent,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imgViewPrice1 = imgViewPrice1;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskRalterexUnsuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskRalterexUnsuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_ask_ralterex_unsucces, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, and parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskRalterexUnsuccesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it pointing at the first view not
      // found in this order.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgViewPrice1;
      ImageView imgViewPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPrice1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound immediately. If a later id is missing, this nested binding is simply
      // discarded when the method throws.
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentAskRalterexUnsuccesBinding((ConstraintLayout) rootView, imageView12,
          imageView13, imgViewPrice1, textView11, binding_toolbar, txtViewContent, txtViewTitle);
    }
    // Resolves the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
