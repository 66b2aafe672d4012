/*
 * Gives typed access to one wellbeing page's picture, title, description and its included share
 * row. inflate creates the layout unattached, adds it to parent only on request, and hands it to
 * bind. bind resolves the four ids and wraps the included row in its own IncludeShareFavBinding,
 * so callers reach that row's views through includeShareFav rather than through this class.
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
 * Binding for item_wellbeing_content, rooted at a LinearLayout: picture, title, text and the share
 * row of one chakra page.
 */
public final class ItemWellbeingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final IncludeShareFavBinding includeShareFav;

  private ItemWellbeingContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView description,
      @NonNull IncludeShareFavBinding includeShareFav) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.includeShareFav = includeShareFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellbeingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wellbeing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
  @NonNull
  public static ItemWellbeingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids here: image comes from imgView, title from
      // titleTextView and description from descriptionTextView. A missing view is therefore
      // reported under its layout id, such as "id/titleTextView", not under the field name.
      id = R.id.imgView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.includeShareFav;
      // The include is looked up as a plain View because the includeShareFav id sits on the
      // included layout's root. IncludeShareFavBinding.bind then builds the row's binding from
      // that root.
      View includeShareFav = ViewBindings.findChildViewById(rootView, id);
      if (includeShareFav == null) {
        break missingId;
      }
      // The nested bind runs only after all four lookups have succeeded, and rootView must be a
      // LinearLayout for the cast.
      return new ItemWellbeingContentBinding((LinearLayout) rootView, image, title, description,
          IncludeShareFavBinding.bind(includeShareFav));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
