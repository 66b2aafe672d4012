/*
 * Binds the fragment_notification_setting layout, a LinearLayout root with an included switch row
 * and an included close toolbar. Each inflate path ends in bind. bind finds both includes by id
 * and wraps each in its own binding. Construction happens only when both are present; otherwise
 * bind throws with the missing resource name.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSwitchTextBinding generalSwitch;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  private FragmentNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSwitchTextBinding generalSwitch, @NonNull CustomToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.generalSwitch = generalSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root. addView attaches it on request
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.generalSwitch;
      View generalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (generalSwitch == null) {
        break missingId;
      }
      // The switch's own views are reached through this nested binding.
      IncludeSwitchTextBinding binding_generalSwitch = IncludeSwitchTextBinding.bind(generalSwitch);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      // Requires the root to be a LinearLayout, or the cast throws.
      return new FragmentNotificationSettingBinding((LinearLayout) rootView, binding_generalSwitch,
          binding_toolbar);
    }
    // Example: with generalSwitch present but toolbar absent, id holds R.id.toolbar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
