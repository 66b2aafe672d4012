package common;

import android.view.View;

import app.ui.contract.ViewProvider;

/**
 * View references of a row with a root and three children, held as plain views; the adapter that
 * binds the row casts each to the type its layout has. variant records which layout the row came
 * from; every variant's root is primary.
 */
public final class MultiViewBinding implements ViewProvider {
  public final View primary;

  public final View secondary;

  public final View tertiary;

  public final View quaternary;

  public final int variant;

  public MultiViewBinding(final View primary, final View secondary, final View tertiary,
      final View quaternary, final int variant) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.quaternary = quaternary;
    this.variant = variant;
  }

  @Override
  public View getView() {
    return primary;
  }
}
