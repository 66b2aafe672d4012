/*
 * Gives typed access to the include_question_text_item layout: an editable question field, a title
 * and a count label. The inflate overloads create the layout and delegate to bind. bind resolves
 * the three child views by id. It then wraps them with the ConstraintLayout root, and it throws if
 * any view cannot be found.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeQuestionTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText textViewQuestion;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView txtViewCount;

  private IncludeQuestionTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText textViewQuestion, @NonNull TextView textViewTitle,
      @NonNull TextView txtViewCount) {
    this.rootView = rootView;
    this.textViewQuestion = textViewQuestion;
    this.textViewTitle = textViewTitle;
    this.txtViewCount = txtViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuestionTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuestionTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_question_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuestionTextItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block is left with break on the first lookup that returns null, and id still
    // holds that lookup's id for the message below; success returns from inside the block, so the
    // throw is only reached on a miss.
    missingId: {
      id = R.id.textView_question;
      // The result is assigned straight to an EditText, so the view found under this id must be an
      // EditText or the assignment fails with ClassCastException.
      EditText textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtViewCount;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      return new IncludeQuestionTextItemBinding((ConstraintLayout) rootView, textViewQuestion,
          textViewTitle, txtViewCount);
    }
    // The numeric id is resolved to its resource name so the thrown message reads as an id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
