/*
 * Holds a ScrollView root with an image, two LazyProperty sections, a plain divider View and a
 * datePicker of type c_2, all passed in by the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import property.LazyProperty;
import androidx.viewbinding.ViewBinding;

public final class ScrollPickerBinding implements ViewBinding {
  public final ScrollView rootView;

  public final LazyProperty firstPicker;

  public final LazyProperty secondPicker;

  public final View divider;

  public final ImageView iconImage;

  public final com.google.android.material.datepicker.c_2 datePicker;

  /**
   * firstPicker and secondPicker share a type, so only position separates them; iconImage is the
   * first argument although it is declared later.
   */
  public ScrollPickerBinding(final ScrollView rootView,
      final ImageView iconImage, final LazyProperty firstPicker,
      final LazyProperty secondPicker, final View divider,
      final com.google.android.material.datepicker.c_2 datePicker) {
    this.rootView = rootView;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.divider = divider;
    this.iconImage = iconImage;
    this.datePicker = datePicker;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
