/*
 * Holds the thirteen views of one transit card in final fields: the inner rootLayout, a plain
 * View, the title, date and days-left texts, a ProgressBar, two planet images, an angle image, a
 * description LinearLayout and three more planet images. inflate inflates the card detached, adds
 * it to the parent on request, and hands it to bind. bind resolves every id beneath the root in
 * the same order as the fields. It throws a NullPointerException naming the first id that is
 * absent, so a binding is never half-built.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;

/**
 * View references for R.layout.item_transit_content: one transit card of a category.
 */
public final class ItemTransitContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is distinct from rootView: it is a LinearLayout found by the id rootLayout beneath the
   * root, so it is never the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * It is typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLeftDay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView planet1;

  @NonNull
  public final ImageView planet2;

  @NonNull
  public final ImageView angle;

  /**
   * planetDesc1 to planetDesc3 are also searched from the root, not from inside this layout, so
   * the binding does not check that they sit within it.
   */
  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ImageView planetDesc1;

  @NonNull
  public final ImageView planetDesc2;

  @NonNull
  public final ImageView planetDesc3;

  private ItemTransitContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull View viewOne, @NonNull TextView textViewTitle, @NonNull TextView textViewDate, @NonNull TextView textViewLeftDay, @NonNull ProgressBar progressBar, @NonNull ImageView planet1, @NonNull ImageView planet2, @NonNull ImageView angle, @NonNull LinearLayout llDescription, @NonNull ImageView planetDesc1, @NonNull ImageView planetDesc2, @NonNull ImageView planetDesc3) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.viewOne = viewOne;
    this.textViewTitle = textViewTitle;
    this.textViewDate = textViewDate;
    this.textViewLeftDay = textViewLeftDay;
    this.progressBar = progressBar;
    this.planet1 = planet1;
    this.planet2 = planet2;
    this.angle = angle;
    this.llDescription = llDescription;
    this.planetDesc1 = planetDesc1;
    this.planetDesc2 = planetDesc2;
    this.planetDesc3 = planetDesc3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach the card; the addView below attaches it instead and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitContentBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup and breaks on null, so id names the first missing
    // view. A card with no progressBar, for example, stops at progressBar, and planet1 through
    // planetDesc3 are never searched.
    missingId: {
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewLeftDay;
      TextView textViewLeftDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeftDay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.planet1;
      ImageView planet1 = ViewBindings.findChildViewById(rootView, id);
      if (planet1 == null) {
        break missingId;
      }

      id = R.id.planet2;
      ImageView planet2 = ViewBindings.findChildViewById(rootView, id);
      if (planet2 == null) {
        break missingId;
      }

      id = R.id.angle;
      ImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.planetDesc1;
      ImageView planetDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (planetDesc1 == null) {
        break missingId;
      }

      id = R.id.planetDesc2;
      ImageView planetDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (planetDesc2 == null) {
        break missingId;
      }

      id = R.id.planetDesc3;
      ImageView planetDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (planetDesc3 == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed; the cast then requires the
      // root to be a LinearLayout.
      return new ItemTransitContentBinding((LinearLayout) rootView, rootLayout, viewOne, textViewTitle, textViewDate, textViewLeftDay, progressBar, planet1, planet2, angle, llDescription, planetDesc1, planetDesc2, planetDesc3);
    }
    // The message carries the resource name of id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
