/*
 * Holds the views of a banner layout: a ConstraintLayout root with a subtitle, a button text and a
 * title. bind builds it from an already inflated view, and getView hands the root to ViewProvider
 * callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewProvider {
  // Which layout this binding was bound from.
  public final int variant;

  public final ConstraintLayout root;

  public final TextView buttonView;

  public final TextView imageTitle;

  public final TextView subtitleView;

  public BannerBinding(final ConstraintLayout root, final TextView subtitleView,
      final TextView buttonView, final TextView imageTitle, final int variant) {
    this.variant = variant;

    this.root = root;
    this.buttonView = buttonView;
    this.imageTitle = imageTitle;
    this.subtitleView = subtitleView;
  }

  @Override
  public View getView() {
    // Every branch returns root, so variant only records which bind path made this object and
    // never changes the result.
    switch (variant) {
      case 0:
        return this.root;
      default:
        return this.root;
    }
  }

  public static BannerBinding bind(final View rootView) {
    // id always holds the id being looked up, so a break leaves it naming the first absent view;
    // for example, if subtitleTextView is missing, the message names that id and titleTextView is
    // never looked up.
    int id;
    missingId: {
      id = ResourceIds.imageViewBanner;
      // imageViewBanner must be present for the bind to succeed, but the binding does not keep it.
      final ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = ResourceIds.subtitleTextView;
      final TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.textViewBtn;
      final TextView textViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (textViewBtn == null) {
        break missingId;
      }

      id = ResourceIds.titleTextView;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the NullPointerException below.
      return new BannerBinding((ConstraintLayout) rootView, subtitleTextView, textViewBtn,
          titleTextView, 0);
    }

    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
