/*
 * Routes many unrelated UI callbacks through one function object. The constructor fixes an integer
 * clickType, a receiver object in callbackOrHolder and a target, and invoke casts both to the
 * types its branch expects before acting. Branches forward item taps to adapters, build share
 * texts that end with a fixed link, fill share-card views before launching a coroutine share, log
 * analytics and switch pager tabs, navigate with bundles, bind a three-bar score panel, and place
 * measured layout items with a layer block. The argument p1 carries a runtime value (a tab index,
 * list, flag or placing scope) only in branches that read it, and nothing is stored between calls.
 */
package app.harmony

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.v_2
import androidx.viewpager2.widget.ViewPager2
import app.compatibility.ui.CompatibilityWeeklyFragment
import result.ApiResult
import app.discovery.BlogCategoryAdapter
import adapters.DiscoveryContentListAdapter
import adapters.DiscoverySuggestionAdapter
import app.ui.dialog.AppHelper
import app.helpers.ImageLoader
import app.home.cards.CardContentAdapter
import app.rag.RagEntityAdapter
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.taldafen.SelvitecFragment
import app.threading.DispatcherProvider
import app.ui.actions.ItemClickHandler
import app.ui.binding2.LinearRecyclerBinding
import app.ui.binding2.BlogListBinding
import app.ui.binding2.OpenContentBinding
import app.ui.binding2.ProgressTripleBinding
import app.ui.binding2.TransitDetailBinding
import app.ui.binding2.WellbeingDetailBinding
import app.ui.deferred.animateFavorite
import app.wellbeing.WellbeingContentAdapter
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.subjectData.SubjectData
import com.ellano.app.model.selvitecData.selvitecBarData.BarData
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.model.discoveryData.chakra.ChakraContent
import com.ellano.app.model.premiumCard.PremiumCardLanguage
import com.ellano.app.model.ragData.RagEntityResponse
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.details.HarmonyPublicFigureDetailFragment
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.ForYouFragment
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.forYouDetail.FragmentForYouWeekly
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.youTwo.YouTwoHarmonyFragment
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog.BlogCategoryFragment
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content.DiscoveryContentPlayerFragment
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragment
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenDailyContentFragmentBinding
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import app.astrology.SubjectListResultHandler
import graphics.LayerBlockModifier
import graphics.SimpleLayerModifier
import kotlinx.coroutines.launch
import layout.MeasuredItem
import layout.PlacingScope
import node.LayoutTreeNode
import popup.PopupDisposeResult
import popup.PopupHostLayout
import popup.PositionProvider
import kotlin.math.abs
import androidx.navigation.fragment.NavHostFragment

