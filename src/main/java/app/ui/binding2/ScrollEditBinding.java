/*
 * Holds a ScrollView root with two EditText inputs, three TextViews, an image and a toolbar
 * binding, all supplied by the caller because no inflate or bind exists.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ScrollEditBinding implements ViewBinding {
  public final ScrollView rootView;

  public final ToolbarBinding cueContent;

  public final EditText firstEditor;

  public final TextView firstLabel;

  public final ImageView iconImage;

  public final EditText secondEditor;

  public final TextView secondLabel;

  public final TextView titleText;

  /**
   * firstEditor and secondEditor share a type, as do titleText, firstLabel and secondLabel, so
   * only argument position keeps each group in order.
   */
  public ScrollEditBinding(final ScrollView rootView,
      final TextView titleText, final EditText firstEditor,
      final EditText secondEditor, final TextView firstLabel,
      final TextView secondLabel, final ImageView iconImage,
      final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstEditor = firstEditor;
    this.secondEditor = secondEditor;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.iconImage = iconImage;
    this.cueContent = cueContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
