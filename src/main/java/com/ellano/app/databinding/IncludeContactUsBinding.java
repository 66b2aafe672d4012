/*
 * Binds the include_contact_us layout: a LinearLayout root with one TextView child, btnWriteUs.
 * Both inflate overloads funnel into bind. bind looks the child up and either returns the finished
 * object or throws naming the missing id, so btnWriteUs is never null on a returned binding.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWriteUs;

  private IncludeContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWriteUs) {
    this.rootView = rootView;
    this.btnWriteUs = btnWriteUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below; parent here only supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContactUsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block mainly routes a miss to the shared error path with id
    // still set to R.id.btnWriteUs.
    missingId: {
      id = R.id.btnWriteUs;
      TextView btnWriteUs = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteUs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after the child was
      // already found.
      return new IncludeContactUsBinding((LinearLayout) rootView, btnWriteUs);
    }
    // A miss gives "Missing required view with ID: com.ellano.app:id/btnWriteUs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
