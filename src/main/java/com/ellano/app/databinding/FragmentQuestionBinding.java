/*
 * Binds the fragment_question layout, rooted in a NestedScrollView, to five typed fields: a
 * LinearLayout, two RecyclerViews, a TextView and an included toolbar. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in order and returns the binding only if
 * all five are present; otherwise it throws, naming the first missing id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to NestedScrollView, so the layout must have that as
   * its top element.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cardView;

  /**
   * Two separate lists. Nothing in this class gives them an adapter or layout manager, so the
   * caller must set up each one.
   */
  @NonNull
  public final RecyclerView recyclerViewNotReady;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  private FragmentQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cardView, @NonNull RecyclerView recyclerViewNotReady,
      @NonNull RecyclerView recyclerViewQuestion, @NonNull TextView textView16,
      @NonNull IncludeNewCloseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerViewNotReady = recyclerViewNotReady;
    this.recyclerViewQuestion = recyclerViewQuestion;
    this.textView16 = textView16;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, the caller's parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: cardView and both lists are found but textView16 is not. id stays at
    // R.id.textView16, and the code after the block reports it.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerView_notReady;
      RecyclerView recyclerViewNotReady = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotReady == null) {
        break missingId;
      }

      id = R.id.recyclerView_question;
      RecyclerView recyclerViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestion == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an include, so its root is wrapped by IncludeNewCloseToolbarBinding and
      // that binding is what gets stored.
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      return new FragmentQuestionBinding((NestedScrollView) rootView, cardView, recyclerViewNotReady,
          recyclerViewQuestion, textView16, binding_toolbar);
    }
    // Reached only after a break. Converts id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
