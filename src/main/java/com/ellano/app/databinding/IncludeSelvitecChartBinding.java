/*
 * Binds include_selvitec_chart, whose CardView root wraps an AAChartView. inflate creates the tree
 * and calls bind. bind checks only for the chart view, because the second CardView reference is
 * taken from the root rather than searched for. The binding stores the chart view but does not
 * configure it or give it data.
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
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Binds include_selvitec_chart. Its root CardView is exposed both through getRoot and as
 * cardViewBC.
 */
public final class IncludeSelvitecChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewBC;

  @NonNull
  public final AAChartView longTermChartView;

  private IncludeSelvitecChartBinding(@NonNull CardView rootView, @NonNull CardView cardViewBC,
      @NonNull AAChartView longTermChartView) {
    this.rootView = rootView;
    this.cardViewBC = cardViewBC;
    this.longTermChartView = longTermChartView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelvitecChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelvitecChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params. The root is added to it afterwards if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_selvitec_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelvitecChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root and never matches the root itself, so this
      // reference is taken by casting rootView instead of by lookup. The cast throws
      // ClassCastException unless the root is a CardView.
      CardView cardViewBC = (CardView) rootView;

      id = R.id.longTermChartView;
      // Looked up like any other child view; only its presence and type are checked here.
      AAChartView longTermChartView = ViewBindings.findChildViewById(rootView, id);
      if (longTermChartView == null) {
        break missingId;
      }

      // rootView and cardViewBC end up as the same object.
      return new IncludeSelvitecChartBinding((CardView) rootView, cardViewBC, longTermChartView);
    }
    // Only longTermChartView can be named here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
