/*
 * Shows the general compatibility reading. newInstance packs the screen name, the reading list, a
 * public-user flag and optional match scores into the fragment arguments. onCreate copies them
 * back into fields, and bindData fills the binding from those fields. Public users get one card
 * that navigates to the public-figure detail. Other users get a pager of sub-contents, and each
 * tapped page navigates to the transit detail. When match scores are present, they fill three
 * progress rows.
 */
package app.compatibility.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import androidx.navigation.fragment.NavHostFragment
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.harmony.TransitDetailAdapter
import app.ui.contract.ViewProvider
import app.ui.dialog.AppHelper
import app.ui.binding2.CompatibilityGeneralBinding

import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.model.compatibilityData.CompatibilityType
import com.ellano.app.model.compatibilityData.relation.CompatibilityMatchData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompatibilityGeneralFragment :
    BaseCompatibilityFragment<CompatibilityGeneralBinding>()
{
    companion object
    {
        // Inputs go through the arguments bundle, under the same keys that onCreate reads, so they
        // survive fragment recreation. A null matchData is stored as a null entry, and bindData
        // then skips the progress section.
        fun newInstance(
            screenName: String,
            compatibilityData: ArrayList<CompatibilityData>,
            isPublicUser: Boolean = false,
            matchData: CompatibilityMatchData? = null
        ) = CompatibilityGeneralFragment().apply {
            arguments = bundleOf(
                "screen_name" to screenName,
                "compatibility_data" to compatibilityData,
                "is_public_user" to isPublicUser,
                "match_data" to matchData
            )
        }
    }

    /**
     * Set only in onCreate when arguments exist; reading it before then, or with no arguments,
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var screenName: String
    private var compatibilityData: ArrayList<CompatibilityData>? = null
    private var isPublicUser: Boolean = false
    private var matchData: CompatibilityMatchData? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider
    {
        return CompatibilityGeneralBinding.inflate(inflater, container, false)
    }

    /**
     * The reading shown here is index 1 of compatibilityData, so the list needs at least two
     * entries. A null list skips the card and the pager but still lets the progress rows bind.
     */
    override fun bindData()
    {
        with(viewProviderAs<CompatibilityGeneralBinding>())
        {
            // Public users get a summary card, others get the sub-content pager
            compatibilityData?.get(1)?.let { data ->
                with(viewProviderAs<CompatibilityGeneralBinding>()) {
                    if (isPublicUser)
                    {
                        publicFigure.root.isVisible = true
                        publicFigure.descriptionText.text = data.description
                        publicFigure.titleText.text = data.text
                        publicFigure.dateText.isVisible = false
                        // The bundle is filled when the view is bound, so a later tap navigates
                        // with the description and text current at that time.
                        val bundle = Bundle()
                        bundle.putString("desc", data.description)
                        bundle.putString("text", data.text)
                        // Stands for HarmonyCategoryClickListener's public-figure kind: the card
                        // opens the public figure's detail with the bundle above.
                        AppHelper.setOnClickAction(publicFigure.root) {
                            NavHostFragment.findNavController(this@CompatibilityGeneralFragment)
                                .navigate(ResourceIds.harmonyPublicFigureDetailFragment, bundle)
                        }
                    }
                    else
                    {
                        // If the reading has no sub-contents, let yields null, the pager gets no
                        // adapter and the indicator has no pages.
                        viewPager.adapter =
                            data.compatibilitySubContents?.let {
                                TransitDetailAdapter(
                                    it.filterNotNull(),
                                    CompatibilityType.OTHER
                                ) { position, _ ->
                                    // Stands for SwitchLambda's kind for this page: the tapped
                                    // reading opens the transit detail at its position.
                                    val bundle = Bundle()
                                    // The nulls are filtered again so the list sent matches the
                                    // adapter's list and the tapped position points to the same
                                    // item; wrapping it in ArrayList gives the type that
                                    // putParcelableArrayList needs.
                                    bundle.putParcelableArrayList("compatibility_sub_contents", ArrayList(it.filterNotNull()))
                                    bundle.putInt("position", position)
                                    bundle.putString("type", CompatibilityType.OTHER.name)
                                    NavHostFragment.findNavController(this@CompatibilityGeneralFragment)
                                        .navigate(ResourceIds.harmonyTransitDetailFragment, bundle)
                                }
                            }
                        // The indicator is attached after the adapter is set, so it picks up that
                        // adapter's page count.
                        indicator.setViewPager(viewPager)
                    }
                }
            }

            // Bind progress data
            matchData?.let { matchData ->
                with(viewProviderAs<CompatibilityGeneralBinding>().progressBars) {
                    // Rows are filled in reverse numbering: cp3 shows emotional, cp2 intimacy and
                    // cp1 communication. Each score is shown as text and as bar progress, so an
                    // emotional score of 72 shows "72" and sets progress to 72.
                    cp3.apply {
                        title.text = getString(StringIds.emotional_progress_title)
                        value.text = matchData.emotional.toString()
                        progressBar.progress = matchData.emotional
                    }
                    cp2.apply {
                        title.text = getString(StringIds.intimacy_progress_title)
                        value.text = matchData.intimacy.toString()
                        progressBar.progress = matchData.intimacy
                    }
                    cp1.apply {
                        title.text = getString(StringIds.communication_progress_title)
                        value.text = matchData.communication.toString()
                        progressBar.progress = matchData.communication
                    }
                }
            }
        }
    }

    /**
     * Arguments are read here, before any view exists, so bindData sees the fields set. Missing
     * keys fall back to an empty name, false and null.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            screenName = bundle.getString("screen_name", "")
            compatibilityData =
                bundle.getParcelableArrayList("compatibility_data")
            isPublicUser = bundle.getBoolean("is_public_user", false)
            matchData =
                bundle.getParcelable("match_data")
        }
    }
}
