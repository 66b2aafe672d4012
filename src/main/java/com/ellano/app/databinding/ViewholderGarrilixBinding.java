/*
 * Inflates or wraps the viewholder_garrilix layout, a ConstraintLayout holding one ImageView and
 * three text views. inflate builds the tree and passes it to bind. bind looks up the four children
 * in declaration order under the root and throws with the resource name of the first missing ID.
 * Only a fully resolved set of views produces an instance.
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

public final class ViewholderGarrilixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewChartImageBg;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewReading;

  @NonNull
  public final TextView txtViewTitle;

  private ViewholderGarrilixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewChartImageBg, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewReading, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgViewChartImageBg = imgViewChartImageBg;
    this.txtViewDesc = txtViewDesc;
    this.txtViewReading = txtViewReading;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGarrilixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGarrilixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.viewholder_garrilix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGarrilixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgViewChartImageBg;
      // Each step records its ID before searching, so whichever lookup returns null leaves the
      // right ID for the error message.
      ImageView imgViewChartImageBg = ViewBindings.findChildViewById(rootView, R.id.imgViewChartImageBg);
      if (imgViewChartImageBg == null) {
        break missingId;
      }

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, R.id.txtViewDesc);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewReading;
      TextView txtViewReading = ViewBindings.findChildViewById(rootView, R.id.txtViewReading);
      if (txtViewReading == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, R.id.txtViewTitle);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The constructor is reached only when all four references are non-null. The
      // ConstraintLayout cast then throws ClassCastException for any other root type.
      return new ViewholderGarrilixBinding((ConstraintLayout) rootView, imgViewChartImageBg,
          txtViewDesc, txtViewReading, txtViewTitle);
    }
    // For example, with imgViewChartImageBg present but txtViewDesc absent, the message names
    // txtViewDesc and the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
