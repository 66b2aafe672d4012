package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

/**
 * Three images, four titles and a calendar under a ScrollView root. The constructor interleaves
 * images and titles, so its argument order does not follow the field order.
 */
public final class ScrollProfileBinding implements ViewProvider {
  public final ScrollView root;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final com.google.android.material.datepicker.c_2 calendar;

  public final TextView titleFour;

  public final TextView titleOne;

  public final TextView titleThree;

  public final TextView titleTwo;

  public ScrollProfileBinding(final ScrollView root, final ImageView imageOne,
      final ImageView imageTwo, final TextView titleOne, final ImageView imageThree,
      final TextView titleTwo, final com.google.android.material.datepicker.c_2 calendar,
      final TextView titleThree, final TextView titleFour) {
    this.root = root;

    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.titleOne = titleOne;
    this.imageThree = imageThree;
    this.titleTwo = titleTwo;
    this.calendar = calendar;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
