/*
 * Builds a typed holder for the eleven child views of one inflated transit-detail layout, so
 * callers can fill its titles, dates, description and planet and angle images without repeated
 * findViewById calls. inflate creates the layout and passes it to bind. bind looks up each child
 * by id in field order and either returns a complete binding or throws, so no partly filled
 * binding is ever built. The root and every reference are final and set once in the private
 * constructor, so a binding stays tied to one layout instance.
 */
package com.ellano.app.databinding;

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
import com.ellano.app.R;

/**
 * View references for R.layout.item_transit_content_detail: one transit page.
 */
public final class ItemTransitContentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final ImageView planet1;

  @NonNull
  public final ImageView angle;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewTitleMostIntenseDate;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ImageView planetDesc1;

  @NonNull
  public final ImageView planetDesc2;

  @NonNull
  public final ImageView planetDesc3;

  private ItemTransitContentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull TextView textViewDescription, @NonNull ImageView planet1, @NonNull ImageView angle, @NonNull TextView textViewStartDate, @NonNull TextView textViewEndDate, @NonNull TextView textViewTitleMostIntenseDate, @NonNull LinearLayout llDescription, @NonNull ImageView planetDesc1, @NonNull ImageView planetDesc2, @NonNull ImageView planetDesc3) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.planet1 = planet1;
    this.angle = angle;
    this.textViewStartDate = textViewStartDate;
    this.textViewEndDate = textViewEndDate;
    this.textViewTitleMostIntenseDate = textViewTitleMostIntenseDate;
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
  public static ItemTransitContentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that inflate returns the item's own
    // LinearLayout rather than the parent, which is the view bind needs. The parent still supplies
    // the layout parameters, and the view is added to it by hand only when attachToParent asks for
    // it.
    View root = inflater.inflate(R.layout.item_transit_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final return throws ClassCastException. It
   * must also contain every id looked up below; the lookups run in field order and stop at the
   * first miss.
   */
  @NonNull
  public static ItemTransitContentDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found. Only the return at the end leaves the block normally.
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.planet1;
      ImageView planet1 = ViewBindings.findChildViewById(rootView, id);
      if (planet1 == null) {
        break missingId;
      }

      id = R.id.angle;
      ImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      TextView textViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewTitleMostIntenseDate;
      TextView textViewTitleMostIntenseDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMostIntenseDate == null) {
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

      return new ItemTransitContentDetailBinding((LinearLayout) rootView, textViewTitle, textViewDescription, planet1, angle, textViewStartDate, textViewEndDate, textViewTitleMostIntenseDate, llDescription, planetDesc1, planetDesc2, planetDesc3);
    }
    // getResourceName turns the failed int id into its full "package:id/name" form. A missing
    // textViewEndDate, for example, gives a message ending in "id/textViewEndDate" rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
