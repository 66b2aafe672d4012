/*
 * Wraps the include_new_selvitec layout, a CardView root holding three included progress layouts,
 * each exposed as an IncludeBiorhythProgressBinding. bind first casts the root, then finds each
 * include by id and binds it through IncludeBiorhythProgressBinding.bind before moving to the
 * next. Only when all three are found does it build the binding; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds include_new_selvitec. cardViewBC is the root CardView itself, so getRoot() and cardViewBC
 * return the same object.
 */
public final class IncludeNewSelvitecBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewBC;

  @NonNull
  public final IncludeBiorhythProgressBinding progressBarEmotional;

  @NonNull
  public final IncludeBiorhythProgressBinding progressBarIntellectual;

  @NonNull
  public final IncludeBiorhythProgressBinding progressBarPhysical;

  private IncludeNewSelvitecBinding(@NonNull CardView rootView, @NonNull CardView cardViewBC,
      @NonNull IncludeBiorhythProgressBinding progressBarEmotional,
      @NonNull IncludeBiorhythProgressBinding progressBarIntellectual,
      @NonNull IncludeBiorhythProgressBinding progressBarPhysical) {
    this.rootView = rootView;
    this.cardViewBC = cardViewBC;
    this.progressBarEmotional = progressBarEmotional;
    this.progressBarIntellectual = progressBarIntellectual;
    this.progressBarPhysical = progressBarPhysical;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewSelvitecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewSelvitecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is held off here so inflate returns this layout's CardView root, which bind casts;
    // addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.include_new_selvitec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewSelvitecBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CardView fails with
      // ClassCastException before any child lookup. No break can occur before id is set, which
      // keeps the throw below well defined.
      CardView cardViewBC = (CardView) rootView;

      id = R.id.progressBarEmotional;
      // Looked up as a plain View since only its presence is checked here; the view itself goes to
      // the nested bind just below.
      View progressBarEmotional = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmotional == null) {
        break missingId;
      }
      IncludeBiorhythProgressBinding binding_progressBarEmotional = IncludeBiorhythProgressBinding.bind(progressBarEmotional);

      id = R.id.progressBarIntellectual;
      View progressBarIntellectual = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIntellectual == null) {
        break missingId;
      }
      IncludeBiorhythProgressBinding binding_progressBarIntellectual = IncludeBiorhythProgressBinding.bind(progressBarIntellectual);

      id = R.id.progressBarPhysical;
      View progressBarPhysical = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPhysical == null) {
        break missingId;
      }
      // The three nested binds run in the order emotional, intellectual, physical, so an exception
      // from an earlier one prevents the later lookups.
      IncludeBiorhythProgressBinding binding_progressBarPhysical = IncludeBiorhythProgressBinding.bind(progressBarPhysical);

      return new IncludeNewSelvitecBinding((CardView) rootView, cardViewBC,
          binding_progressBarEmotional, binding_progressBarIntellectual, binding_progressBarPhysical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
