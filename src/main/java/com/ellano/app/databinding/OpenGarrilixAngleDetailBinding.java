/*
 * Gives typed access to the views of the open_garrilix_angle_detail screen. There are two entry
 * points: inflate, which creates the view tree from the layout and passes it on, and bind, which
 * takes a tree that already exists. Both end in the private constructor, so the fields are
 * assigned once and never change. bind looks up its eight children in declaration order and stops
 * at the first one missing.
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
 * Binds R.layout.open_garrilix_angle_detail: a CircleImageView, five ImageViews, an EditText and
 * a TextView under a ConstraintLayout root. Every one is required, so bind throws rather than
 * leave a field null.
 */
public final class OpenGarrilixAngleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imgViewHoroscope;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final ImageView imgViewIcon2;

  @NonNull
  public final ImageView imgViewIcon3;

  @NonNull
  public final ImageView imgViewSun;

  @NonNull
  public final EditText txtViewInfo;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private OpenGarrilixAngleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ImageView imgViewHoroscope,
      @NonNull ImageView imgViewIcon, @NonNull ImageView imgViewIcon2,
      @NonNull ImageView imgViewIcon3, @NonNull ImageView imgViewSun,
      @NonNull EditText txtViewInfo, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imgViewHoroscope = imgViewHoroscope;
    this.imgViewIcon = imgViewIcon;
    this.imgViewIcon2 = imgViewIcon2;
    this.imgViewIcon3 = imgViewIcon3;
    this.imgViewSun = imgViewSun;
    this.txtViewInfo = txtViewInfo;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenGarrilixAngleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenGarrilixAngleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but attaching is left to the explicit
    // addView below. As a result, root is always the ConstraintLayout from the layout file.
    View root = inflater.inflate(R.layout.open_garrilix_angle_detail, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenGarrilixAngleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits this block with id set to the failed lookup. For example, if imgViewIcon2 is
    // missing, circleImageView, imgViewHoroscope and imgViewIcon are found, and the error names
    // imgViewIcon2. The remaining four ids are never checked.
    missingId: {
      id = R.id.circleImageView;
      // findChildViewById is generic, so assigning its result to CircleImageView inserts a cast. A
      // view of another class under this id fails with a ClassCastException rather than a null.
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

      id = R.id.imgViewIcon2;
      ImageView imgViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon2 == null) {
        break missingId;
      }

      id = R.id.imgViewIcon3;
      ImageView imgViewIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon3 == null) {
        break missingId;
      }

      id = R.id.imgViewSun;
      ImageView imgViewSun = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSun == null) {
        break missingId;
      }

      id = R.id.txtViewInfo;
      // The same generic cast applies here: the view with this id must be an EditText, not just a
      // TextView, or the assignment throws.
      EditText txtViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfo == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new OpenGarrilixAngleDetailBinding((ConstraintLayout) rootView, circleImageView,
          imgViewHoroscope, imgViewIcon, imgViewIcon2, imgViewIcon3, imgViewSun, txtViewInfo,
          txtViewTitle);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
