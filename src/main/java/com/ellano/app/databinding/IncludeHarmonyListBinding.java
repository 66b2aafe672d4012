/*
 * Holds the four views of the harmony list section: the title and edit texts, the RecyclerView of
 * followed profiles and the add text. inflate creates the layout detached, adds it to the parent
 * on request, then defers to bind. bind searches for the four ids in a fixed order and stores them
 * in final fields. Any absent view stops binding with a NullPointerException that names it.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds include_harmony_list: the counts title, the edit entry, the followed profiles and the
 * add button of the harmony tab.
 */
public final class IncludeHarmonyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView editReview;

  @NonNull
  public final RecyclerView followRecyclerView;

  @NonNull
  public final TextView addNewProfile;

  private IncludeHarmonyListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView editReview, @NonNull RecyclerView followRecyclerView,
      @NonNull TextView addNewProfile) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.editReview = editReview;
    this.followRecyclerView = followRecyclerView;
    this.addNewProfile = addNewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHarmonyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_harmony_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHarmonyListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tvTitle, editReview, followRecyclerView, addNewProfile. Only the first
    // absent id is reported because the block is left at that point, so a layout missing both of
    // the last two names followRecyclerView.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.editReview;
      TextView editReview = ViewBindings.findChildViewById(rootView, id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.followRecyclerView;
      RecyclerView followRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followRecyclerView == null) {
        break missingId;
      }

      id = R.id.addNewProfile;
      TextView addNewProfile = ViewBindings.findChildViewById(rootView, id);
      if (addNewProfile == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new IncludeHarmonyListBinding((LinearLayout) rootView, tvTitle, editReview,
          followRecyclerView, addNewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
