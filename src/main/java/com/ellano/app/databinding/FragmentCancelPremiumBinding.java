/*
 * Binds the fragment_cancel_premium layout: a LinearLayout root with a delete-account TextView, a
 * RecyclerView and an included close toolbar. inflate creates the view tree and passes its root to
 * bind. bind checks the three children in order, binds the toolbar include, and builds the
 * instance. A missing id ends in a NullPointerException that names it.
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

public final class FragmentCancelPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  private FragmentCancelPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAccount, @NonNull RecyclerView recyclerView,
      @NonNull CustomToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root is returned; the parent, if any, only supplies
    // LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_cancel_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      // This id is camel case, unlike delete_account above; each lookup has to match the layout's
      // spelling exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's own bind validates its children, so the included layout is bound
      // before this binding is constructed.
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentCancelPremiumBinding((LinearLayout) rootView, deleteAccount, recyclerView,
          binding_toolbar);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
