/*
 * Bundles unrelated one-argument actions into one Lambda that also implements Callback. source,
 * target and payload are stored untyped, and each branch of invoke casts them to what its kind
 * expects. Kinds 0 to 2 forward row clicks of the blog adapters, and kind 3 passes an element to
 * UndeliveredElements and reports any result. Kinds 4 and 5 drive content selection and navigation
 * in HomeFragment, kinds 6 and 7 save a favourite and play an animation, and any other kind
 * configures a graphics layer. A kind that does not match the stored objects fails with a cast
 * exception when invoke runs, not at construction.
 */
package adapters

import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.compose.runtime.State
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding2.ContactCardBinding
import bindings.HomeContentBinding
import callbacks.Callback
import channelsupport.UndeliveredElements
import com.ellano.app.R
import com.ellano.app.model.blogData.BlogCategory
import com.ellano.app.model.blogData.Entry
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragment
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenDailyContentFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel
import contexts.ExecutionContext
import coroutinesupport.ExceptionHandling
import graphics.LayerOrigin
import graphics.LayerScope
import graphics.ReusableLayerScope
import app.home.handlers.HomeClickHandler
import kotlin.jvm.internal.Lambda
import app.planet.ui.HomePlanetAdapter
import app.planet.ui.PlanetActionAdapter
import widgets.FooterBinding
import androidx.navigation.fragment.NavHostFragment

// Several one-argument actions share this class; [kind] selects which one runs.
class ItemClickAction(val source: Any?, val target: Any?, val payload: Any?, val kind: Int) : Lambda<Any?>(1), Callback {
    /**
     * Builds kind 1 by moving the holder into target and the category into payload, which is the
     * layout that branch casts to.
     */
    constructor(adapter: BlogDetailCategoryAdapter, category: BlogCategory, holder: BlogDetailCategoryViewHolder) : this(adapter, holder, category, 1)

