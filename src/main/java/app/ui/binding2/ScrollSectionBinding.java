/*
 * Gathers a large screen's views under a ToggleableNestedScrollView root: a list, a second scroll
 * view, a divider and many nested bindings for its sections. There is no bind method; the
 * constructor only stores what it is given, so the caller must find and bind every part first.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ComponentHolder;
import app.ui.contract.ViewProvider;
import footer.FooterBinding;
import property.LazyProperty;
import com.ellano.app.utils.viewUtils.ToggleableNestedScrollView;
import net.renvanix.TransportWrapper;
import celestial.CelestialBinding;

public final class ScrollSectionBinding implements ViewProvider {
  /**
   * The root returned by getView; bottomScrollView has the same type but is not the root.
   */
  public final ToggleableNestedScrollView scrollView;

  public final RecyclerView list;

  public final com.google.android.material.datepicker.c_2 calendar;

  public final ToggleableNestedScrollView bottomScrollView;

  public final CelestialBinding profileBinding;

  public final TransportWrapper chipBinding;

  public final FooterBinding stateBinding;

  public final LazyProperty bannerBinding;

  public final ComponentHolder headerBinding;

  public final ShapedImageBinding shapedBinding;

  public final HouseListBinding menuBinding;

  public final TwoTextBinding editTitleBinding;

  public final View divider;

  public final ProgressTripleBinding cardBinding;

  /**
   * The parameter order differs from the field order, for example profileBinding comes second and
   * calendar last, so arguments must follow this list.
   */
  public ScrollSectionBinding(
      final ToggleableNestedScrollView scrollView,
      final CelestialBinding profileBinding,
      final ComponentHolder headerBinding,
      final LazyProperty bannerBinding,
      final TransportWrapper chipBinding,
      final FooterBinding stateBinding,
      final HouseListBinding menuBinding,
      final ProgressTripleBinding cardBinding,
      final TwoTextBinding editTitleBinding,
      final View divider,
      final ToggleableNestedScrollView bottomScrollView,
      final ShapedImageBinding shapedBinding,
      final RecyclerView list,
      final com.google.android.material.datepicker.c_2 calendar) {
    this.scrollView = scrollView;

    this.profileBinding = profileBinding;
    this.headerBinding = headerBinding;
    this.bannerBinding = bannerBinding;
    this.chipBinding = chipBinding;
    this.stateBinding = stateBinding;
    this.menuBinding = menuBinding;
    this.cardBinding = cardBinding;
    this.editTitleBinding = editTitleBinding;
    this.divider = divider;
    this.bottomScrollView = bottomScrollView;
    this.shapedBinding = shapedBinding;
    this.list = list;
    this.calendar = calendar;
  }

  @Override
  public View getView() {
    return this.scrollView;
  }
}
