/*
 * Shows one daily content item passed in as the "content" argument, filling its title, text, date
 * and image and offering close, favourite and share actions. Tapping the favourite icon sends the
 * content id to SetFavViewModel and starts a bounce. Its LiveData result then updates the icon and
 * clears the bounce. Sharing draws shareView into a bitmap for SocialShareVM to turn into an
 * intent. The view model's progress and message streams drive the loading dialog and toasts.
 */
package com.ellano.app.presentation.ui.bottomNav.home

import android.graphics.Bitmap
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentOpenDailyContentBinding
import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.viewModel.SocialShareVM
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import q3.a_2.updateFav
import q3.c.loadImage
import q3.h_2.safeClickListener
import q3.h_2.showToast

@AndroidEntryPoint
class OpenDailyContentFragment(override val screenName: String = "content_detail") :
    BaseFragment<FragmentOpenDailyContentBinding>() {

    private val setFavViewModel: SetFavViewModel by viewModels()
    private val socialShareVM: SocialShareVM by viewModels()

    override fun initView() {
        // requireArguments throws if there is no arguments bundle. If the "content" entry is
        // missing, the result is null, so no view is filled and no listener is set.
        val openContentData = requireArguments().getParcelable<OpenContentData>("content")
        openContentData?.let {
            binding.apply {
                // Lets a long description scroll inside the TextView itself.
                txtViewContent.movementMethod = ScrollingMovementMethod()
                txtViewTitle.text = openContentData.getTitle() ?: ""
                txtViewContent.text = openContentData.getDesc() ?: ""
                txtViewDate.text = openContentData.getDate() ?: ""
                // The favourite and share icons are only ever made visible here, so when a flag is
                // false they keep their layout visibility.
                if (openContentData.getInHome()) {
                    imgFav.visibility = View.VISIBLE
                }
                if (openContentData.getShareable()) {
                    imgShare.visibility = View.VISIBLE
                }
                circleImageView.loadImage(openContentData.getImgUrl())
                toolbar.imgViewClose.safeClickListener {
                    findNavController().popBackStack()
                }
                imgFav.safeClickListener {
                    // A null content id skips the service call, but the bounce animation below
                    // still starts.
                    openContentData.getContentId()?.let { id ->
                        setFavViewModel.executeSetFavService(id.toLong())
                    }
                    val myAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)
                    imgFav.startAnimation(myAnim)
                }
                setFavViewModel.getSetFavData().observe(viewLifecycleOwner) { response ->

                    lifecycleScope.launch {
                        // Each response updates the icon and clears the bounce 500 ms after it
                        // arrives.
                        delay(500)

                        imgFav.updateFav(response)
                        imgFav.clearAnimation()
                    }
                }
                // The starting icon state comes from the argument's favourite flag; later service
                // responses overwrite it.
                imgFav.updateFav(openContentData.getIsFavourite())
                imgShare.safeClickListener {
                    // The share click is logged before the permission check, so it is recorded
                    // even when sharing is refused.
                    firebaseAnalytics.c(
                        "click_share",
                        "content_type" to "dailyContentDetail",
                        facebookEventUtil
                    )
                    if (mainActivity.haveStoragePermission()) {
                        // If share returns null, no activity is started.
                        socialShareVM.share(binding.shareView.drawToBitmap(Bitmap.Config.ARGB_8888))?.let { intent ->
                            startActivity(intent)
                        }
                    } else {
                        context.showToast(getString(R.string.req_permission))
                    }

                }
                setFavViewModel.getShowProgress().observe(viewLifecycleOwner) {
                    loadingShowDialog(it)
                }
                setFavViewModel.getMessage().observe(viewLifecycleOwner)
                {
                    requireContext().showToast(it)
                }
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOpenDailyContentBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return FragmentOpenDailyContentBinding.inflate(inflater, container, false)
    }
}
