/*
 * Gives typed access to the item_delete_options layout, whose root is a CardView. bind looks up a
 * LinearLayout, a radio button, a text view and an edit field by id, in declaration order, and
 * then builds the binding. The first missing child ends bind with a NullPointerException that
 * names its id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ItemDeleteOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText txtViewQuest;

  private ItemDeleteOptionsBinding(@NonNull CardView rootView, @NonNull LinearLayout ll,
      @NonNull RadioButton radioButton, @NonNull TextView textView,
      @NonNull EditText txtViewQuest) {
    this.rootView = rootView;
    this.ll = ll;
    this.radioButton = radioButton;
    this.textView = textView;
    this.txtViewQuest = txtViewQuest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      // Unlike the ll field of ItemCalendarMenuBinding, ll here is a child found by id, not the
      // root. The root is a CardView.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // This id comes from com.ellano.app.R, not the app's R. The layout's view must carry that id,
      // and a failure message names that resource.
      id = com.ellano.app.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtViewQuest;
      // The field named txtViewQuest must be an EditText. A view with this id of another type
      // fails with a ClassCastException when it is assigned.
      EditText txtViewQuest = ViewBindings.findChildViewById(rootView, id);
      if (txtViewQuest == null) {
        break missingId;
      }

      // The CardView cast happens only after all four children are found. A wrong root type
      // surfaces here rather than as a missing view.
      return new ItemDeleteOptionsBinding((CardView) rootView, ll, radioButton, textView,
          txtViewQuest);
    }
    // id still holds the first lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
