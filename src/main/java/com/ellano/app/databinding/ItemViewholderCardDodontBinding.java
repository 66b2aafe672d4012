/*
 * Binds the item_viewholder_card_dodont layout, a LinearLayout root with four required text views:
 * txtDescDo, txtDescDont, txtTitleDo and txtTitleDont. inflate builds the view tree and hands it
 * to bind, which finds the four by ID and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ItemViewholderCardDodontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescDo;

  @NonNull
  public final TextView txtDescDont;

  @NonNull
  public final TextView txtTitleDo;

  @NonNull
  public final TextView txtTitleDont;

  private ItemViewholderCardDodontBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDescDo, @NonNull TextView txtDescDont, @NonNull TextView txtTitleDo,
      @NonNull TextView txtTitleDont) {
    this.rootView = rootView;
    this.txtDescDo = txtDescDo;
    this.txtDescDont = txtDescDont;
    this.txtTitleDo = txtTitleDo;
    this.txtTitleDont = txtTitleDont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewholderCardDodontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewholderCardDodontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attachToParent true then
    // calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_viewholder_card_dodont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewholderCardDodontBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Both descriptions are looked up before both titles; if txt_desc_dont and txt_title_do are
    // both absent, the break after txt_desc_dont leaves id there and that name is reported.
    missingId: {
      id = R.id.txt_desc_do;
      TextView txtDescDo = ViewBindings.findChildViewById(rootView, id);
      if (txtDescDo == null) {
        break missingId;
      }

      id = R.id.txt_desc_dont;
      TextView txtDescDont = ViewBindings.findChildViewById(rootView, id);
      if (txtDescDont == null) {
        break missingId;
      }

      id = R.id.txt_title_do;
      TextView txtTitleDo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDo == null) {
        break missingId;
      }

      id = R.id.txt_title_dont;
      TextView txtTitleDont = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDont == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only when all four text views exist.
      return new ItemViewholderCardDodontBinding((LinearLayout) rootView, txtDescDo, txtDescDont,
          txtTitleDo, txtTitleDont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
