/*
 * Gives typed access to the include_text_imageview layout: an image view and a text view on a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds both children by id and returns the binding, or it throws naming the first one it cannot
 * find.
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

public final class IncludeTextImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgaView;

  @NonNull
  public final TextView txtView;

  private IncludeTextImageviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgaView,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imgaView = imgaView;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTextImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTextImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below rather than the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_text_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTextImageviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null from either lookup breaks out with id still holding that lookup's id; imgaView is
    // searched first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.imgaView;
      ImageView imgaView = ViewBindings.findChildViewById(rootView, id);
      if (imgaView == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout for this cast to
      // succeed.
      return new IncludeTextImageviewBinding((LinearLayout) rootView, imgaView, txtView);
    }
    // The int id is turned into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
