/*
 * Fills IdentityFragment's views from its two LiveData streams. Mode 0 rebuilds the identity list
 * adapter, and the other mode writes element percentages into the header's four rows. Both modes
 * cast the fragment's binding to RecyclerBinding, and the !! throws if the binding is null when a
 * value arrives.
 */
package app.garrilix.ui

import app.ui.binding2.RecyclerBinding
import app.ui.garrilix.IdentityAdapter
import com.ellano.app.model.garrilixData.garriLixContent.Element
import com.ellano.app.model.garrilixData.garriLixContent.ElementName
import kotlin.jvm.internal.Lambda

/**
 * With [caseIndex] 0 it shows the identity list; with any other value it
 * updates the element percentages in the header.
 */
class ElementsCallback(
    val fragment: IdentityFragment, val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { p1 as List<*>
                val binding = fragment.binding!! as RecyclerBinding
                // filterIsInstance drops any item that is not an IdentityEntity, so a mixed list
                // shows only the identities.
                val adapter = IdentityAdapter(
                    ArrayList(p1.filterIsInstance<com.ellano.app.model.garrilixData.garriLixContent.IdentityEntity>()), fragment.firebaseAnalytics
                )
                binding.recyclerView.adapter = adapter
            }
            else -> { p1 as List<Element>
                val binding = fragment.binding!! as RecyclerBinding
                // Each element updates at most one row, matched by uniqueName. Unmatched names are
                // ignored, and if two elements share a name, the later one wins.
                p1.forEach { element ->
                    binding.headerBinding.apply {
                        val progress = element.percentage
                        // For example, a percentage of 42 sets the bar to 42 and the label to
                        // "42%".
                        val countText = "$progress%"
                        when (element.uniqueName) {
                            ElementName.WATER.element -> {
                                waterProgress.progress = progress
                                waterText.text = element.name
                                waterCountText.text = countText
                            }

                            ElementName.FIRE.element -> {
                                fireProgress.progress = progress
                                fireText.text = element.name
                                fireCountText.text = countText
                            }

                            ElementName.AIR.element -> {
                                airProgress.progress = progress
                                airText.text = element.name
                                airCountText.text = countText
                            }

                            ElementName.EARTH.element -> {
                                earthProgress.progress = progress
                                earthText.text = element.name
                                earthCountText.text = countText
                            }
                        }
                    }
                }
            }
        }
    }

}
