/*
 * Holds the views of the transit reading page and builds them from an inflated root. bind checks
 * each required id in turn, then looks each view up and wraps the nested close/share row and the
 * play row in their own holders. getView hands the ScrollView root to code that works through
 * ViewProvider. The constructor stores what it is given without checks, so only a binding made by
 * bind is sure to have its views present.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;
import common.MultiViewBinding;

/**
 * One page of the pair's transit readings (item_today_transit as the compatibility detail binds it):
 * title, reading texts, the date range with its label, the planet and angle icons, the close/share
 * row (dataOne) and the play row (dataTwo), under a ScrollView root.
 */
public final class TodayTransitBinding implements ViewProvider {
  public final ScrollView root;

  public final ImageView circleImageView;

  public final ImageView circleImageView2;

  public final ImageView circleImageView3;

  public final CloseShareRow dataOne;

  public final MultiViewBinding dataTwo;

  public final TextView textThree;

  public final TextView textTwo;

  public final TextView titleText;

  public final TextView viewOne;

  public final TextView viewTwo;

  public final TextView viewThree;

  public final View viewFour;

  public TodayTransitBinding(final ScrollView root, final ImageView circleImageView,
      final ImageView circleImageView2, final ImageView circleImageView3, final CloseShareRow dataOne,
      final MultiViewBinding dataTwo, final TextView textThree, final TextView textTwo,
      final TextView titleText, final TextView viewOne, final TextView viewTwo,
      final TextView viewThree, final View viewFour) {
    this.root = root;
    this.circleImageView = circleImageView;
    this.circleImageView2 = circleImageView2;
    this.circleImageView3 = circleImageView3;
    this.dataOne = dataOne;
    this.dataTwo = dataTwo;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.titleText = titleText;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
  }

  @Override
  public View getView() {
    return this.root;
  }

  /** The row's close and share buttons. */
  public static final class CloseShareRow {
    public final View root;

    public final ImageView imgViewClose;

    public final ImageView imgViewShare;

    public CloseShareRow(final View root, final ImageView imgViewClose, final ImageView imgViewShare) {
      this.root = root;
      this.imgViewClose = imgViewClose;
      this.imgViewShare = imgViewShare;
    }
  }

  /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
  public static TodayTransitBinding bind(final View rootView) {
    // The array order is the order of the checks: if textTwo and viewFour were both absent, the
    // exception would name textTwo, never viewFour.
    final int[] ids = {R.id.circleImageView, R.id.circleImageView2, R.id.circleImageView3,
        R.id.dataOne, R.id.imgViewClose, R.id.imgViewShare, R.id.dataTwo, R.id.textThree,
        R.id.textTwo, R.id.titleText, R.id.viewOne, R.id.viewTwo, R.id.viewThree, R.id.viewFour};
    for (int id : ids) {
      // A found id only shows that the view sits somewhere under the root; the close and share ids
      // are checked here the same way, though they are later looked up inside dataOne alone.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
    }
    // The close and share buttons are looked up inside this row, so the layout must keep them
    // within dataOne or those two fields come out null despite the checks above.
    final View closeShare = rootView.findViewById(R.id.dataOne);
    final View playRow = rootView.findViewById(R.id.dataTwo);
    // The cast throws ClassCastException unless bind is handed a ScrollView root; the play row's
    // holder gets only the row itself, with null and 0 in its other slots.
    return new TodayTransitBinding((ScrollView) rootView,
        rootView.findViewById(R.id.circleImageView), rootView.findViewById(R.id.circleImageView2),
        rootView.findViewById(R.id.circleImageView3),
        new CloseShareRow(closeShare, closeShare.findViewById(R.id.imgViewClose),
            closeShare.findViewById(R.id.imgViewShare)),
        new MultiViewBinding(playRow, null, null, null, 0),
        rootView.findViewById(R.id.textThree), rootView.findViewById(R.id.textTwo),
        rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.viewOne),
        rootView.findViewById(R.id.viewTwo), rootView.findViewById(R.id.viewThree),
        rootView.findViewById(R.id.viewFour));
  }
}
