/*
 * Builds the handler for a profile selection field, with the dialog chosen by kind. Each dialog
 * gets the fragment and is shown in the parent fragment's childFragmentManager under its own tag.
 * requireParentFragment throws IllegalStateException if the fragment has no parent.
 */
package app.profile.complete

import app.ui.citysearch.CategoryDialogFactory
import app.ui.citysearch.CityQueryDialog
import app.resources2.StringIds
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment

internal fun showSelectionDialog(fragment: ProfileCompleteFragment, kind: Int): (List<Any?>) -> Unit {
    when (kind) {
        // Kind 0 ignores the list and opens a CityQueryDialog titled from select_city with
        // SearchType.QUERY_CITY.
        0 -> return { _ ->
                CityQueryDialog.newInstance(
                    fragment.getString(StringIds.select_city),
                    fragment,
                    SearchType.QUERY_CITY
                ).show(fragment.requireParentFragment().childFragmentManager, "City Dialog")
            }
        // Kind 1 and any other kind pass the list to CategoryDialogFactory, titled from check_job
        // and check_rel respectively.
        1 -> return { it ->
                CategoryDialogFactory.newInstance(
                    fragment.getString(StringIds.check_job),
                    it,
                    fragment
                ).show(
                    fragment.requireParentFragment().childFragmentManager,
                    "Job Dialog"
                )
            }
        else -> return { it ->
                CategoryDialogFactory.newInstance(
                    fragment.getString(StringIds.check_rel),
                    it,
                    fragment
                ).show(
                    fragment.requireParentFragment().childFragmentManager,
                    "Relationship Dialog"
                )
            }
    }
}
