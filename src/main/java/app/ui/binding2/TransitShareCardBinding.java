package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;

/**
 * The share card of the pair's transit page: the transit's icon, title, text, its date range and
 * the app's mark, under a LinearLayout root that is drawn into the shared image.
 */
public final class TransitShareCardBinding implements ViewProvider {
  public final LinearLayout root;

  public final ImageView image;

  public final TextView title;

  public final TextView text;

  public final LinearLayout dateLayout;

  public final TextView date;

  public final ImageView logo;

  public TransitShareCardBinding(final LinearLayout root, final ImageView image,
      final TextView title, final TextView text, final LinearLayout dateLayout,
      final TextView date, final ImageView logo) {
    this.root = root;
    this.image = image;
    this.title = title;
    this.text = text;
    this.dateLayout = dateLayout;
    this.date = date;
    this.logo = logo;
  }

  @Override
  public View getView() {
    return root;
  }

  /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
  public static TransitShareCardBinding bind(final View rootView) {
    final int[] ids = {R.id.imgView, R.id.titleTextView, R.id.textViewDesc, R.id.dateLayout,
        R.id.txtViewDate, R.id.imageView14};
    for (int id : ids) {
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
    }
    return new TransitShareCardBinding((LinearLayout) rootView, rootView.findViewById(R.id.imgView),
        rootView.findViewById(R.id.titleTextView), rootView.findViewById(R.id.textViewDesc),
        rootView.findViewById(R.id.dateLayout), rootView.findViewById(R.id.txtViewDate),
        rootView.findViewById(R.id.imageView14));
  }
}
