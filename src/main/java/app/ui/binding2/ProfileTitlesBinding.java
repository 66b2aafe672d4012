/*
 * Holds nine view slots under a root and records in variant which of three constructors filled
 * them. Each constructor stores a different mix of widget types in the same fields, so most fields
 * are typed as plain View; titleView is a TextView in every form. bind handles the all-TextView
 * form, variant 0: it looks up four subtitle ids and four title ids in a fixed order and passes
 * them to the LinearLayout constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import de.hdodenhof.circleimageview.CircleImageView;
import me.relex.circleindicator.CircleIndicator3;
import androidx.viewbinding.ViewBindings;

public final class ProfileTitlesBinding implements ViewProvider {
  /**
   * Declared as ViewGroup so the LinearLayout and ConstraintLayout forms share one field; getView
   * casts it back according to variant.
   */
  public final ViewGroup root;

  /**
   * Plain View because each constructor stores a different widget class here; callers must cast to
   * the type that matches variant.
   */
  public final View avatarOne;
  public final View avatarTwo;

  public final View subTitleFour;

  public final View indicatorView;

  public final View subTitleOne;

  public final View subTitleThree;

  public final TextView titleView;

  public final View subTitleTwo;

  // Which layout this binding was bound from.
  public final int variant;

  /**
   * Variant 2 form, fixed by this constructor: four ImageViews, two EditTexts and two TextViews
   * under a ConstraintLayout.
   */
  public ProfileTitlesBinding(
          ConstraintLayout root,
          ImageView subTitleTwo,
          ImageView subTitleThree,
          ImageView subTitleFour,
          ImageView avatarOne,
          EditText avatarTwo,
          EditText indicatorView,
          TextView titleView,
          TextView subTitleOne) {
    this.variant = 2;
    this.root = root;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.subTitleTwo = subTitleTwo;
    this.subTitleThree = subTitleThree;
    this.subTitleFour = subTitleFour;
    this.indicatorView = indicatorView;
    this.subTitleOne = subTitleOne;
    this.titleView = titleView;
  }

  /**
   * Variant 0 form, used by bind: every slot is a TextView under a LinearLayout root.
   */
  public ProfileTitlesBinding(final LinearLayout root, final TextView titleView,
      final TextView subTitleOne, final TextView subTitleTwo, final TextView subTitleThree,
      final TextView subTitleFour, final TextView avatarOne, final TextView avatarTwo,
      final TextView indicatorView) {
    this.variant = 0;
    this.root = root;
    this.titleView = titleView;
    this.subTitleOne = subTitleOne;
    this.subTitleTwo = subTitleTwo;
    this.subTitleThree = subTitleThree;
    this.subTitleFour = subTitleFour;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.indicatorView = indicatorView;
  }

  /**
   * Variant 1 form, whose slots hold mixed widgets such as a CircleIndicator3, a Group and a
   * ViewPager2 under a ConstraintLayout root.
   */
  public ProfileTitlesBinding(
          ConstraintLayout root,
          ImageView subTitleOne,
          CircleIndicator3 subTitleTwo,
          ConstraintLayout subTitleThree,
          Group subTitleFour,
          CircleImageView avatarOne,
          ImageView avatarTwo,
          TextView titleView,
          ViewPager2 indicatorView) {
    this.variant = 1;
    this.root = root;
    this.subTitleOne = subTitleOne;
    this.subTitleTwo = subTitleTwo;
    this.subTitleThree = subTitleThree;
    this.subTitleFour = subTitleFour;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.titleView = titleView;
    this.indicatorView = indicatorView;
  }

  @Override
  public View getView() {
    // Each cast matches the root type its constructor stored: variant 0 was given a LinearLayout,
    // and variants 1 and 2 a ConstraintLayout, so these casts cannot fail for objects made here.
    switch (variant) {
      case 0:
        return (LinearLayout)this.root;
      case 1:
        return (ConstraintLayout)this.root;
      default:
        return (ConstraintLayout)this.root;
    }
  }

  public static ProfileTitlesBinding bind(final View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when several are absent.
      id = ResourceIds.tvProfileSubTitle1;
      final var subTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = ResourceIds.tvProfileSubTitle2;
      final var subTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = ResourceIds.tvProfileSubTitle3;
      final var subTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle3 == null) {
        break missingId;
      }

      id = ResourceIds.tvProfileSubTitle4;
      final var subTitle4= (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle4 == null) {
        break missingId;
      }

      id = ResourceIds.tvProfileTitle1;
      final var title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = ResourceIds.tvProfileTitle2;
      final var title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = ResourceIds.tvProfileTitle3;
      final var title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = ResourceIds.tvProfileTitle4;
      final var title4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // Arguments bind by position: tvProfileSubTitle1 becomes titleView, subtitles 2 to 4 fill
      // subTitleOne to subTitleThree, tvProfileTitle1 fills subTitleFour, and tvProfileTitle2 to
      // tvProfileTitle4 fill avatarOne, avatarTwo and indicatorView.
      return new ProfileTitlesBinding((LinearLayout) rootView, subTitle1, subTitle2, subTitle3, subTitle4, title1, title2, title3, title4);
    }

    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
