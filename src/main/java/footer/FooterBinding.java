/*
 * Wraps an already inflated footer view in an object that holds its LinearLayout root and five
 * child views found by id. bind is the only way to build one, and it either returns the full
 * binding or throws for the first id it cannot find.
 */
package footer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binding for the share footer of a content screen (its include with the id shareLayout): the
 * favourite, play (icon, label and their row) and share buttons, rooted at a LinearLayout.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewFav;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final ImageView imgViewPlay;

  @NonNull
  public final TextView textViewPlay;

  @NonNull
  public final ImageView imgViewShare;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewFav,
      @NonNull LinearLayout playLayout, @NonNull ImageView imgViewPlay,
      @NonNull TextView textViewPlay, @NonNull ImageView imgViewShare) {
    this.rootView = rootView;
    this.imgViewFav = imgViewFav;
    this.playLayout = playLayout;
    this.imgViewPlay = imgViewPlay;
    this.textViewPlay = textViewPlay;
    this.imgViewShare = imgViewShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the views in order and names the first absent one in the thrown NullPointerException.
   */
  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each null check leaves the block early, and control reaches the return only when all five
    // lookups succeed. For example, if the favourite image and play row are found but imgViewPlay
    // is not, id is R.id.imgViewPlay at the break, and the message names that id.
    missingId: {
      id = R.id.imgViewFav;
      ImageView imgViewFav = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFav == null) {
        break missingId;
      }
      id = R.id.playLayout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }
      id = R.id.imgViewPlay;
      ImageView imgViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPlay == null) {
        break missingId;
      }
      id = R.id.textViewPlay;
      TextView textViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlay == null) {
        break missingId;
      }
      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }
      // The root view itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new FooterBinding((LinearLayout) rootView, imgViewFav, playLayout, imgViewPlay,
          textViewPlay, imgViewShare);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
