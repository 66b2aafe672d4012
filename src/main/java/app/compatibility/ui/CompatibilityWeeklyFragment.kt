/*
 * Shows the weekly compatibility reading. newInstance packs the screen name, the reading list and
 * a public-user flag into the fragment arguments, onCreate restores them into fields, and bindData
 * fills the binding. Public users get one header card that navigates to the public-figure detail.
 * Other users get a list of the reading's sub-contents, and each tapped item navigates to the
 * birth chart detail.
 */
package app.compatibility.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import androidx.navigation.fragment.NavHostFragment
import app.harmony.HarmonyGarriLixAdapter
import app.resources2.ResourceIds
import app.ui.contract.ViewProvider
import app.ui.dialog.AppHelper
import app.ui.binding2.ScrollRecyclerBinding

import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.model.compatibilityData.CompatibilityType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompatibilityWeeklyFragment : BaseCompatibilityFragment<ScrollRecyclerBinding>()
{
    companion object
    {
        // Arguments use the same keys that onCreate reads back, so the values survive fragment
        // recreation.
        fun newInstance(
            screenName: String,
            compatibilityData: ArrayList<CompatibilityData>,
            isPublicUser: Boolean = false
        ): CompatibilityWeeklyFragment
        {
            return CompatibilityWeeklyFragment().apply {
                arguments = bundleOf(
                    "screen_name" to screenName,
                    "compatibility_data" to compatibilityData,
                    "is_public_user" to isPublicUser
                )
            }
        }
    }

    /**
     * Assigned only in onCreate when arguments exist; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var screenName: String
    private var compatibilityData: ArrayList<CompatibilityData>? = null
    private var isPublicUser: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider
    {
        return ScrollRecyclerBinding.inflate(inflater, container, false)
    }

    /**
     * Uses the first reading, at index 0. If compatibilityData is null, nothing is bound and the
     * header and list stay as inflated.
     */
    override fun bindData()
    {
        with(viewProviderAs<ScrollRecyclerBinding>())
        {
            // Public users get a summary card, others get the sub-content list
            compatibilityData?.get(0)?.let { data ->
                with(viewProviderAs<ScrollRecyclerBinding>()) {
                    if (isPublicUser)
                    {
                        headerBinding.root.isVisible = true
                        headerBinding.descriptionText.text = data.description
                        headerBinding.titleText.text = data.text
                        headerBinding.dateText.isVisible = false
                        val bundle = Bundle()
                        bundle.putString("desc", data.description)
                        bundle.putString("text", data.text)
                        // Stands for HarmonyCategoryClickListener's public-figure kind: the card
                        // opens the public figure's detail with the bundle above.
                        AppHelper.setOnClickAction(headerBinding.root) {
                            NavHostFragment.findNavController(this@CompatibilityWeeklyFragment)
                                .navigate(ResourceIds.harmonyPublicFigureDetailFragment, bundle)
                        }
                    }
                    else
                    {
                        // With no sub-contents the list gets a null adapter and shows nothing.
                        // Unlike the general page, the sub-contents are passed unfiltered.
                        recyclerView.adapter =
                            data.compatibilitySubContents?.let {
                                HarmonyGarriLixAdapter(
                                    it
                                ) { position ->
                                    // Stands for HarmonyCategoryClickListener's weekly kind: the
                                    // tapped reading opens the birth chart detail at its index.
                                    val bundle = Bundle()
                                    // The whole reading is sent along with the tapped index, so
                                    // the detail screen picks the sub-content itself. For example,
                                    // tapping the third row sends index 2.
                                    bundle.putParcelable("data", data)
                                    bundle.putInt("index", position)
                                    NavHostFragment.findNavController(this@CompatibilityWeeklyFragment)
                                        .navigate(ResourceIds.harmonyGarriLixDetailFragment, bundle)
                                }
                            }
                    }
                }

            }
        }
    }

    /**
     * Runs before the view is created, so bindData finds the fields filled. Missing keys give an
     * empty name and false.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            screenName = bundle.getString("screen_name", "")
            compatibilityData =
                bundle.getParcelableArrayList("compatibility_data")
            isPublicUser = bundle.getBoolean("is_public_user", false)
        }
    }
}
