/*
 * Builds the home tab. initView registers the device with the installed versionName, attaches
 * click handlers to the gateway cards and starts loading. Data arrives through live data observed
 * on the view lifecycle, and bindHomeData takes one merged home value and fills each card in a
 * fixed order. The home and story view models are activity scoped, so cached days let a returning
 * user see content again without a new request. Taps that open paid content read the cached
 * premium flag at tap time and send free users to the paywall instead.
 */
package com.ellano.app.presentation.ui.bottomNav.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentHomeBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.home.adapter.PlanetCardAdapter
import com.ellano.app.presentation.ui.bottomNav.home.adapter.PlanetTypeAdapter
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryAdapter
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryViewModel
import com.ellano.app.presentation.viewModel.HomeViewModel
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.ellano.app.model.dailyData.HomeMergeData
import com.ellano.app.model.dailyData.GarriLixCard
import com.ellano.app.model.discoveryData.DailyDayType
import com.ellano.app.model.homeData.HomeSubContent
import com.ellano.app.model.selvitecData.selvitecBarData.BarData
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryClickListener
import app.compatibility.ObserverAdapter
import app.home.handlers.HomeClickHandler
import app.preferences.AppPreferences
import app.ui.dialog.AppHelper
import com.alnozo.storymodule.data.Story
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * screenName defaults to homepage and is sent as the request_screen parameter when the GarriLix
 * card is tapped. The class implements StoryClickListener so a story row can report taps through
 * clickStory.
 */
