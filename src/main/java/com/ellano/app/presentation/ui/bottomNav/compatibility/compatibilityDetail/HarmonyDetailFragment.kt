/*
 * Shows two people side by side: the signed-in user on the left, taken from sharedDataViewModel's
 * avatar URL and user value, and the person passed as the Parcelable "data" argument on the right.
 * When that argument is present, both action buttons get a HarmonyNavigationClick built from one
 * shared bundle of id, name, isPublicUser and photo URL, and the two clicks differ only in their
 * final 0 or 1. The back image navigates up.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ellano.app.model.compatibilityData.FollowPersonData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ScrollProfileBinding
import app.hilt.compat.HiltFragmentBase
import app.hilt.compat.HarmonyNavigationClick
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader.loadImage

@AndroidEntryPoint
class HarmonyDetailFragment(
    override val screenName: String = "harmony_between"
) : HiltFragmentBase<ScrollProfileBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ScrollProfileBinding.bind(
        inflater.inflate(LayoutResources.fragment_harmony_detail, container, false)
    )

    override fun onViewReady() {
        // The getParcelable overload without a class argument is deprecated on newer API levels,
        // so the warning is silenced here.
        @Suppress("DEPRECATION")
        val data = arguments?.getParcelable<FollowPersonData>("data")
        loadImage(binding.leftImageView, sharedDataViewModel.getAvatarUrl(), isCircle = true)
        // The left name reads the LiveData's current value once, so a later update does not
        // refresh it, and a null user leaves the name blank.
        val user = sharedDataViewModel.userVoLiveData.value
        binding.leftTextView.text = user?.name
        binding.apply {
            data?.let {
                // right side
                rightTextView.text = it.getNameSurname()
                txtViewBtnYour.text = getString(StringIds.for_you_name, it.name)
                loadImage(rightImageView, it.sunSignPhotoUrl, isCircle = true)
            }

            bindHeader(toolbar)

            // move to you and your partner detail page
            data?.let {
                // A null sunSignPhotoUrl is sent as an empty string, so the photoUrl key always
                // holds a String.
                val args = bundleOf(
                    "id" to it.id,
                    "name" to it.name,
                    "isPublicUser" to it.isPublicUser,
                    "photoUrl" to (it.sunSignPhotoUrl ?: "")
                )
                txtViewBtnYour.setOnClickAction(HarmonyNavigationClick(this@HarmonyDetailFragment, args, 0))

                txtViewBtnBetween.setOnClickAction(HarmonyNavigationClick(this@HarmonyDetailFragment, args, 1))
            }

            // back to previous
            backImageView.setOnClickAction {
                findNavController().navigateUp()
            }
        }
    }
}
