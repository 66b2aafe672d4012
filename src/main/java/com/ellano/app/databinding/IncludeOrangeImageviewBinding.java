/*
 * Binds the include_orange_imageview layout, whose root is a MaterialCardView, to two LinearLayout
 * children, garriLix and biyoritim, and two TextView children, txtViewBirthAnalyiz and
 * txtViewBiyoritim. The inflate overloads inflate the layout and always finish in bind, which
 * finds the four children by ID and fails as a whole if any is absent. Callers reach the card
 * through getRoot and the children through the public fields.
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
import com.google.android.material.card.MaterialCardView;

public final class IncludeOrangeImageviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout garriLix;

  @NonNull
  public final LinearLayout biyoritim;

  @NonNull
  public final TextView txtViewBirthAnalyiz;

  @NonNull
  public final TextView txtViewBiyoritim;

  private IncludeOrangeImageviewBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout garriLix, @NonNull LinearLayout biyoritim,
      @NonNull TextView txtViewBirthAnalyiz, @NonNull TextView txtViewBiyoritim) {
    this.rootView = rootView;
    this.garriLix = garriLix;
    this.biyoritim = biyoritim;
    this.txtViewBirthAnalyiz = txtViewBirthAnalyiz;
    this.txtViewBiyoritim = txtViewBiyoritim;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrangeImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrangeImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_orange_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrangeImageviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being checked, so a break through the label leaves the first missing
    // one; with garriLix and biyoritim present but txtViewBirthAnalyiz absent, the exception names
    // txtViewBirthAnalyiz.
    missingId: {
      id = R.id.garriLix;
      LinearLayout garriLix = ViewBindings.findChildViewById(rootView, id);
      if (garriLix == null) {
        break missingId;
      }

      id = R.id.biyoritim;
      LinearLayout biyoritim = ViewBindings.findChildViewById(rootView, id);
      if (biyoritim == null) {
        break missingId;
      }

      id = R.id.txtViewBirthAnalyiz;
      TextView txtViewBirthAnalyiz = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBirthAnalyiz == null) {
        break missingId;
      }

      id = R.id.txtViewBiyoritim;
      TextView txtViewBiyoritim = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBiyoritim == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialCardView; any other root throws
      // ClassCastException here.
      return new IncludeOrangeImageviewBinding((MaterialCardView) rootView, garriLix, biyoritim,
          txtViewBirthAnalyiz, txtViewBiyoritim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
