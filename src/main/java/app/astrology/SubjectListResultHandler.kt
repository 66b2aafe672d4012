package app.astrology

import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.subjectData.SubjectData
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import result.SuccessResult

/**
 * Takes the subject request's result for SubjectListVM: each category becomes one SUBJECT item of
 * [content], and the list is published on subjectsState.
 */
class SubjectListResultHandler(
    private val holder: SubjectListVM,
    private val content: MutableList<SearchItemData>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // p1's payload must be a SubjectData, or the cast throws. An ErrorResult publishes
        // nothing, its message having gone to the repository's notifiers.
        val data = p1 as? SuccessResult ?: return
        val subjectData = data.data as SubjectData
        // Each category is appended as one SUBJECT item (id as value, text as name), and
        // entries already in the list are kept.
        // The position is the category's index, which picks its questions when it is chosen.
        subjectData.categories.forEachIndexed { index, it ->
            content.add(
                SearchItemData(
                    type = SearchType.SUBJECT,
                    id = it.id,
                    name = it.text,
                    position = index)
            )
        }
        // The subject is stored before the list is published.
        holder.selectedSubject = subjectData
        holder.subjectsState.value = content
    }
}
