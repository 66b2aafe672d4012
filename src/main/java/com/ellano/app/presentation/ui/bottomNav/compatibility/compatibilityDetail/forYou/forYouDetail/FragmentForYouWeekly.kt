/*
 * Shows the weekly page of the compatibility pager, filling the title and description from the
 * second CompatibilityData entry passed in the arguments, which onCreate reads before the view is
 * set up.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.forYouDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellano.app.model.compatibilityData.CompatibilityData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.forYou.ForYouFragmentBase
import com.ellano.app.databinding.ForYouWeeklyBinding
import app.ui.dialog.AppHelper
import app.ui.contract.ViewProvider

@AndroidEntryPoint
class FragmentForYouWeekly() : ForYouFragmentBase<ForYouWeeklyBinding>() {

    private var compatibilityData: ArrayList<CompatibilityData>? = null
    override lateinit var screenName: String

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider =
        ForYouWeeklyBinding.inflate(inflater, container, false)

    override fun setupContent() {
        // Any exception, such as a missing list or one with fewer than two entries, is recorded
        // under screenName and leaves the views unfilled.
        try {
            binding.run {
                compatibilityData!![1].let {
                    txtViewTitle.text = it.text
                    txtViewDescription.text = it.description
                    AppHelper.setOnClickAction(imgViewShare, action = {
                    })
                }
            }
        } catch (e: Exception) {
            errorLogger().recordCrash(screenName, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This uses the same argument keys as the today page, and a missing list stays null.
        arguments?.let { args ->
            screenName = args.getString("screen_name", "")
            compatibilityData = args.getParcelableArrayList("compatibility_data")
        }
    }

    companion object
}
