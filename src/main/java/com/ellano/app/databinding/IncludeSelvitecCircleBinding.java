/*
 * Binds include_selvitec_circle, a LinearLayout holding three included progress blocks, and builds
 * a nested IncludeBiorhythProgressBinding for each one. bind finds each included root by id, then
 * hands it to IncludeBiorhythProgressBinding.bind, which resolves progressBar, textScore and
 * textViewTitle inside that block. A caller therefore reaches, for instance, the physical score
 * text as progressBarPhysical.textScore. The three blocks share one inner layout, so their inner
 * ids repeat. Each inner lookup is scoped to its own block root, so the repeated ids do not clash.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds include_selvitec_circle. Each of its three progress children is an
 * include_biorhyth_progress layout with its own nested binding.
 */
public final class IncludeSelvitecCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout cardViewBC;

  @NonNull
  public final IncludeBiorhythProgressBinding progressBarEmotional;

  @NonNull
  public final IncludeBiorhythProgressBinding progressBarIntellectual;

  @NonNull
  public final IncludeBiorhythProgressBinding progressBarPhysical;

  private IncludeSelvitecCircleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewBC,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelvitecCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelvitecCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.include_selvitec_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelvitecCircleBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is cast directly instead of
      // being looked up.
      LinearLayout cardViewBC = (LinearLayout) rootView;

      id = R.id.progressBarEmotional;
      // Fetched as a plain View because its concrete type comes from the included layout's root.
      // The nested bind casts it to ConstraintLayout.
      View progressBarEmotional = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmotional == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming an inner id, such as textScore.
      // That happens before the next block is even looked up, and the error does not pass through
      // the missingId block.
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
      // Built last. By this point the emotional and intellectual blocks have both bound fully.
      IncludeBiorhythProgressBinding binding_progressBarPhysical = IncludeBiorhythProgressBinding.bind(progressBarPhysical);

      return new IncludeSelvitecCircleBinding((LinearLayout) rootView, cardViewBC,
          binding_progressBarEmotional, binding_progressBarIntellectual,
          binding_progressBarPhysical);
    }
    // Only outer ids reach here: progressBarEmotional, progressBarIntellectual or
    // progressBarPhysical.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
