/*
 * Gives typed access to the list_item_select_language layout: a LinearLayout root, a nested
 * LinearLayout, an accept image and a country text view. The inflate overloads create and
 * optionally attach the tree, then call bind. bind finds three ids in order, uses the root itself
 * as mainLayout, and throws naming the first missing id.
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

public final class ListItemSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewAccept;

  @NonNull
  public final LinearLayout languageLayout;

  /**
   * The root view under a second name; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textViewCountry;

  private ListItemSelectLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgViewAccept, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout mainLayout, @NonNull TextView textViewCountry) {
    this.rootView = rootView;
    this.imgViewAccept = imgViewAccept;
    this.languageLayout = languageLayout;
    this.mainLayout = mainLayout;
    this.textViewCountry = textViewCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.list_item_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgViewAccept;
      ImageView imgViewAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAccept == null) {
        break missingId;
      }

      // The resource entry is language_layout while the field is languageLayout; the lookup uses
      // the resource name.
      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups, so a non-LinearLayout root throws
      // ClassCastException here only if imgViewAccept and language_layout were both found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // Last lookup; a null here leaves id as R.id.textView_country for the message.
      id = R.id.textView_country;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same object.
      return new ListItemSelectLanguageBinding((LinearLayout) rootView, imgViewAccept,
          languageLayout, mainLayout, textViewCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
