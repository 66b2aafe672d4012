/*
 * Inflates or binds the harmony detail layout into a ScrollView root with three images, four texts
 * and a nested top bar binding. inflate creates the view and hands it to bind, which first checks
 * that every id exists and only then fetches each view again to build the object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.ellano.app.databinding.IncludeHomeTopbarBinding;

import app.ui.contract.ViewProvider;

/**
 * The "you and your partner" screen (fragment_harmony_detail): three images, four texts and the
 * top bar under a ScrollView root.
 */
public final class ScrollProfileBinding implements ViewProvider {
  public final ScrollView root;

  public final ImageView leftImageView;

  public final ImageView backImageView;

  public final ImageView rightImageView;

  public final IncludeHomeTopbarBinding toolbar;

  public final TextView txtViewBtnBetween;

  public final TextView leftTextView;

  public final TextView txtViewBtnYour;

  public final TextView rightTextView;

  public ScrollProfileBinding(final ScrollView root, final ImageView leftImageView,
      final ImageView rightImageView, final TextView leftTextView, final ImageView backImageView,
      final TextView rightTextView, final IncludeHomeTopbarBinding toolbar,
      final TextView txtViewBtnYour, final TextView txtViewBtnBetween) {
    this.root = root;

    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.leftTextView = leftTextView;
    this.backImageView = backImageView;
    this.rightTextView = rightTextView;
    this.toolbar = toolbar;
    this.txtViewBtnYour = txtViewBtnYour;
    this.txtViewBtnBetween = txtViewBtnBetween;
  }

  /**
   * Binds an inflated fragment_harmony_detail; a view that the layout lacks throws
   * NullPointerException naming its id resource.
   */
  @NonNull
  public static ScrollProfileBinding bind(@NonNull View root) {
    // The array order is the check order, so when several views are absent the exception names the
    // earliest one listed, starting with leftImageView.
    int[] ids = {R.id.leftImageView, R.id.rightImageView, R.id.leftTextView, R.id.backImageView,
        R.id.rightTextView, R.id.toolbar, R.id.txtViewBtnYour, R.id.txtViewBtnBetween};
    for (int id : ids) {
      // Each id is looked up twice, once here to check and once below to fetch, so adding a view
      // means adding its id to this array as well as to the constructor call.
      if (ViewBindings.findChildViewById(root, id) == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
    }
    // findViewById infers each view's type from the constructor parameter, so a view of the wrong
    // class fails here with ClassCastException; the toolbar view is wrapped by
    // IncludeHomeTopbarBinding.bind.
    return new ScrollProfileBinding((ScrollView) root, root.findViewById(R.id.leftImageView),
        root.findViewById(R.id.rightImageView), root.findViewById(R.id.leftTextView),
        root.findViewById(R.id.backImageView), root.findViewById(R.id.rightTextView),
        IncludeHomeTopbarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.txtViewBtnYour), root.findViewById(R.id.txtViewBtnBetween));
  }

  @NonNull
  public static ScrollProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind sees the new view itself as root; when
    // attachToParent is true it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_harmony_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public View getView() {
    return this.root;
  }

}
