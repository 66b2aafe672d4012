/*
 * Binds the fragment_account_setting layout, whose root is a NestedScrollView holding four
 * included profile-text rows, an included toolbar and two plain TextViews. bind goes through seven
 * IDs in a fixed order. Each include is found as a bare View and wrapped at once by its own
 * binding class, while the two text views are stored directly. Lookup stops at the first missing
 * ID, which is named in a NullPointerException, and the root is cast to NestedScrollView only once
 * every child has been found.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentAccountSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a nested binding over the included row, so the row's inner views are reached through
   * this object's fields, not through this class.
   */
  @NonNull
  public final IncludeProfileTextItemBinding includeEmail;

  @NonNull
  public final IncludeProfileTextItemBinding includeLngCode;

  @NonNull
  public final IncludeProfileTextItemBinding includePassword;

  @NonNull
  public final IncludeProfileTextItemBinding includeSubscribe;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  @NonNull
  public final TextView txtCancelPremium;

  @NonNull
  public final TextView txtDeleteUser;

  private FragmentAccountSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeProfileTextItemBinding includeEmail,
      @NonNull IncludeProfileTextItemBinding includeLngCode,
      @NonNull IncludeProfileTextItemBinding includePassword,
      @NonNull IncludeProfileTextItemBinding includeSubscribe,
      @NonNull CustomToolbarCloseBinding toolbar, @NonNull TextView txtCancelPremium,
      @NonNull TextView txtDeleteUser) {
    this.rootView = rootView;
    this.includeEmail = includeEmail;
    this.includeLngCode = includeLngCode;
    this.includePassword = includePassword;
    this.includeSubscribe = includeSubscribe;
    this.toolbar = toolbar;
    this.txtCancelPremium = txtCancelPremium;
    this.txtDeleteUser = txtDeleteUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the result as the scroll view root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
    // Attaching is done here by hand after inflation; a null parent with attachToParent true
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four profile rows share one binding type but are told apart only by these IDs, so each
      // ID must be unique in the layout.
      id = R.id.include_email;
      View includeEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeEmail == null) {
        break missingId;
      }
      // The nested binding is created before the next ID is checked, so nested bindings built for
      // earlier rows are dropped if a later ID turns out to be missing.
      IncludeProfileTextItemBinding binding_includeEmail = IncludeProfileTextItemBinding.bind(includeEmail);

      id = R.id.include_lng_code;
      View includeLngCode = ViewBindings.findChildViewById(rootView, id);
      if (includeLngCode == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_includeLngCode = IncludeProfileTextItemBinding.bind(includeLngCode);

      id = R.id.include_password;
      View includePassword = ViewBindings.findChildViewById(rootView, id);
      if (includePassword == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_includePassword = IncludeProfileTextItemBinding.bind(includePassword);

      id = R.id.include_subscribe;
      View includeSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (includeSubscribe == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_includeSubscribe = IncludeProfileTextItemBinding.bind(includeSubscribe);

      // Like the other includes, the toolbar is checked for null before its
      // CustomToolbarCloseBinding is built from it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      // The two text views at the end are plain lookups with no nested binding, and they are
      // checked last.
      id = R.id.txt_cancel_premium;
      TextView txtCancelPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelPremium == null) {
        break missingId;
      }

      id = R.id.txt_delete_user;
      TextView txtDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteUser == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all seven lookups succeed, so a wrong root type
      // is found only once every child is present.
      return new FragmentAccountSettingBinding((NestedScrollView) rootView,
          binding_includeEmail, binding_includeLngCode, binding_includePassword,
          binding_includeSubscribe, binding_toolbar, txtCancelPremium, txtDeleteUser);
    }
    // For example, a missing txt_delete_user, the last ID checked, gives a message ending in
    // id/txt_delete_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
