package app.compatibility

import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import ui.compatibility.list.PublicFigurePagingSource

class PublicFigurePagingSourceFactory(
    private val viewModel: CompatibilityViewModel,
    private val kind: Int
) : Function0<PublicFigurePagingSource> {
    /**
     * Builds a new source on every call. Any kind other than 0 reads searchText at call time,
     * not when the factory is built.
     */
    override fun invoke(): PublicFigurePagingSource {
        // kind 0 builds a source with an empty user id
        return when (kind) {
            0 -> PublicFigurePagingSource(viewModel.dataRepository, "")
            else -> PublicFigurePagingSource(viewModel.dataRepository, viewModel.searchText)
        }
    }
}
