/*
 * Gives typed access to the views of open_garrilix_home_detail, a ConstraintLayout screen with
 * paired info fields and titles. inflate creates the tree and hands it to bind. bind can also be
 * called on a tree built elsewhere. bind resolves each id in the order the fields are declared and
 * stops at the first one absent. Only when all nine are found does it call the private
 * constructor, so callers never see a partly filled binding.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds R.layout.open_garrilix_home_detail: nine required child views under a ConstraintLayout
 * root. All fields are non-null once bind returns.
 */
public final class OpenGarrilixHomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imgViewHoroscope;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final ImageView imgViewSun;

  @NonNull
  public final ImageView imgViewText;

  @NonNull
  public final EditText txtViewInfo;

  @NonNull
  public final EditText txtViewInfo2;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtViewTitle2;

  private OpenGarrilixHomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ImageView imgViewHoroscope,
      @NonNull ImageView imgViewIcon, @NonNull ImageView imgViewSun, @NonNull ImageView imgViewText,
      @NonNull EditText txtViewInfo, @NonNull EditText txtViewInfo2, @NonNull TextView txtViewTitle,
      @NonNull TextView txtViewTitle2) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imgViewHoroscope = imgViewHoroscope;
    this.imgViewIcon = imgViewIcon;
    this.imgViewSun = imgViewSun;
    this.imgViewText = imgViewText;
    this.txtViewInfo = txtViewInfo;
    this.txtViewInfo2 = txtViewInfo2;
    this.txtViewTitle = txtViewTitle;
    this.txtViewTitle2 = txtViewTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenGarrilixHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenGarrilixHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. With attach false, root is the layout's
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.open_garrilix_home_detail, parent, false);
    // parent is dereferenced only in this branch, so a null parent is valid only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenGarrilixHomeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of the block with id left on the view that failed. For example,
    // if txtViewInfo2 is absent, the first six lookups succeed, id is R.id.txtViewInfo2, and the
    // two title views are never looked up.
    missingId: {
      id = R.id.circleImageView;
      // The generic result of findChildViewById is cast to the variable's type on assignment. A
      // view of the wrong class under this id therefore throws a ClassCastException instead of
      // returning null.
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imgViewHoroscope;
      ImageView imgViewHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (imgViewHoroscope == null) {
        break missingId;
      }

      id = R.id.imgViewIcon;
      ImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.imgViewSun;
      ImageView imgViewSun = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSun == null) {
        break missingId;
      }

      id = R.id.imgViewText;
      ImageView imgViewText = ViewBindings.findChildViewById(rootView, id);
      if (imgViewText == null) {
        break missingId;
      }

      id = R.id.txtViewInfo;
      // Both info fields are typed as EditText, so the views with these ids must be EditText
      // instances, or the assignment cast fails.
      EditText txtViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfo == null) {
        break missingId;
      }

      id = R.id.txtViewInfo2;
      EditText txtViewInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfo2 == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txtViewTitle2;
      TextView txtViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new OpenGarrilixHomeDetailBinding((ConstraintLayout) rootView, circleImageView,
          imgViewHoroscope, imgViewIcon, imgViewSun, imgViewText, txtViewInfo, txtViewInfo2,
          txtViewTitle, txtViewTitle2);
    }
    // The resource name of the last id tried is put into the message in place of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
