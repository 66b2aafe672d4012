/*
 * Holds typed references into list_item_questions, whose MaterialCardView root contains an arrow
 * ImageView and four TextViews. The inflate overloads create the view tree and delegate to bind.
 * bind reuses the root as cardView and looks up the remaining five children in order. It throws on
 * the first absent one, using the ID held in id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemQuestionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root view itself, so cardView and getRoot() return the same MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgViewArrow;

  @NonNull
  public final TextView txtViewInfo;

  @NonNull
  public final TextView txtViewQuest;

  @NonNull
  public final TextView txtViewYour1;

  @NonNull
  public final TextView txtviewDate;

  private ListItemQuestionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgViewArrow,
      @NonNull TextView txtViewInfo, @NonNull TextView txtViewQuest, @NonNull TextView txtViewYour1,
      @NonNull TextView txtviewDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewArrow = imgViewArrow;
    this.txtViewInfo = txtViewInfo;
    this.txtViewQuest = txtViewQuest;
    this.txtViewYour1 = txtViewYour1;
    this.txtviewDate = txtviewDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is inflated unattached and
   * then added with parent.addView.
   */
  @NonNull
  public static ListItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken directly from the root because the child lookup does not consider the root. The cast
      // fails with ClassCastException for any other root type, before any ID lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Lookups run in field order, and each assigns id first, so a break leaves id pointing at
      // the lookup that failed.
      id = R.id.imgViewArrow;
      ImageView imgViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewArrow == null) {
        break missingId;
      }

      id = R.id.txtViewInfo;
      TextView txtViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfo == null) {
        break missingId;
      }

      id = R.id.txtViewQuest;
      TextView txtViewQuest = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuest == null) {
        break missingId;
      }

      id = R.id.txtViewYour1;
      TextView txtViewYour1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewYour1 == null) {
        break missingId;
      }

      // The constant has a lowercase v and must match the layout's ID exactly, because resource
      // IDs are case-sensitive; txtviewDate and txtViewDate would be different IDs.
      id = R.id.txtviewDate;
      TextView txtviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDate == null) {
        break missingId;
      }

      return new ListItemQuestionsBinding((MaterialCardView) rootView, cardView, imgViewArrow,
          txtViewInfo, txtViewQuest, txtViewYour1, txtviewDate);
    }
    // getResourceName yields package:type/entry, for example "com.ellano.app:id/txtviewDate" when
    // that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
