/*
 * Inflates fragment_report_information and wraps four TextViews, a RecyclerView and a toolbar
 * binding under a LinearLayout root. inflate validates all six ids before building the binding
 * from fresh findViewById lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding cueContent;

  public final RecyclerView itemList;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView footerText;

  public final TextView clickButton;

  /**
   * titleText, subtitleText, footerText and clickButton are all TextView, at positions one, two,
   * four and six, so a misordered call compiles.
   */
  public LinearRecyclerTextBinding(final LinearLayout rootView,
      final TextView titleText, final TextView subtitleText,
      final RecyclerView itemList, final TextView footerText,
      final ToolbarBinding cueContent, final TextView clickButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.footerText = footerText;
    this.cueContent = cueContent;
    this.clickButton = clickButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_report_information; a view that the layout lacks throws NullPointerException
   * naming its id resource.
   */
  public static LinearRecyclerTextBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_report_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The array order decides which id the exception names when more than one is missing; each
    // view fetched in the constructor call below should have its id listed here so that its
    // absence is reported by name.
    final int[] ids = {R.id.titleText, R.id.subtitleText, R.id.recyclerView, R.id.footerText, R.id.toolbar, R.id.clickButton};
    for (final int id : ids) {
      if (ViewBindings.findChildViewById(root, id) == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
    }
    // Ids map to fields by name except recyclerView, which becomes itemList, and toolbar, which
    // becomes cueContent.
    return new LinearRecyclerTextBinding((LinearLayout) root, root.findViewById(R.id.titleText),
        root.findViewById(R.id.subtitleText), root.findViewById(R.id.recyclerView), root.findViewById(R.id.footerText),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar)), root.findViewById(R.id.clickButton));
  }
}
