/*
 * Wraps the include_profile_edittext_item layout: a ConstraintLayout root holding an EditText, an
 * ImageView and a TextView title. inflate loads the layout and passes the root to bind, and bind
 * can also be given a root inflated elsewhere. bind finds the three children by ID in one pass and
 * builds the binding only when all are present.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeProfileEdittextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtTitle;

  private IncludeProfileEdittextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imgView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgView = imgView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent layout params, the same as inflate(inflater, null,
   * false).
   */
  @NonNull
  public static IncludeProfileEdittextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileEdittextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_profile_edittext_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileEdittextItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any missing child skip the constructor; id keeps the last ID tried,
    // so if editText and imgView are found but txtTitle is not, the message names txtTitle.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another type throws ClassCastException.
      return new IncludeProfileEdittextItemBinding((ConstraintLayout) rootView, editText, imgView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
