/*
 * Holds a NestedScrollView root with an ItemTeldetraListBinding section, two RecyclerViews and a
 * datePicker field of type c_2; with no inflate or bind, the caller passes in every part.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import teldetra.ItemTeldetraListBinding;
import androidx.viewbinding.ViewBinding;

public final class NestedRecyclerBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final com.google.android.material.datepicker.c_2 datePicker;

  public final ItemTeldetraListBinding pickerSection;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  /**
   * primaryList and secondaryList share a type, so only position tells them apart; datePicker is
   * the last argument although it is declared first.
   */
  public NestedRecyclerBinding(final NestedScrollView rootView,
      final ItemTeldetraListBinding pickerSection,
      final RecyclerView primaryList, final RecyclerView secondaryList,
      final com.google.android.material.datepicker.c_2 datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.pickerSection = pickerSection;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
