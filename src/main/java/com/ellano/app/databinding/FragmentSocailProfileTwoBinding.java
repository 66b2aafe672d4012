/*
 * Holds typed references to ten named children of a ScrollView-rooted layout: two image views, a
 * check box, three spinners, three edit fields and a text view. The three-argument inflate builds
 * the tree and passes it to bind. bind looks up each child by id in a fixed order and either
 * returns a complete holder or throws naming the first child it could not find. No other state is
 * kept; the private constructor sets the final fields once.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds fragment_socail_profile_two, the second step of adding a profile by hand: close, birth
 * hour with its fixed-noon box, gender, job and relationship pickers, country and city, and save.
 */
public final class FragmentSocailProfileTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final EditText eTextHour;

  @NonNull
  public final ImageView imgViewCheckHour;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerJob;

  @NonNull
  public final Spinner spinnerReleationship;

  @NonNull
  public final EditText eTextCountry;

  @NonNull
  public final EditText eTextCity;

  @NonNull
  public final TextView btnLogin;

  private FragmentSocailProfileTwoBinding(@NonNull ScrollView rootView, @NonNull ImageView imageViewClose, @NonNull EditText eTextHour, @NonNull ImageView imgViewCheckHour, @NonNull CheckBox checkBox, @NonNull Spinner spinnerGender, @NonNull Spinner spinnerJob, @NonNull Spinner spinnerReleationship, @NonNull EditText eTextCountry, @NonNull EditText eTextCity, @NonNull TextView btnLogin) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.eTextHour = eTextHour;
    this.imgViewCheckHour = imgViewCheckHour;
    this.checkBox = checkBox;
    this.spinnerGender = spinnerGender;
    this.spinnerJob = spinnerJob;
    this.spinnerReleationship = spinnerReleationship;
    this.eTextCountry = eTextCountry;
    this.eTextCity = eTextCity;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form here, so callers always pass a parent, or null, and the attach
   * flag explicitly.
   */
  @NonNull
  public static FragmentSocailProfileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView itself rather than the parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.fragment_socail_profile_two, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocailProfileTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the labeled block knows
    // which view failed.
    int id;
    // A failed lookup jumps straight past the constructor call to the error path; success returns
    // from inside the block.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.eTextHour;
      EditText eTextHour = ViewBindings.findChildViewById(rootView, id);
      if (eTextHour == null) {
        break missingId;
      }

      id = R.id.imgViewCheckHour;
      ImageView imgViewCheckHour = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCheckHour == null) {
        break missingId;
      }

      // For example, if eTextHour and imgViewCheckHour are found but checkBox is absent, the break
      // happens here. The message then names checkBox, and the spinners, fields and btnLogin are
      // never searched for.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerJob;
      Spinner spinnerJob = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJob == null) {
        break missingId;
      }

      id = R.id.spinnerReleationship;
      Spinner spinnerReleationship = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReleationship == null) {
        break missingId;
      }

      id = R.id.eTextCountry;
      EditText eTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (eTextCountry == null) {
        break missingId;
      }

      id = R.id.eTextCity;
      EditText eTextCity = ViewBindings.findChildViewById(rootView, id);
      if (eTextCity == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // All ten lookups have succeeded. The cast throws ClassCastException if the layout's root is
      // not a ScrollView.
      return new FragmentSocailProfileTwoBinding((ScrollView) rootView, imageViewClose, eTextHour, imgViewCheckHour, checkBox, spinnerGender, spinnerJob, spinnerReleationship, eTextCountry, eTextCity, btnLogin);
    }
    // Only a break reaches this line, so exactly one absent view is reported even when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
