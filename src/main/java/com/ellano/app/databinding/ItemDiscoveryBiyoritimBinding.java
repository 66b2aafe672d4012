/*
 * Wraps one card layout that holds an image, a title text and a "see all" text, and gives typed,
 * non-null access to those three children. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * finds each child by id before the private constructor stores them. Every field is final, so an
 * instance stays tied to the one view tree it was bound from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoveryBiyoritimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtViewSeeAll;

  private ItemDiscoveryBiyoritimBinding(@NonNull CardView rootView,
      @NonNull ImageView imageContent, @NonNull TextView textTitle, @NonNull TextView txtViewSeeAll) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.textTitle = textTitle;
    this.txtViewSeeAll = txtViewSeeAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryBiyoritimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryBiyoritimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. The view is added by hand only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_biyoritim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryBiyoritimBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break it still names the first absent
    // child. For example, if textTitle is missing, the message names textTitle and txtViewSeeAll
    // is never searched.
    missingId: {
      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txtViewSeeAll;
      TextView txtViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSeeAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a CardView.
      return new ItemDiscoveryBiyoritimBinding((CardView) rootView, imageContent, textTitle,
          txtViewSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