@AndroidEntryPoint
class HomeFragmentBinding(override val screenName: String = "homepage") :
    Hilt_HomeFragmentBinding<FragmentHomeBinding>(),
    StoryClickListener {
    /**
     * Activity-scoped, so days outlives this fragment's view. executeService relies on that
     * to skip refetching when the user returns to the tab.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Activity scoped like homeViewModel, so a fetched story list outlives the view, and
     * executeService asks for stories only on first load.
     */
    private val storyViewModel by activityViewModels<StoryViewModel>()
    /**
     * Scoped to this fragment, unlike the other two view models, so it is rebuilt with each new
     * fragment instance.
     */
    private val userViewModel by viewModels<GetUserViewModel>()

    /**
     * attachToParent is false because the fragment host adds the returned root to the container
     * itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * Registration uses only the package name and a flags value of 0. The cards wired after it do
     * not depend on the fetched data: premiumCard and dailySollanexAi read only the main
     * activity's view model.
     */
    override fun initView() {
        val version =
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        mainActivity.viewModel.executeDeviceRegister(version)
        // This card is wired here rather than in bindHomeData, so it responds before any home data
        // has loaded.
        AppHelper.setOnClickAction(binding.celestialCard.root) {
            firebaseAnalytics.logEventWithParam("click_celestiacard_nav", null)
            findNavController().navigate(R.id.action_home_to_celesita)
        }
        initTopBar(binding.topbarInclude)
        executeService()
        premiumCard()
        dailySollanexAi()
    }

    /**
     * Visibility follows isSollanexChatActive once, at view creation. The click handler is
     * attached even when the card is gone.
     */
    private fun dailySollanexAi() {
        binding.dailySollanexAi.root.visibility =
            if (mainActivity.viewModel.isSollanexChatActive()) View.VISIBLE else View.GONE
        AppHelper.setOnClickAction(binding.dailySollanexAi.root) {
            firebaseAnalytics.logEventWithParam("click_sollanex_chat", null)
            findNavController().navigate(R.id.action_homeFragment_to_chat)
        }
    }

    private fun executeService() {
        // Data is fetched only when nothing has been cached yet. Otherwise the cached days data
        // is rendered again without a request.
        if (homeViewModel.days.value == null) {
            userDetail()
            initStory()
            initExecuteData()
            homeViewModel.refresh()
        } else {
            initExecuteData()
        }
        // This observer is registered in both branches on each view creation, so errors reach the
        // current view, and it is removed when that view is destroyed.
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            AppHelper.showToast(requireContext(), errorMessage)
        }
    }

    /**
     * Every observer here is tied to viewLifecycleOwner, so it is dropped with the view and
     * registered again by the next initView.
     */
    private fun initExecuteData() {
        sharedDataViewModel.getPremium()
        // The loaded user is stored and checked for the birthday greeting, which then opens.
        userViewModel.userData.observe(viewLifecycleOwner, ObserverAdapter(24, HomeClickHandler(this, 6)))
        homeViewModel.birthdayState.observe(viewLifecycleOwner, ObserverAdapter(24, HomeClickHandler(this, 13)))
        // Each state emission is passed unchanged to loadingShowDialog.
        homeViewModel.state.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
        // A new story row is built on every emission, and a story link opens its story. A null or
        // empty list hides the row.
        storyViewModel.storyList.observe(viewLifecycleOwner, ObserverAdapter(24, HomeClickHandler(this, 9)))
        homeViewModel.days.observe(viewLifecycleOwner, ObserverAdapter(24, HomeClickHandler(this, 10)))
    }

    /**
     * This function is public so code outside the class can hand it a merged result. A null
     * selvitec or affirmation section still reaches its init method, which falls back to zero
     * scores or empty text. The calls to initDailyTransitCart, initWeeklyCard and initCalendar use
     * no data and only attach click handlers. The pop-up request for home runs last, after every
     * card is bound.
     */
    fun bindHomeData(it: HomeMergeData) {
        dailyCard(it.homeDaily)
        initSelvitec(it.selvitecData?.bar)
        initDailyAffirmation(it.dailyAffirmation?.firstOrNull())
        initDailyTransitCart()
        initHomePlanet(it.planetType, it.planetList)
        initWeeklyCard()
        initCalendar()
        initGarriLix(mainActivity.viewModel.getGarriLixCard())
        showFirebasePopUpDialog("home")
    }

    private fun userDetail() {
        userViewModel.getUserDetail()
    }

    private fun initStory() {
        storyViewModel.getStories()
    }

    /**
     * The list is indexed by the DailyDayType indices. If the list is shorter than the largest
     * index, get throws before any click handler is attached. The exception is logged and the card
     * keeps its earlier text.
     */
    private fun dailyCard(list: List<HomeSubContent>?) {
        try {
            // A null list gives three nulls without throwing. Each day tab then still updates the
            // highlight and selectedDayIndex, but initDailyView leaves the text as it was.
            val yesterday = list?.get(DailyDayType.YESTERDAY.index)
            val today = list?.get(DailyDayType.TODAY.index)
            val tomorrow = list?.get(DailyDayType.TOMORROW.index)

            // The card always opens on today, and the selected day is reset to match.
            initDailyView(today)
            homeViewModel.selectedDayIndex = DailyDayType.TODAY.index

            // All three day tabs follow the same path: log the tap, check premium, then highlight
            // the tab, record its index and show that day. Even the today tab sends free users to
            // the paywall. selectedDayIndex is what initDailyTransitCart later sends to the
            // transit screen.
            AppHelper.setOnClickAction(binding.dailyTransitCard.transitSelect.textViewYesterday) {
                firebaseAnalytics.logEventWithParam("click_yesterday", null)
                if (!sharedDataViewModel.premiumCacheManager.isPremium()) {
                    AppHelper.navigateToPaywall(findNavController(), getPremiumName("yesterday"))
                } else {
                    updateBackgrounds(DailyDayType.YESTERDAY.index)
                    homeViewModel.selectedDayIndex = DailyDayType.YESTERDAY.index
                    initDailyView(yesterday)
                }
            }
            AppHelper.setOnClickAction(binding.dailyTransitCard.transitSelect.textViewToday) {
                firebaseAnalytics.logEventWithParam("click_today", null)
                if (!sharedDataViewModel.premiumCacheManager.isPremium()) {
                    AppHelper.navigateToPaywall(findNavController(), getPremiumName("today"))
                } else {
                    updateBackgrounds(DailyDayType.TODAY.index)
                    homeViewModel.selectedDayIndex = DailyDayType.TODAY.index
                    initDailyView(today)
                }
            }
            AppHelper.setOnClickAction(binding.dailyTransitCard.transitSelect.textViewTomorrow) {
                firebaseAnalytics.logEventWithParam("click_tomorrow", null)
                if (!sharedDataViewModel.premiumCacheManager.isPremium()) {
                    AppHelper.navigateToPaywall(findNavController(), getPremiumName("tomorrow"))
                } else {
                    updateBackgrounds(DailyDayType.TOMORROW.index)
                    homeViewModel.selectedDayIndex = DailyDayType.TOMORROW.index
                    initDailyView(tomorrow)
                }
            }
        } catch (e: Exception) {
            // The error is both printed and recorded, and it is not rethrown, so the rest of
            // bindHomeData still runs.
            e.printStackTrace()
            firebaseAnalytics.recordCrash("Daily card exception", e)
        }
    }

    private fun initDailyView(item: HomeSubContent?) {
        // A null item changes nothing, so the card keeps whatever text it showed before.
        item?.let {
            binding.dailyTransitCard.textViewTransit.text = item.description
            // Only the text before the first T is kept. For example, a value in the form
            // YYYY-MM-DDThh:mm becomes YYYY-MM-DD. A value with no T is shown whole.
            binding.dailyTransitCard.dateTextView.text = item.startDate.substringBefore('T')
            binding.dailyTransitCard.textViewDesc.text = item.text
        }
    }

    /**
     * All three tabs are cleared first so that only the chosen one stays highlighted. An index
     * that matches none of the three leaves every tab cleared.
     */
    private fun updateBackgrounds(selectedIndex: Int) {
        resetDailyTextViews()
        when (selectedIndex) {
            DailyDayType.YESTERDAY.index -> setSelectState(binding.dailyTransitCard.transitSelect.textViewYesterday)
            DailyDayType.TODAY.index -> setSelectState(binding.dailyTransitCard.transitSelect.textViewToday)
            DailyDayType.TOMORROW.index -> setSelectState(binding.dailyTransitCard.transitSelect.textViewTomorrow)
        }
    }

    private fun setSelectState(view: TextView) {
        view.setBackgroundResource(R.drawable.bg_oval_trans)
        view.setTextColor(Color.BLACK)
    }

    /**
     * A null background with white text is the unselected look that setSelectState reverses.
     */
    private fun resetDailyTextViews() {
        val textViews = listOf(
            binding.dailyTransitCard.transitSelect.textViewYesterday,
            binding.dailyTransitCard.transitSelect.textViewToday,
            binding.dailyTransitCard.transitSelect.textViewTomorrow
        )

        textViews.forEach {
            it.background = null
            it.setTextColor(Color.WHITE)
        }
    }

    private fun initHomePlanet(
        planetTypeList: List<String>,
        planetItemList: List<List<CardContentData>>?,
    ) {
        // At the start, only the first card of the first category is shown, and that first type is
        // logged as viewed. A missing list at any level skips the pager setup entirely.
        planetItemList?.getOrNull(0)?.firstOrNull()?.subContents?.let { list ->
            initPlanetViewPager(list)
            firebaseAnalytics.logEventWithParam(
                "click_content_category",
                "content_type" to planetTypeList[0]
            )
        }
        // The captured lists stay with the adapter. A tapped position swaps the pager's content,
        // and a position with no content leaves the pager as it was.
        binding.dailyPlanetCard.rlPlanetType.adapter =
            PlanetTypeAdapter(planetTypeList) { position ->
                firebaseAnalytics.logEventWithParam(
                    "click_content_category",
                    "content_type" to planetTypeList[position]
                )
                planetItemList?.getOrNull(position)?.firstOrNull()?.subContents?.let { list ->
                    updatePlanetViewPager(list)
                }
            }
    }

    /**
     * The current PlanetCardAdapter is reused when one is set. Otherwise a new adapter is set,
     * which happens when the first category had no content and initPlanetViewPager never ran.
     */
    private fun updatePlanetViewPager(list: ArrayList<CardContentData>) {
        val adapter = binding.dailyPlanetCard.planetViewPager.adapter
        if (adapter is PlanetCardAdapter) {
            adapter.updateData(list)
        } else {
            binding.dailyPlanetCard.planetViewPager.adapter = PlanetCardAdapter(list) {
                initPlanetAdapter(it)
            }
        }
    }

    /**
     * Turning off clipping and keeping two offscreen pages lets neighbouring cards draw into the
     * padding, where the page transformer can show them.
     */
    private fun initPlanetViewPager(list: ArrayList<CardContentData>) {
        binding.dailyPlanetCard.planetViewPager.apply {
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 2
            setPageTransformer(AppHelper.createPageTransformer())
            adapter = PlanetCardAdapter(list) {
                initPlanetAdapter(it)
            }
        }
    }

    /**
     * This function is public and is also reached through handleCardContent. The card goes both
     * into the bundle under content and into homeViewModel.cardContent. putParcelable requires
     * CardContentData to be Parcelable.
     */
    fun initPlanetAdapter(it: CardContentData) {
        val bundle = Bundle()
        bundle.putParcelable("content", it)
        firebaseAnalytics.logEventWithParams(
            "view_content_card_detail",
            listOf(
                "content_id" to it.id,
                "content_type" to it.type
            )
        )
        homeViewModel.cardContent = it
        findNavController().navigate(R.id.openPlanetContentFragment, bundle)
    }

    private fun initDailyAffirmation(data: HomeSubContent?) {
        binding.dailyTransitCard.cardAffilate.apply {
            // When the affirmation is null, the text is empty but the card stays clickable, and it
            // passes null text and photoUrl to the detail.
            descTextView.text = data?.text ?: ""

            AppHelper.setOnClickAction(root) {
                // The affirmation detail reads the affirmation from the shared home view model and
                // dates it by dayIndex: it is today's.
                homeViewModel.subContent = data
                val bundle = bundleOf("text" to data?.text, "photoUrl" to data?.photoUrl, "dayIndex" to DailyDayType.TODAY.index)
                firebaseAnalytics.logEventWithParams(
                    "read_more", listOf(
                        "content_name" to "daily transit",
                        "content_id" to data?.id,
                        "content_area" to "transit"
                    )
                )

                findNavController().navigate(R.id.action_homeFragment_to_dailyAffirmation, bundle)
            }
        }
    }

    private fun initDailyTransitCart() {
        // The index passed is the day tab chosen last on the daily card. Each rebind of dailyCard
        // resets it to TODAY.
        AppHelper.setOnClickAction(binding.dailyTransitCard.allShowTransit) {
            if (!sharedDataViewModel.premiumCacheManager.isPremium()) {
                AppHelper.navigateToPaywall(findNavController(), getPremiumName("today"))
            } else {
                val bundle = Bundle()
                bundle.putInt("index", homeViewModel.selectedDayIndex)
                findNavController().navigate(R.id.action_homeFragment_to_homeTransit, bundle)
            }
        }
    }

    private fun initCalendar() {
        AppHelper.setOnClickAction(binding.dailyTransitCard.cardCalendarButton.root) {
            firebaseAnalytics.logEventWithParam("click_calendar_gateway", null)
            findNavController().navigate(R.id.action_home_to_calendar)
        }
    }

    private fun initWeeklyCard() {
        AppHelper.setOnClickAction(binding.weeklyCard.root) {
            firebaseAnalytics.logEventWithParam("click_discovery_gateway", null)
            findNavController().navigate(R.id.action_home_to_discovery)
        }
    }

    private fun initSelvitec(selvitecScore: BarData?) {
        binding.dailyTransitCard.cardSelvitec.apply {
            // lifecycleScope here is the fragment's, not the view's. The bars are filled after a
            // 60 ms delay. Progress uses the absolute score while the label keeps the sign. For
            // example, an emotional score of -40 gives a bar at 40 and the text -40%. A null score
            // shows 0 and 0%.
            lifecycleScope.launch {
                delay(60)
                progressBarEmotional.progressBar.progressDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.new_selvitec_progress)
                progressBarEmotional.progressBar.progress =
                    Math.abs(selvitecScore?.emotional ?: 0)
                progressBarEmotional.textScore.text = "${selvitecScore?.emotional ?: 0}%"
                progressBarEmotional.textViewTitle.text = getString(R.string.emotional)

                progressBarPhysical.progressBar.progressDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.new_selvitec_progress3)
                progressBarPhysical.progressBar.progress =
                    Math.abs(selvitecScore?.physical ?: 0)
                progressBarPhysical.textScore.text = "${selvitecScore?.physical ?: 0}%"
                progressBarPhysical.textViewTitle.text = getString(R.string.physical)

                progressBarIntellectual.progressBar.progressDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.new_selvitec_progress2)
                progressBarIntellectual.textScore.text = "${selvitecScore?.intellectual ?: 0}%"
                progressBarIntellectual.textViewTitle.text = getString(R.string.intellectual)
                progressBarIntellectual.progressBar.progress =
                    Math.abs(selvitecScore?.intellectual ?: 0)

                // The click handler is set inside the delayed block, so until it runs the card has
                // no handler from this call.
                AppHelper.setOnClickAction(root) {
                    firebaseAnalytics.logEventWithParam("click_selvitec", "request_screen" to "discovery")
                    findNavController().navigate(R.id.action_homeFragment_to_fragmentSelvitec)
                }
            }
        }
    }

    private fun initGarriLix(garriLix: GarriLixCard?) {
        // Without card data nothing is bound and nothing is hidden, so the views keep their layout
        // defaults.
        if (garriLix != null) {
            binding.itemGarrilix.let {
                it.txtViewTitle.text = garriLix.text
                it.txtViewDesc.text = garriLix.description
                AppHelper.setOnClickAction(it.root) {
                    firebaseAnalytics.logEventWithParam("click_natal_chart", "request_screen" to this.screenName)
                    // An exception thrown by navigate is printed and not rethrown, so the tap does
                    // nothing further.
                    try {
                        findNavController().navigate(R.id.action_homeFragment_to_fragmentGarriLix)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun premiumCard() {
        // getPackageDetail returns a pair: first is the package item and second decides
        // visibility. If the card config, its packages or the item is missing, the function
        // returns early and the card keeps its layout visibility.
        val premiumCard = mainActivity.viewModel.getPremiumCard()?.packages?.let {
            sharedDataViewModel.getPackageDetail(it, sharedDataViewModel.getPlanName())
        }
        val item = premiumCard?.first ?: return
        val data = sharedDataViewModel.getLocalizedPremiumCard(item)
        binding.premiumCart.let {
            // Only an explicit false hides the card. Any other value shows it with the localized
            // title, description, button text and price.
            if (premiumCard.second == false) {
                it.root.visibility = View.GONE
            } else {
                it.root.visibility = View.VISIBLE
                it.apply {
                    titleTextView.text = data.title
                    subtitleTextView.text = data.description
                    textViewBtn.text = data.buttonText
                    textViewPrice.text = data.priceInfo
                    AppHelper.setOnClickAction(root) {
                        AppHelper.navigateToPaywall(findNavController(), data.actionPaywall)
                    }
                }
            }
        }
    }

    override fun clickStory(list: List<Story>, position: Int) {
        // The list is copied into an ArrayList because openStory stores it as a parcelable list
        // extra. A row tap always starts at the first item of the chosen story, since subIndex is
        // null.
        openStory(null, ArrayList(list), position)
    }

    /** Opens the story viewer on the story at position, on its item subIndex when one is given. */
    fun openStory(subIndex: Int?, list: ArrayList<Story>, position: Int) {
        firebaseAnalytics.logEventWithParam("story_detail", null)
        val bundle = Bundle()
        bundle.apply {
            putInt("position", position)
            // A null subIndex becomes 0, so the viewer opens on the first item.
            putInt("subContentIndex", subIndex ?: 0)
            putParcelableArrayList("story_list", list)
            // The premium flag is read at tap time and sent to the viewer as an extra.
            putBoolean("user_premium", sharedDataViewModel.premiumCacheManager.isPremium())
        }
        startActivity(
            Intent(
                requireActivity(),
                StoryActivity::class.java
            ).putExtras(bundle)
        )
    }

    companion object {
        /** A content card tapped on home opens its detail. */
        fun handleCardContent(fragment: HomeFragmentBinding, data: CardContentData) {
            // This gives callers that hold only a fragment reference the same logging, view model
            // update and navigation as a tap on a pager card.
            fragment.initPlanetAdapter(data)
        }
    }
}
