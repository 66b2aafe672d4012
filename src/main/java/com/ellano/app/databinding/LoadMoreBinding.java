/*
 * Wraps the load_more layout, a ConstraintLayout root holding one progress bar. Callers can create
 * it through inflate or wrap an existing root through bind. bind throws with the id's resource
 * name if the progress bar is absent.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar prgBarLoadMore;

  private LoadMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar prgBarLoadMore) {
    this.rootView = rootView;
    this.prgBarLoadMore = prgBarLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only R.id.prgBarLoadMore can be the id carried to the throw.
    missingId: {
      id = R.id.prgBarLoadMore;
      ProgressBar prgBarLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (prgBarLoadMore == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException instead.
      return new LoadMoreBinding((ConstraintLayout) rootView, prgBarLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
