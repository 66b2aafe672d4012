/*
 * Pairs a LinearLayout root with the RecyclerView list inside it; with no bind method, callers
 * build it from views they already found, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

public final class DialogAddHarmonyBinding implements ViewProvider {
  public final LinearLayout root;

  public final RecyclerView recyclerList;

  public DialogAddHarmonyBinding(final LinearLayout root, final RecyclerView recyclerList) {
    this.root = root;

    this.recyclerList = recyclerList;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
