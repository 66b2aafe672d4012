/*
 * Pairs a LinearLayout root with a RecyclerView and a nested ElementStatsBinding header, all given
 * to the constructor, and returns the root from getView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

public final class RecyclerBinding implements ViewProvider {
  public final LinearLayout root;

  public final ElementStatsBinding headerBinding;

  public final RecyclerView recyclerView;

  public RecyclerBinding(final LinearLayout root, final ElementStatsBinding headerBinding,
      final RecyclerView recyclerView) {
    this.root = root;

    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
