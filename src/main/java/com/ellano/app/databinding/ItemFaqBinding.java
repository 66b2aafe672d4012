/*
 * Binds a question-and-answer row whose LinearLayout root holds an arrow image, a question text,
 * an answer text and a plain View. Both inflate methods end in bind, which finds the four children
 * by id in order and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id. Changing which children the row needs means
 * changing the lookups in bind and the constructor together.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtViewAnswer;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtView, @NonNull TextView txtViewAnswer, @NonNull View view) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtView = txtView;
    this.txtViewAnswer = txtViewAnswer;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation; addView below attaches it only on request, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is imgArrow, txtView, txtViewAnswer, view. If, say, txtViewAnswer is missing,
      // id holds R.id.txtViewAnswer after the break and view is skipped.
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.txtViewAnswer;
      TextView txtViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAnswer == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the lookup is typed as View, this step fails only when the id is absent, never
      // because of the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a non-LinearLayout root then
      // throws ClassCastException.
      return new ItemFaqBinding((LinearLayout) rootView, imgArrow, txtView, txtViewAnswer, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
