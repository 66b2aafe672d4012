/*
 * Binds the fragment_about_us layout: a LinearLayout root with five included option rows and an
 * included toolbar, each exposed as a nested binding instead of a raw view. bind finds each
 * included root by ID, checks it for null, and at once passes it to that row's own bind method, so
 * the nested bindings are built in the same fixed order as the lookups. If an ID is not found, the
 * method stops there, later rows are never bound, and the missing ID is named in a
 * NullPointerException.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemOptionsBinding appversionInclude;

  @NonNull
  public final ItemOptionsBinding contactusInclude;

  @NonNull
  public final ItemOptionsBinding faqInclude;

  @NonNull
  public final ItemOptionsBinding privacypolicyInclude;

  @NonNull
  public final ItemOptionsBinding rateusInclude;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOptionsBinding appversionInclude,
      @NonNull ItemOptionsBinding contactusInclude, @NonNull ItemOptionsBinding faqInclude,
      @NonNull ItemOptionsBinding privacypolicyInclude, @NonNull ItemOptionsBinding rateusInclude,
      @NonNull CustomToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.appversionInclude = appversionInclude;
    this.contactusInclude = contactusInclude;
    this.faqInclude = faqInclude;
    this.privacypolicyInclude = privacypolicyInclude;
    this.rateusInclude = rateusInclude;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the LinearLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the root of each include is found here; the views inside it are resolved by the
      // nested bind call that follows.
      id = R.id.appversion_include;
      View appversionInclude = ViewBindings.findChildViewById(rootView, id);
      if (appversionInclude == null) {
        break missingId;
      }
      // The nested bind gets only this subtree, so the five option rows stay apart even though
      // they share the ItemOptionsBinding type.
      ItemOptionsBinding binding_appversionInclude = ItemOptionsBinding.bind(appversionInclude);

      id = R.id.contactus_include;
      View contactusInclude = ViewBindings.findChildViewById(rootView, id);
      if (contactusInclude == null) {
        break missingId;
      }
      ItemOptionsBinding binding_contactusInclude = ItemOptionsBinding.bind(contactusInclude);

      id = R.id.faq_include;
      View faqInclude = ViewBindings.findChildViewById(rootView, id);
      if (faqInclude == null) {
        break missingId;
      }
      ItemOptionsBinding binding_faqInclude = ItemOptionsBinding.bind(faqInclude);

      id = R.id.privacypolicy_include;
      View privacypolicyInclude = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicyInclude == null) {
        break missingId;
      }
      ItemOptionsBinding binding_privacypolicyInclude = ItemOptionsBinding.bind(privacypolicyInclude);

      id = R.id.rateus_include;
      View rateusInclude = ViewBindings.findChildViewById(rootView, id);
      if (rateusInclude == null) {
        break missingId;
      }
      ItemOptionsBinding binding_rateusInclude = ItemOptionsBinding.bind(rateusInclude);

      // The toolbar include gets a CustomToolbarCloseBinding rather than an option-row binding,
      // but it follows the same find, check, then bind steps.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      // The root is cast to LinearLayout only after all six includes are found and bound; a root
      // of another type throws a ClassCastException here.
      return new FragmentAboutUsBinding((LinearLayout) rootView, binding_appversionInclude,
          binding_contactusInclude, binding_faqInclude, binding_privacypolicyInclude,
          binding_rateusInclude, binding_toolbar);
    }
    // id holds the include that was not found; a missing faq_include, for example, yields a
    // message ending in id/faq_include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
