/*
 * Re-exports the androidx.savedstate R.id key that tags a view tree with its registry owner.
 */
package app.savedstate;

import androidx.savedstate.R;

public abstract class SavedStateIds {
  public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
