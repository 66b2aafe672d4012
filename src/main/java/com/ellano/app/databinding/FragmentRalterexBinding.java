/*
 * Maps R.layout.fragment_ralterex to typed fields: two RecyclerViews, five TextViews, a plain
 * view5, and a toolbar include bound through IncludeHomeTopbarBinding. Both inflate overloads end
 * in bind. bind checks nine ids in order and throws on the first absent one, naming it.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View references for R.layout.fragment_ralterex under a ScrollView root; fields are non-null
 * because bind never returns with one missing.
 */
public final class FragmentRalterexBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * recyclerViewRagReport and recyclerViewTeldetra share a type, as do the five TextViews, so
   * swapped arguments in the constructor call would still compile.
   */
  @NonNull
  public final RecyclerView recyclerViewRagReport;

  @NonNull
  public final RecyclerView recyclerViewTeldetra;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * This field is declared before titleReport, but the constructor takes titleReport first;
   * constructor order follows bind's lookup order, not field order.
   */
  @NonNull
  public final IncludeHomeTopbarBinding toolbar;

  @NonNull
  public final TextView titleReport;

  @NonNull
  public final TextView txtViewReading;

  @NonNull
  public final TextView txtViewWhConsultant;

  @NonNull
  public final View view5;

  /**
   * Parameters run in bind's lookup order; adding a view means keeping this list, the assignments
   * and the call in bind in the same order.
   */
  private FragmentRalterexBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerViewRagReport, @NonNull RecyclerView recyclerViewTeldetra, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView titleReport,
      @NonNull IncludeHomeTopbarBinding toolbar, @NonNull TextView txtViewReading, @NonNull TextView txtViewWhConsultant,
      @NonNull View view5) {
    this.rootView = rootView;
    this.recyclerViewRagReport = recyclerViewRagReport;
    this.recyclerViewTeldetra = recyclerViewTeldetra;
    this.textView = textView;
    this.textView2 = textView2;
    this.titleReport = titleReport;
    this.toolbar = toolbar;
    this.txtViewReading = txtViewReading;
    this.txtViewWhConsultant = txtViewWhConsultant;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalterexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalterexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the ScrollView root itself, which bind casts; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ralterex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRalterexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries the failing id past the return to the throw below; only a full pass reaches
    // the constructor.
    missingId: {
      id = R.id.recyclerViewRagReport;
      RecyclerView recyclerViewRagReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRagReport == null) {
        break missingId;
      }

      id = R.id.recyclerViewTeldetra;
      RecyclerView recyclerViewTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeldetra == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleReport;
      TextView titleReport = ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing child inside the topbar include fails in this nested bind, before
      // txtViewReading, txtViewWhConsultant and view5 are checked.
      IncludeHomeTopbarBinding binding_toolbar = IncludeHomeTopbarBinding.bind(toolbar);

      id = R.id.txtViewReading;
      TextView txtViewReading = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReading == null) {
        break missingId;
      }

      id = R.id.txtViewWhConsultant;
      TextView txtViewWhConsultant = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWhConsultant == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root is of another class.
      return new FragmentRalterexBinding((ScrollView) rootView, recyclerViewRagReport,
          recyclerViewTeldetra, textView, textView2, titleReport, binding_toolbar, txtViewReading, txtViewWhConsultant, view5);
    }
    // Example: if view5 is the only absent view, all eight earlier lookups pass and id still holds
    // R.id.view5 when its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
