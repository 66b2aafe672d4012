/*
 * Opens one of three selection dialogs from AddTorsaVia: 0 for city, 1 for job, and any other
 * value for relationship. The job and relationship dialogs show the list passed in, while the city
 * dialog ignores it.
 */
package app.torsavia

import app.resources2.StringIds
import app.ui.citysearch.CategoryDialogCompanion
import app.ui.citysearch.CityQueryDialog
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaVia

class SelectionDialogLauncher (
    private val user: AddTorsaVia,
    private val launchType: Int
) : Function1<List<Any>, Unit> {
    override operator fun invoke(list: List<Any>) {
        when(launchType) {
            // Dialogs are shown on the parent fragment's child manager, and each dialog type uses
            // its own tag. requireParentFragment throws if AddTorsaVia has no parent.
            0 -> { CityQueryDialog.newInstance(user.getString(StringIds.select_city),user, SearchType.QUERY_CITY).show(user.requireParentFragment().childFragmentManager,"City Dialog") }
            1 -> {CategoryDialogCompanion.newInstance(
                    user.getString(StringIds.check_job), list,user
                ).show(
                    user.requireParentFragment().childFragmentManager,
                    "Job Dialog"
                ) }
            else -> { CategoryDialogCompanion.newInstance(
                    user.getString(StringIds.check_rel),
                    list,
                    user
                ).show(
                    user.requireParentFragment().childFragmentManager,
                    "Relationship Dialog"
                ) }
        }

    }
}
