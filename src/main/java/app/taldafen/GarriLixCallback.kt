package app.taldafen

import android.view.View
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO
import com.bumptech.glide.c_2

class GarriLixCallback(
    private val fragment: GarriLixFragment,
    private val i: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // 0 shares a view image, 1–4 push lists into sharedViewModel, 5 binds planets, and
        // anything else sets loading.
        when (i) {
            0 -> {
                // Captures the view as an image and shares it when it could be stored
                val view: View = value as View
                val bitmap = c_2.s(view)
                val uri = c_2.U(bitmap, fragment.requireContext())
                if (uri != null) {
                    c_2.a0(uri, fragment.requireActivity())
                }
            }

            1 -> {
                // The cast to List<Nothing> is unchecked, so element types are not verified at
                // runtime.
                fragment.sharedViewModel.planetItems.k(value as List<Nothing>)
            }

            2 -> {
                fragment.sharedViewModel.identityItems.k(value as List<Nothing>)
            }

            3 -> {
                fragment.sharedViewModel.aspectItems.k(value as List<Nothing>)
            }

            4 -> {
                fragment.sharedViewModel.houseItems.k(value as List<Nothing>)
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
