/*
 * Binds the include_chart_elements layout, whose LinearLayout root holds four ProgressBars and
 * eight TextViews, to final fields. Inflation hands the new tree to bind. bind first takes the
 * root itself as cardViewBC, then looks up the twelve children in a fixed order. It throws on the
 * first one that is absent, so a built object never has a null field. rootView and cardViewBC are
 * set from the same view and so refer to one object.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeChartElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills this from the root, so it is the same instance that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout cardViewBC;

  @NonNull
  public final ProgressBar progresBarEarth;

  @NonNull
  public final ProgressBar progresBarWater;

  @NonNull
  public final ProgressBar progressBarAir;

  @NonNull
  public final ProgressBar progressFire;

  @NonNull
  public final TextView textAirCount;

  @NonNull
  public final TextView textEarthCount;

  @NonNull
  public final TextView textWaterCount;

  @NonNull
  public final TextView txtViewAir;

  @NonNull
  public final TextView txtViewEarth;

  @NonNull
  public final TextView txtViewFire;

  @NonNull
  public final TextView txtViewFireCount;

  @NonNull
  public final TextView txtWater;

  private IncludeChartElementsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewBC, @NonNull ProgressBar progresBarEarth,
      @NonNull ProgressBar progresBarWater, @NonNull ProgressBar progressBarAir,
      @NonNull ProgressBar progressFire, @NonNull TextView textAirCount,
      @NonNull TextView textEarthCount, @NonNull TextView textWaterCount,
      @NonNull TextView txtViewAir, @NonNull TextView txtViewEarth, @NonNull TextView txtViewFire,
      @NonNull TextView txtViewFireCount, @NonNull TextView txtWater) {
    this.rootView = rootView;
    this.cardViewBC = cardViewBC;
    this.progresBarEarth = progresBarEarth;
    this.progresBarWater = progresBarWater;
    this.progressBarAir = progressBarAir;
    this.progressFire = progressFire;
    this.textAirCount = textAirCount;
    this.textEarthCount = textEarthCount;
    this.textWaterCount = textWaterCount;
    this.txtViewAir = txtViewAir;
    this.txtViewEarth = txtViewEarth;
    this.txtViewFire = txtViewFire;
    this.txtViewFireCount = txtViewFireCount;
    this.txtWater = txtWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChartElementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only provides layout params, and the explicit
    // addView does the attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.include_chart_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartElementsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
    // ClassCastException before any missing-id check runs.
    LinearLayout cardViewBC = (LinearLayout) rootView;
    int id;
    // The twelve lookups run in the order written, and the first miss ends the block with id still
    // set to it. If progresBarWater and txt_water are both absent, only progresBarWater is
    // reported.
    missingId: {
      id = R.id.progresBarEarth;
      ProgressBar progresBarEarth = ViewBindings.findChildViewById(rootView, id);
      if (progresBarEarth == null) {
        break missingId;
      }

      id = R.id.progresBarWater;
      ProgressBar progresBarWater = ViewBindings.findChildViewById(rootView, id);
      if (progresBarWater == null) {
        break missingId;
      }

      id = R.id.progressBarAir;
      ProgressBar progressBarAir = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAir == null) {
        break missingId;
      }

      id = R.id.progressFire;
      ProgressBar progressFire = ViewBindings.findChildViewById(rootView, id);
      if (progressFire == null) {
        break missingId;
      }

      id = R.id.textAirCount;
      TextView textAirCount = ViewBindings.findChildViewById(rootView, id);
      if (textAirCount == null) {
        break missingId;
      }

      id = R.id.textEarthCount;
      TextView textEarthCount = ViewBindings.findChildViewById(rootView, id);
      if (textEarthCount == null) {
        break missingId;
      }

      id = R.id.textWaterCount;
      TextView textWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (textWaterCount == null) {
        break missingId;
      }

      id = R.id.txtViewAir;
      TextView txtViewAir = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAir == null) {
        break missingId;
      }

      id = R.id.txtViewEarth;
      TextView txtViewEarth = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEarth == null) {
        break missingId;
      }

      id = R.id.txtViewFire;
      TextView txtViewFire = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFire == null) {
        break missingId;
      }

      id = R.id.txtViewFireCount;
      TextView txtViewFireCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFireCount == null) {
        break missingId;
      }

      // The resource id is txt_water, with an underscore, while the field is txtWater. A missing
      // view is reported under the resource name, ending id/txt_water.
      id = R.id.txt_water;
      TextView txtWater = ViewBindings.findChildViewById(rootView, id);
      if (txtWater == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once as cardViewBC, so both fields
      // hold the same LinearLayout.
      return new IncludeChartElementsBinding((LinearLayout) rootView, cardViewBC, progresBarEarth,
          progresBarWater, progressBarAir, progressFire, textAirCount, textEarthCount,
          textWaterCount, txtViewAir, txtViewEarth, txtViewFire, txtViewFireCount, txtWater);
    }
    // Converts the id recorded at the break into a name such as com.ellano.app:id/progressFire for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
