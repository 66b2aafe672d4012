/*
 * Gives typed, non-null access to the views of the fragment_answer layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which looks up nine child views
 * by id and builds the binding through the private constructor. Once built, the binding holds only
 * final references, so it reflects the view tree at bind time and never looks anything up again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once by the constructor, so each one points at the same view
 * for the life of the binding.
 */
public final class FragmentAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ralterexCommand;

  @NonNull
  public final TextView ralterexTextTitle;

  @NonNull
  public final CircleImageView teldetraImageView;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final TextView txtViewRalterexName;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewShowQuestion;

  @NonNull
  public final TextView typeName;

  /**
   * Held as a plain View because bind looks it up with the View type, so code that needs a
   * subclass must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed a
   * null check there.
   */
  private FragmentAnswerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ralterexCommand, @NonNull TextView ralterexTextTitle,
      @NonNull CircleImageView teldetraImageView, @NonNull ImageView imgViewClose,
      @NonNull TextView txtViewRalterexName, @NonNull TextView txtViewDate,
      @NonNull TextView txtViewShowQuestion, @NonNull TextView typeName, @NonNull View view) {
    this.rootView = rootView;
    this.ralterexCommand = ralterexCommand;
    this.ralterexTextTitle = ralterexTextTitle;
    this.teldetraImageView = teldetraImageView;
    this.imgViewClose = imgViewClose;
    this.txtViewRalterexName = txtViewRalterexName;
    this.txtViewDate = txtViewDate;
    this.txtViewShowQuestion = txtViewShowQuestion;
    this.typeName = typeName;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached; the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the parent only supplies layout parameters here and the view is not
    // attached yet. Attaching, when asked for, happens in the separate step below.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is overwritten before each one. For example, if
      // ralterexCommand is found but ralterexTextTitle is not, id holds R.id.ralterexTextTitle
      // when the block is left, even if later views are also absent.
      id = R.id.ralterexCommand;
      TextView ralterexCommand = ViewBindings.findChildViewById(rootView, id);
      if (ralterexCommand == null) {
        break missingId;
      }

      id = R.id.ralterexTextTitle;
      TextView ralterexTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (ralterexTextTitle == null) {
        break missingId;
      }

      id = R.id.teldetraImageView;
      CircleImageView teldetraImageView = ViewBindings.findChildViewById(rootView, id);
      if (teldetraImageView == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.txtViewRalterexName;
      TextView txtViewRalterexName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRalterexName == null) {
        break missingId;
      }

      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewShowQuestion;
      TextView txtViewShowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtViewShowQuestion == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // NestedScrollView; any other root type fails here with ClassCastException.
      return new FragmentAnswerBinding((NestedScrollView) rootView, ralterexCommand,
          ralterexTextTitle, teldetraImageView, imgViewClose, txtViewRalterexName, txtViewDate,
          txtViewShowQuestion, typeName, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/ralterexTextTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
