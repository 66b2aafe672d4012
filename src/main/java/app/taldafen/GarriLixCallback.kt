package app.taldafen

import android.view.View
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO
import com.bumptech.glide.ImageShareHelper

class GarriLixCallback(
    private val fragment: GarriLixFragment,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // 0 shares a view image, 1–4 push the houses, aspects, identities and elements into the
        // shared chart, 5 binds planets, and
        // anything else sets loading.
        when (kind) {
            0 -> {
                // Captures the view as an image and shares it when it could be stored
                val view: View = value as View
                val bitmap = ImageShareHelper.viewToBitmap(view)
                val uri = ImageShareHelper.saveBitmapToUri(bitmap, fragment.requireContext())
                if (uri != null) {
                    ImageShareHelper.shareImage(uri, fragment.requireActivity())
                }
            }

            1 -> {
                // The cast to List<Nothing> is unchecked, so element types are not verified at
                // runtime.
                fragment.sharedDataViewModel.chartData.houses.setValue(value as List<Nothing>)
            }

            2 -> {
                fragment.sharedDataViewModel.chartData.aspects.setValue(value as List<Nothing>)
            }

            3 -> {
                fragment.sharedDataViewModel.chartData.identities.setValue(value as List<Nothing>)
            }

            4 -> {
                fragment.sharedDataViewModel.chartData.elements.setValue(value as List<Nothing>)
            }

            5 -> {
                val natalChartVO = value as NatalChartVO
                // When planets is null, bindPlanets is skipped entirely.
                natalChartVO.planets?.let {
                    fragment.bindPlanets(
                        it,
                        natalChartVO.natalChart
                    )
                }
            }

            else -> {
                // Every index above 5 lands here and needs a Boolean; other values throw
                // ClassCastException.
                fragment.showLoading(value as Boolean)
            }
        }
    }
}
