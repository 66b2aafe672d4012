/*
 * Finds a circular image, two RecyclerViews, three text views, a close image and a plain View
 * beneath a NestedScrollView and holds them in typed fields. inflate builds the tree from the
 * layout resource and hands its root to bind. bind checks every id in a fixed order and throws on
 * the first miss; only a pass in which every lookup succeeds reaches the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the teldetra detail layout with a NestedScrollView root. Every listed child is required,
 * so each field is non-null once built.
 */
public final class FragmentSelectTeldetraDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library. The layout must declare that class under
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ralterexImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgViewClose;

  /**
   * recyclerViewPackage and tagList are separate RecyclerViews with their own ids, each found and
   * checked on its own; bind attaches no adapter to either.
   */
  @NonNull
  public final RecyclerView recyclerViewPackage;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView txtViewRalterexName;

  @NonNull
  public final View view6;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked.
   */
  private FragmentSelectTeldetraDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ralterexImage, @NonNull TextView description,
      @NonNull ImageView imgViewClose, @NonNull RecyclerView recyclerViewPackage,
      @NonNull RecyclerView tagList, @NonNull TextView textView24,
      @NonNull TextView txtViewRalterexName, @NonNull View view6) {
    this.rootView = rootView;
    this.ralterexImage = ralterexImage;
    this.description = description;
    this.imgViewClose = imgViewClose;
    this.recyclerViewPackage = recyclerViewPackage;
    this.tagList = tagList;
    this.textView24 = textView24;
    this.txtViewRalterexName = txtViewRalterexName;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTeldetraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTeldetraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the value bound is the layout root; attaching, when
    // requested, happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_select_teldetra_detail, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException before any
    // binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTeldetraDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ralterexImage and description are present but imgViewClose is absent, the break
    // leaves id equal to R.id.imgViewClose, and the exception names that entry.
    missingId: {
      id = R.id.ralterexImage;
      // findChildViewById searches beneath rootView only and returns null when no descendant has
      // the id.
      CircleImageView ralterexImage = ViewBindings.findChildViewById(rootView, id);
      if (ralterexImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewPackage;
      RecyclerView recyclerViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackage == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.txtViewRalterexName;
      TextView txtViewRalterexName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRalterexName == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when every
      // child was found.
      return new FragmentSelectTeldetraDetailBinding((NestedScrollView) rootView, ralterexImage,
          description, imgViewClose, recyclerViewPackage, tagList, textView24, txtViewRalterexName,
          view6);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