    /**
     * The argument value is read only by kind 4, as the chosen index, and by the default branch,
     * as the layer scope. Every branch returns Unit.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val adapter = source as BlogCategoryAdapter
                val holder = target as BlogCategoryViewHolder
                adapter.onClick.invoke(holder.layoutPosition, (payload as BlogCategory).id)
            }
            1 -> {
                val category = payload as BlogCategory
                val id = category.id
                val adapter = source as BlogDetailCategoryAdapter
                adapter.selectedId = id
                adapter.notifyDataSetChanged()
                val holder = target as BlogDetailCategoryViewHolder
                adapter.onSelect.invoke(holder.layoutPosition, adapter.selectedId, category.name)
            }
            2 -> {
                val adapter = source as BlogDetailAdapter
                val holder = target as BlogDetailViewHolder
                adapter.onClick.invoke(holder.layoutPosition, payload as Entry)
            }
            3 -> {
                // Kind 3 passes source as the Callback and target as the element. Only a non-null
                // result is handed to ExceptionHandling.handleException, with payload as the
                // ExecutionContext.
                val undelivered = UndeliveredElements.callUndeliveredElement(source as Callback, target, null)
                if (undelivered != null) {
                    ExceptionHandling.handleException(payload as ExecutionContext, undelivered)
                }
            }
            4 -> {
                // In kind 4, value is the chosen index. It is stored on both the view model and
                // the fragment before the log call, so if target has no element at index, the
                // lookup throws after the index is already saved.
                val index = value as Int
                val fragment = source as HomeFragment
                fragment.homeViewModel.selectedIndex = index
                fragment.selectedPlanetIndex = index
                fragment.analytics.logEvent("click_content_category", "content_type" to (target as List<*>)[index])
                // Every level may stop the branch: a null payload, no group at index, an empty
                // group or null subContents leaves only the index and the log event changed.
                // Example: with payload [[cardA], []] and index 1, the empty group yields no card
                // and nothing more happens.
                val list = payload as List<*>?
                if (list != null) {
                    val group = list.getOrNull(index) as List<*>?
                    if (group != null) {
                        val data = group.firstOrNull() as CardContentData?
                        if (data != null) {
                            val subContents = data.subContents
                            if (subContents != null) {
                                val pager = (fragment.binding!! as HomeContentBinding).contentSection.viewPager as ViewPager2
                                // An existing HomePlanetAdapter is reused, with its items replaced
                                // and fully refreshed. Otherwise a new one is created with
                                // HomeClickHandler(fragment, 15). The view model's subContents are
                                // set in both cases.
                                val adapter = pager.adapter as? HomePlanetAdapter
                                fragment.homeViewModel.subContents = subContents
                                if (adapter != null) {
                                    adapter.items = subContents
                                    adapter.notifyDataSetChanged()
                                }
                                else {
                                    ((fragment.binding!! as HomeContentBinding).contentSection.viewPager as ViewPager2).adapter = HomePlanetAdapter(subContents, HomeClickHandler(fragment, 15))
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                val actionAdapter = source as PlanetActionAdapter
                // In kind 5, the pager's startPosition is mapped through toRealPosition to an
                // index into payload. The card at that index becomes selectedPlanet before the
                // navigation to the open-planet screen is issued.
                val position = actionAdapter.toRealPosition(position = actionAdapter.startPosition)
                val fragment = target as HomeFragment
                fragment.homeViewModel.selectedPlanet = (payload as List<*>)[position] as CardContentData
                NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_openPlanetContentFragment, null, null)
            }
            6 -> {
                val fragment = source as OpenDailyContentFragmentBinding
                // In kind 6, setFavorite receives the content id and its text with null replaced
                // by an empty string. The zoom in-out animation then plays on imageOne of the
                // payload binding.
                val viewModel = fragment.favViewModel.value as SetFavViewModel
                val content = target as OpenContentData
                val id = content.id
                val text = content.text
                val s1 = text ?: ""
                val text1 = content.text
                viewModel.setFavorite(contentTitle = s1, contentText = text1 ?: "", contentId = id)
                val animation = AnimationUtils.loadAnimation(/* context = */ fragment.requireContext(), /* id = */ R.anim.image_view_zoom_in_out)
                (payload as ContactCardBinding).imageOne.startAnimation(animation)
            }
            7 -> {
                val fragment = source as OpenPlanetContentFragmentBinding
                val viewModel = fragment.favViewModel.value as SetFavViewModel
                val content = target as CardContentData
                val id = content.id
                val text = content.text
                val s1 = text ?: ""
                val text1 = content.text
                viewModel.setFavorite(contentTitle = s1, contentText = text1 ?: "", contentId = id)
                // Kind 7 repeats kind 6 with other types: target is a CardContentData, and the
                // animation runs on the FooterBinding's imageView.
                val animation = AnimationUtils.loadAnimation(/* context = */ fragment.requireContext(), /* id = */ R.anim.image_view_zoom_in_out)
                ((payload as FooterBinding).imageView as ImageView).startAnimation(animation)
            }
            else -> {
                // Applies alpha, scale and transform origin to the graphics layer
                val layerScope = value as LayerScope
                // Missing states fall back to identity values: alpha 1.0, scale 1.0 and
                // LayerOrigin.DEFAULT. Example: a null alpha state with a scale state holding 0.5
                // gives an opaque layer at half size.
                val alphaState = source as State<Float>?
                val alpha = if (alphaState != null) alphaState.value else 1.0f
                val scope = layerScope as ReusableLayerScope
                scope.setAlpha(alpha)
                val scaleState = target as State<Float>?
                scope.setScaleX(if (scaleState != null) scaleState.value else 1.0f)
                scope.setScaleY(if (scaleState != null) scaleState.value else 1.0f)
                val originState = payload as State<LayerOrigin>?
                val origin: Long
                if (originState != null) {
                    // A non-null origin state must hold a non-null value, or the !! throws. Its
                    // packedValue Long is passed to setTransformOrigin unchanged.
                    origin = originState.value!!.packedValue
                }
                else {
                    origin = LayerOrigin.DEFAULT
                }
                scope.setTransformOrigin(origin)
            }
        }
        return Unit
    }
}
