/*
 * A bottom sheet dialog lists people for the user to pick from, under a title text, and submits
 * the picked ids through its own view model. The text and list are handed in by newInstance, and
 * onViewCreated only builds the views when both are set. On confirm, the adapter's counts are
 * checked against limits read from the activity-scoped view model's follow list. The dialog closes
 * when the submission reports success.
 */
package com.ellano.app.presentation.ui.bottomNav.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentFollowListSelectBinding
import com.ellano.app.presentation.ui.bottomNav.social.adapter.SocialListSelectAdapter
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.presentation.ui.appDialogs.BaseBottomSheetDialog
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.resources2.ActivityComponent2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class FollowListSelectDialog : BaseBottomSheetDialog<FragmentFollowListSelectBinding>() {

    //初始化
    private lateinit var textDesc: String
    private lateinit var list: List<FollowPersonData>
    private val viewModel by viewModels<FollowListSelectViewModel>()
    private val followListViewModel by activityViewModels<CompatibilityViewModel>()
    private lateinit var socialListSelectAdapter: SocialListSelectAdapter

    /**
     * What Hilt's generated base of this @AndroidEntryPoint dialog gives it: view models from the
     * app's Hilt factory, whose keys and builder the activity's component holds.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (requireActivity() as GeneratedComponentManagerHolder).generatedComponent().let {
            // The cast throws ClassCastException if the activity's generated component is not an
            // ActivityComponent2.
            val component = it as ActivityComponent2
            HiltViewModelFactory(component.getViewModelKeys(), super.defaultViewModelProviderFactory, component.getViewModelComponentBuilder())
        }

    companion object {
        /**
         * The values go into plain fields, not into the arguments Bundle. A dialog rebuilt by the
         * framework through its no-argument constructor therefore has neither field set.
         */
        fun newInstance(_textDesc: String, _list: List<FollowPersonData>) = FollowListSelectDialog().apply {
            textDesc = _textDesc
            list = _list
        }
    }

    /**
     * This needs the binding and both lateinit fields, so it may only run from onViewCreated after
     * the guard there.
     */
    private fun initView() = binding.run {
        socialListSelectAdapter = SocialListSelectAdapter(list)
        txtViewTitle.text = textDesc
        recyclerView.adapter = socialListSelectAdapter

        //關閉
        AppHelper.setOnClickAction(imgViewClose) {
            dismiss()
        }

        //升級
        AppHelper.setOnClickAction(btnUpgrade) {
            dismiss()
            findNavController().navigate(R.id.membershipFragment)
        }

        //確定
        AppHelper.setOnClickAction(btnConfirm) {
            // An empty selection shows a toast and sends nothing.
            if (socialListSelectAdapter.idList.isNotEmpty()) {
                // The limits are those of the follow list the friends tab loaded (the cached user
                // model here carries none); without a loaded list, tapping confirm does nothing.
                followListViewModel.followListLiveData.value?.let {
                    // Both checks use strict greater-than, so a count equal to its limit is
                    // refused. For example, maxPublicFigureLimit 3 and publicFigureCount 3 gives 3
                    // > 3, which is false, so the toast shows.
                    if ( // 上限
                        it.maxPublicFigureLimit > socialListSelectAdapter.publicFigureCount
                        && it.maxProfileLimit > socialListSelectAdapter.nonPublicFigureCount
                    ) viewModel.postSelectList(socialListSelectAdapter.idList)
                    else Toast.makeText(requireContext(), getString(R.string.social_exceeds_limit), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.add_selections), Toast.LENGTH_SHORT).show()
            }
        }

        // 成功
        viewModel.isSuccess.observe(viewLifecycleOwner) {
            dismiss()
        }

    }

    /** 設置寬度 **/
    override fun onStart() {
        super.onStart()
        // The dialog is 90% of the screen width, truncated: 1080 px gives 972 px. Its height wraps
        // the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This guard catches a dialog that was not built through newInstance. It closes at once
        // instead of throwing on an unset lateinit in initView.
        if (!::textDesc.isInitialized || !::list.isInitialized) {
            dismiss()
            return
        }
        initView()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowListSelectBinding {
        return FragmentFollowListSelectBinding.inflate(inflater, container, false)
    }

}
