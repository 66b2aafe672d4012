/*
 * Binds the list_item_questions_not_ready layout: a ConstraintLayout root holding a round image
 * and five text views. Among them is questDate, which ListItemQuestionReadyBinding does not have.
 * The two inflate overloads produce the view tree and pass its root to bind. bind looks up six ids
 * in order and casts the root for cardView, then either builds a holder of final fields or throws,
 * naming the first id not found.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemQuestionsNotReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView teldetraName;

  /**
   * Shares its object with rootView.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CircleImageView imgViewTeldetra;

  /**
   * The only field with no counterpart in ListItemQuestionReadyBinding; it is looked up between
   * imgViewTeldetra and questType.
   */
  @NonNull
  public final TextView questDate;

  @NonNull
  public final TextView questType;

  @NonNull
  public final TextView txtViewInfo;

  @NonNull
  public final TextView txtViewInfoDate;

  /**
   * Private so instances exist only after bind has found every view.
   */
  private ListItemQuestionsNotReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView teldetraName, @NonNull ConstraintLayout cardView,
      @NonNull CircleImageView imgViewTeldetra, @NonNull TextView questDate,
      @NonNull TextView questType, @NonNull TextView txtViewInfo,
      @NonNull TextView txtViewInfoDate) {
    this.rootView = rootView;
    this.teldetraName = teldetraName;
    this.cardView = cardView;
    this.imgViewTeldetra = imgViewTeldetra;
    this.questDate = questDate;
    this.questType = questType;
    this.txtViewInfo = txtViewInfo;
    this.txtViewInfoDate = txtViewInfoDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionsNotReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionsNotReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout parameters here; whether to add the
    // root to it is decided by attachToParent below.
    View root = inflater.inflate(R.layout.list_item_questions_not_ready, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the root is left in parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionsNotReadyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this labeled block early only through break, carrying the failing id to the
    // throw below; otherwise the block ends in return.
    missingId: {
      id = R.id.teldetraName;
      TextView teldetraName = ViewBindings.findChildViewById(rootView, id);
      if (teldetraName == null) {
        break missingId;
      }

      // cardView is the root, not a lookup. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException, but only after teldetraName has been found.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.imgViewTeldetra;
      CircleImageView imgViewTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTeldetra == null) {
        break missingId;
      }

      id = R.id.questDate;
      TextView questDate = ViewBindings.findChildViewById(rootView, id);
      if (questDate == null) {
        break missingId;
      }

      id = R.id.questType;
      TextView questType = ViewBindings.findChildViewById(rootView, id);
      if (questType == null) {
        break missingId;
      }

      id = R.id.txtViewInfo;
      TextView txtViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfo == null) {
        break missingId;
      }

      id = R.id.txtViewInfoDate;
      TextView txtViewInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfoDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here; the earlier cast for cardView
      // already ensures this succeeds.
      return new ListItemQuestionsNotReadyBinding((ConstraintLayout) rootView, teldetraName,
          cardView, imgViewTeldetra, questDate, questType, txtViewInfo, txtViewInfoDate);
    }
    // With questDate absent, for example, teldetraName and imgViewTeldetra are found, id becomes
    // R.id.questDate, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
