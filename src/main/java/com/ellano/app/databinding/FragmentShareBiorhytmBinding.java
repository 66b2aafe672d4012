/*
 * Binds fragment_share_biorhytm, whose parts are an included scores layout, a text and an image.
 * inflate builds the tree and hands it to bind, which resolves the include into
 * IncludeNewSelvitecBinding before checking the text and the image. A missing view at any step
 * ends in a NullPointerException naming that view.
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

/**
 * View references for R.layout.fragment_share_biorhytm: the card of scores, reading and badge that
 * is drawn into the shared image.
 */
public final class FragmentShareBiorhytmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout with id progressTriple; its inner views are reached
   * through this field.
   */
  @NonNull
  public final IncludeNewSelvitecBinding progressTriple;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView downloadImageView;

  private FragmentShareBiorhytmBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNewSelvitecBinding progressTriple, @NonNull TextView shareText,
      @NonNull ImageView downloadImageView) {
    this.rootView = rootView;
    this.progressTriple = progressTriple;
    this.shareText = shareText;
    this.downloadImageView = downloadImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBiorhytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent false the tree stays out of any view hierarchy until
    // the caller adds it.
    View root = inflater.inflate(R.layout.fragment_share_biorhytm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBiorhytmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressTriple;
      View progressTriple = ViewBindings.findChildViewById(rootView, id);
      if (progressTriple == null) {
        break missingId;
      }
      // Built right after its null check, before shareText and downloadImageView are confirmed; if
      // either is missing, the nested binding is discarded along with the exception.
      IncludeNewSelvitecBinding binding_progressTriple = IncludeNewSelvitecBinding.bind(progressTriple);

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.downloadImageView;
      ImageView downloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageView == null) {
        break missingId;
      }

      return new FragmentShareBiorhytmBinding((LinearLayout) rootView, binding_progressTriple,
          shareText, downloadImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