/* Click and callback handlers; [clickType] selects which one runs */
class HarmonyCategoryClickListener(val clickType: Int, val callbackOrHolder: Any?, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Every branch hard-casts its inputs, so pairing a clickType with the wrong objects fails with
     * ClassCastException instead of being skipped; branch 7 returns a PopupDisposeResult and all
     * other branches return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (clickType) {
        // Sends the holder's layoutPosition, read at the moment of the tap, to the adapter's item
        // callback.
        0 -> {
            (callbackOrHolder as HarmonyGarriLixAdapter).onItemClick((target as GarriLixViewHolder).layoutPosition)
            return Unit
        }
        1 -> {
            val garriLixData = callbackOrHolder as CompatibilityData
            // A null text becomes empty, so the shared message then starts directly with the
            // localized share string.
            val description = garriLixData.text ?: ""
            val binds = (target as HarmonyTextViewHolder).binding
            // The message is built in order: description, then the localized share string, then
            // the fixed link appended on the next line; with a null text only the share string and
            // the link are sent.
            var message = description + (binds.b as ConstraintLayout).context.getString(StringIds.social_media_share)
            message += "https://app.adjust.com/TRACKER_TOKEN"

            val context = (binds.b as ConstraintLayout).context
            AppHelper.shareText(context, message)
            return Unit
        }
        2 -> {
            val adapter = callbackOrHolder as TransitDetailAdapter
            // Passes the whole item list with the tapped position, so the adapter resolves the
            // tapped item itself.
            adapter.onItemClick((target as TransitDetailViewHolder).layoutPosition, adapter.items)

            return Unit
        }
        3 -> {
            val shareComposeView = (callbackOrHolder as TodayTransitAdapter).fragment
            val garriLixData = target as CompatibilityData
            // The fragment's binding is force-unwrapped, so this branch must only run while the
            // fragment's view binding exists, or it throws NullPointerException.
            val binds = (shareComposeView.binding!! as TransitDetailBinding).shareCard

            // Fill the share card with the transit texts and icon
            ImageLoader.loadImage(binds.fifthView as ImageView, garriLixData.photoUrl)

            (binds.sixthView as TextView).text = garriLixData.title
            // Falls back to text when description is null.
            val description = garriLixData.description ?: garriLixData.text
            (binds.thirdView as TextView).text = description

            (binds.secondView as LinearLayout).visibility = View.VISIBLE
            // Joins the start and end dates with a spaced dash, e.g. start A and end B are shown
            // as "A - B".
            val date = garriLixData.startDate + " - " + garriLixData.endDate
            (binds.firstView as TextView).text = date

            val downloadImageView = (shareComposeView.binding!! as TransitDetailBinding).shareCard.fourthView as ImageView
            com.bumptech.glide.c_2.Y(downloadImageView, DrawableIds.ic_ellano_share_tr, DrawableIds.ic_ellano_share)

            // The share runs in a coroutine tied to the fragment's lifecycle, only after all card
            // views above are filled, so it is cancelled if that lifecycle ends first.
            shareComposeView.lifecycleScope.launch {
                shareComposeView.shareTransitCard()
            }
            return Unit
        }
        4 -> {
            (callbackOrHolder as RagEntityAdapter).onEntityClick(target as RagEntityResponse)
            return Unit
        }
        5 -> {
            // Chains the incoming modifier p1 with the stored target modifier, p1 first and target
            // after, and hands the combined chain to the node.
            val modifier = (p1 as Modifier).then(target as Modifier)
            (callbackOrHolder as LayoutTreeNode).updateModifier(modifier)

            return Unit
        }
        6 -> {
            val share = StringIds.social_media_share
            val frag = callbackOrHolder as HarmonyPublicFigureDetailFragment
            // A null target becomes an empty string, so the share text can consist of the share
            // string and link alone.
            var message = (target as String?) ?: ""
            // Uses the same suffix as branches 1 and 11: the localized share string followed by
            // the fixed link.
            val messageEnd = frag.getString(share) + "https://app.adjust.com/TRACKER_TOKEN"
            message += messageEnd
            val context = frag.requireContext()
            AppHelper.shareText(context, message)

            return Unit
        }
        7 -> {
            val holder = callbackOrHolder as PopupHostLayout
            // The new provider is set before refreshPosition, so the refresh already uses it.
            holder.setPositionProvider(target as PositionProvider)
            holder.refreshPosition()
            return PopupDisposeResult()
        }
        8 -> {
            // p1 is the selected tab index; it is both logged and used to move the pager.
            val position = (p1 as Number).toInt()
            val frag = callbackOrHolder as ForYouFragment
            frag.analytics.logEvent("click_forthem_categorytab", Pair("index", position))
            ((target as LinearRecyclerBinding).viewPager as ViewPager2).d(position)
            return Unit
        }
        9 -> {
            // Unchecked cast of p1 to a list; it is only forwarded to setupTabs, so a wrong
            // element type is not detected here.
            val tabTitles = p1 as List<Nothing>
            val frag = callbackOrHolder as ForYouFragment
            frag.setupTabs(target as String, tabTitles)
            return Unit
        }
        10 -> {
            val data = p1 as BarData
            val binding = callbackOrHolder as ProgressTripleBinding
            val emotionalItem = binding.emotionalItem
            val physicalItem = binding.physicalItem
            val intellectualItem = binding.intellectualItem
            // Maps each score key to its row and progress bar, so the loop below can fill all
            // three rows the same way.
            val content = mapOf(
                Pair("emotional", Pair(emotionalItem, emotionalItem.progressBar)),
                Pair("physical", Pair(physicalItem, physicalItem.progressBar)),
                Pair("intellectual", Pair(intellectualItem, intellectualItem.progressBar))
            )
            val fragment = target as SelvitecFragment
            binding.emotionalItem.titleText.text = fragment.getString(StringIds.emotional)
            physicalItem.titleText.text = fragment.getString(StringIds.physical)
            intellectualItem.titleText.text = fragment.getString(StringIds.intellectual)
            content.entries.forEach { it2 ->
                val group = it2.value
                val key = it2.key
                // Picks the BarData field matching the key; the else value 0 cannot be reached
                // with the three fixed keys above.
                val value = when (key) {
                    "emotional" -> data.emotional
                    "intellectual" -> data.intellectual
                    "physical" -> data.physical
                    else -> 0
                }
                val scoreItem = group.first
                val progressBar = group.second
                // The bar gets the magnitude while the text keeps the sign, e.g. -40 fills the bar
                // to 40 and shows "-40%".
                progressBar.progress = abs(value)
                scoreItem.valueText.text = "${value}%"
                progressBar.indeterminateDrawable = ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.circle_water)
                // A minus sign in the value's text marks a negative score, which gets the
                // colorSelvitec text color; other values leave the text color unchanged.
                if (value.toString().contains("-")) {
                    val valueColor = ContextCompat.getColor(fragment.requireContext(), ColorRes.colorSelvitec)
                    scoreItem.valueText.setTextColor(valueColor)
                }
            }
            return Unit
        }
        11 -> {
            val device = callbackOrHolder as FragmentForYouWeekly
            val comParams = target as CompatibilityData
            // Logs the share event with the item id and the fragment's content area before the
            // share is started.
            device.analytics.logEventWithParams("click_share", mapOf(
                Pair("content_type", "content_detail"),
                Pair("content_id", comParams.id),
                Pair("content_area", device.contentArea)
            ))
            val description = comParams.description
            val urlParts = "https://app.adjust.com/TRACKER_TOKEN"
            // Builds the same message as branch 1: description or empty, then the share string,
            // then the link.
            val shareTextFinal = (description ?: "") + device.getString(StringIds.social_media_share) + urlParts
            val context = device.requireContext()
            AppHelper.shareText(context, shareTextFinal)
            return Unit
        }
        12 -> {
            val position = (p1 as Number).toInt()
            val frag = callbackOrHolder as YouTwoHarmonyFragment
            frag.analytics.logEvent("click_betweenyoutwo_categorytab", Pair("index", position))

            ((target as LinearRecyclerBinding).viewPager as ViewPager2).d(position)
            // Unlike branch 8, the selected index is also stored in the view model.
            frag.viewModel.selectedTabIndex = position

            return Unit
        }
        13 -> {
            (callbackOrHolder as YouTwoHarmonyFragment).setupViewPager((target as String), p1 as List<Nothing>)
            return Unit
        }
        14 -> {
            val position = (p1 as Number).toInt()
            // The detail screen receives the item under "data" and the tapped position under
            // "index"; a null item is stored as null.
            val bundle = Bundle().apply {
                putParcelable("data", target as CompatibilityData?)
                putInt("index", position)
            }
            val frag = callbackOrHolder as CompatibilityWeeklyFragment
            // findNavController only works when the fragment sits inside a navigation host.
            NavHostFragment.findNavController(frag)
                .l(ResourceIds.harmonyGarriLixDetailFragment, bundle, null)
            return Unit
        }
        15 -> {
            val frag = callbackOrHolder as CompatibilityWeeklyFragment
            // Passes the target bundle on unchanged, including when it is null.
            NavHostFragment.findNavController(frag)
                .l(ResourceIds.harmonyPublicFigureDetailFragment, target as Bundle?, null)
            return Unit
        }
        16 -> {
            // Wraps the view model and the mutable list in a result handler and calls it at once
            // with p1.
            SubjectListResultHandler(callbackOrHolder as SubjectListVM, target as MutableList<SearchItemData>).invoke(p1)
            return Unit
        }
        17 -> {
            val data = target as SuggestionData
            (callbackOrHolder as DiscoveryContentListAdapter).onSuggestionClick(data)
            return Unit
        }
        18 -> {
            val data = target as SuggestionData
            (callbackOrHolder as DiscoverySuggestionAdapter).onSuggestionClick(data)
            return Unit
        }
        19 -> {
            val holder = callbackOrHolder as DispatcherProvider
            // Removes pending posts of this runnable from the handler's queue; a run that has
            // already started is not stopped.
            holder.handler.removeCallbacks(target as Runnable)
            return Unit
        }
        20 -> {
            val scope = p1 as PlacingScope
            val layerBlock = (target as LayerBlockModifier).layerBlock
            // Places the measured item at offset 0,0 with the layer block of the modifier; branch
            // 21 does the same for the other modifier type.
            scope.placeWithLayer(callbackOrHolder as MeasuredItem, 0, 0, layerBlock = layerBlock)
            return Unit
        }
        21 -> {
            val scope = p1 as PlacingScope
            val layerBlock = (target as SimpleLayerModifier).layerBlock
            scope.placeWithLayer(callbackOrHolder as MeasuredItem, 0, 0, layerBlock = layerBlock)
            return Unit
        }
        22 -> {
            val list = p1 as List<Nothing>?
            val fragment = callbackOrHolder as BlogCategoryFragment
            val divider = v_2(fragment.requireContext())
            val binding = target as BlogListBinding
            // Tells the list that its size does not depend on item content.
            binding.recyclerView.setHasFixedSize(true)
            val drawable = ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.line_divider)
            // The divider drawable is only set when the resource resolves to a non-null drawable.
            if (drawable != null) {
                divider.a = drawable
            }
            // The list is force-unwrapped, so a null p1 throws here; taps in the adapter go to an
            // ItemClickHandler of kind 19 bound to the fragment.
            val adapter = BlogCategoryAdapter(list!!, ItemClickHandler(fragment, 19))
            val recyclerView = binding.recyclerView
            recyclerView.adapter = adapter
            recyclerView.i(divider)
            return Unit
        }
        23 -> {
            val device = callbackOrHolder as DiscoveryContentPlayerFragment
            val contentType = target as String?
            device.analytics.logEvent("click_read_suggestions", Pair("content_type", contentType))
            // Navigates up only after the event has been logged.
            NavHostFragment.findNavController(device).navigateUp()
            return Unit
        }
        24 -> {
            val frag = (callbackOrHolder as WellbeingContentAdapter).listener
            val model = target as ChakraContent
            // Same precondition as branch 3: the fragment's view binding must exist or this
            // throws.
            val binds = (frag.binding!! as WellbeingDetailBinding).shareCard

            ImageLoader.loadImage(binds.fifthView as ImageView, model.imagePath)

            (binds.sixthView as TextView).text = model.title
            (binds.thirdView as TextView).text = model.text

            val downloadImageView = (frag.binding!! as WellbeingDetailBinding).shareCard.fourthView as ImageView
            com.bumptech.glide.c_2.Y(downloadImageView, DrawableIds.ic_ellano_share_tr, DrawableIds.ic_ellano_share)

            // Starts the share in the fragment's lifecycle scope after the card has been filled.
            frag.lifecycleScope.launch {
                frag.shareChakraCard()
            }
            return Unit
        }
        25 -> {
            val navController = NavHostFragment.findNavController(callbackOrHolder as HomeFragment)
            // The paywall action comes from the premium card's language data.
            val actionPaywall = (target as PremiumCardLanguage).actionPaywall
            AppHelper.openPaywall(navController, actionPaywall)
            return Unit
        }
        26 -> {
            (callbackOrHolder as CardContentAdapter).onCardClick(target as CardContentData)
            return Unit
        }
        27 -> {
            (callbackOrHolder as OpenDailyContentFragmentBinding).viewModel.openContent((target as String))
            return Unit
        }
        28 -> {
            // p1 is a Boolean flag that is passed to animateFavorite.
            val position = (p1 as Boolean)
            val entity = callbackOrHolder as OpenDailyContentFragmentBinding
            val content = target as OpenContentBinding
            // Runs the favorite animation in the fragment's lifecycle scope.
            entity.lifecycleScope.launch {
                animateFavorite(content, position)
            }
            return Unit
        }
        else -> {
            // Handles every clickType not listed above, so an unexpected value also ends here and
            // is treated as a content share.
            val model = target as OpenContentData
            val frag = (callbackOrHolder as OpenDailyContentFragmentBinding)
            frag.analytics.logEventWithParams("click_share", mapOf(
                Pair("content_type", "content_detail"),
                Pair("content_id", model.id),
                Pair("content_area", frag.screenName)
            ))
            // The fragment's binding is force-unwrapped, so this requires a live view binding.
            val shareView = (frag.binding!! as OpenContentBinding).shareView
            val bitmap = com.bumptech.glide.c_2.s(shareView)
            val uriToImage = com.bumptech.glide.c_2.U(bitmap, frag.requireContext())
            // The last helper call runs only when the previous step returned a non-null value.
            uriToImage?.let { com.bumptech.glide.c_2.a0(it, frag.requireActivity()) }

            return Unit
        }
        }
    }
}
