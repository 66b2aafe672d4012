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
import com.ellano.app.presentation.viewModel.DailyViewModel
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.microsoft.clarity.analytics.sendEvent
import com.microsoft.clarity.biorhythm.BiorhythmScore
import com.microsoft.clarity.date.DateUtils
import com.microsoft.clarity.home.BirthChartData
import com.microsoft.clarity.home.HomeData
import com.microsoft.clarity.language.LanguagePreferences
import com.microsoft.clarity.log.ErrorLogger
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryClickListener
import com.microsoft.clarity.transit.TransitDay
import com.microsoft.clarity.ui.ViewClickHelper
import com.alnozo.storymodule.data.Story
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Home tab screen. screenName defaults to "homepage" and is sent as the request_screen value when
 * the birth chart card is clicked.
 */
@AndroidEntryPoint
class HomeFragmentBinding(override val screenName: String = "homepage") :
    Hilt_HomeFragmentBinding<FragmentHomeBinding>(),
    StoryClickListener {
    /**
     * Activity-scoped, so dailyData outlives this fragment's view. executeService relies on that
     * to skip refetching when the user returns to the tab.
     */
    private val dailyViewModel by activityViewModels<DailyViewModel>()
    private val storyViewModel by activityViewModels<StoryViewModel>()
    /**
     * Fragment-scoped, so each new fragment instance gets a fresh user view model with no data
     * until getUserDetail runs.
     */
    private val userViewModel by viewModels<GetUserViewModel>()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        val version =
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        mainActivity.viewModel.executeDeviceRegister(version)
        ViewClickHelper.setOnClick(binding.celestialCard.root) {
            firebaseAnalytics.sendEvent("click_celestiacard_nav")
            findNavController().navigate(R.id.calendarConversionFragment)
        }
        initTopBar(binding.topbarInclude)
        executeService()
        mainActivity.initTabbarImage(sharedDataViewModel.userIsPremium)
        premiumCard()
        dailySollanexAi()
    }

    private fun dailySollanexAi() {
        binding.dailySollanexAi.root.visibility =
            if (mainActivity.viewModel.showSollanexAi) View.VISIBLE else View.GONE
        ViewClickHelper.setOnClick(binding.dailySollanexAi.root) {
            firebaseAnalytics.sendEvent("click_sollanex_chat")
            findNavController().navigate(R.id.chatFragmentBinding)
        }
    }

    private fun executeService() {
        // Data is fetched only when a home refresh is flagged or nothing has been cached yet.
        // Otherwise the cached dailyData is rendered again without a request.
        if (sharedDataViewModel.isHomeRequest.value == true || dailyViewModel.dailyData.value == null) {
            userDetail()
            initStory()
            // This must run before the flag is cleared on the next lines. While isHomeRequest is
            // still true, initExecuteData observes dailyData and does not read the old value once.
            // Clearing the flag first would draw any stale cached data and never pick up the new
            // fetch.
            initExecuteData()
            dailyViewModel.fetchData()
            // Once cleared, later visits take the cached path until something sets the flag again.
            sharedDataViewModel.isHomeRequest.value = false
        } else {
            initExecuteData()
        }
        dailyViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            ViewClickHelper.showToast(requireContext(), errorMessage)
        }
    }

    private fun initExecuteData() {
        sharedDataViewModel.executeUserPremium()
        userViewModel.userData.observe(viewLifecycleOwner) {
            sharedDataViewModel.setUserData(it)
        }
        dailyViewModel.notificationCount.observe(viewLifecycleOwner) {
            sharedDataViewModel.setNotificationIsRead(it > 0)
        }
        dailyViewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
        // A new StoryAdapter is built from a copy of the list on every emission. A null or empty
        // list hides the row.
        storyViewModel.storyList.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.storyRv.visibility = View.VISIBLE
                binding.storyRv.adapter =
                    StoryAdapter(list.toList(), this)
            } else {
                binding.storyRv.visibility = View.GONE
            }
        }
        // Cached path: draws the current value once without an observer, so later dailyData
        // changes do not redraw the cards.
        if (dailyViewModel.dailyData.value != null && sharedDataViewModel.isHomeRequest.value != true) {
            dailyViewModel.dailyData.value?.let { initHomeCard(it) }
        } else {
            dailyViewModel.dailyData.observe(viewLifecycleOwner) {
                initHomeCard(it)
            }
        }
        // Sends session_start every time a non-null user is emitted. String templates turn null
        // fields into the text "null".
        sharedDataViewModel.cacheUserData.observe(viewLifecycleOwner) {
            it?.let { user ->
                val bundle = Bundle()
                bundle.putString("user_birthday", user.birthday)
                bundle.putString("user_gender", "${user.gender}")
                bundle.putString("user_relationship", "${user.relationship}")
                bundle.putString("user_job", "${user.job}")
                bundle.putString("user_city", "${user.city}")
                bundle.putString("user_language", LanguagePreferences.languageCode())
                bundle.putString("is_premium", sharedDataViewModel.userIsPremiumType)
                bundle.putString("asc_ruler", user.signs.ascRuler.name)
                bundle.putString("asc_sign", user.signs.ascSign.name)
                bundle.putString("moon_sign", user.signs.moonSign.name)
                bundle.putString("sun_sign", user.signs.sunSign.name)
                facebookEventUtil.sendFacebookEvent("session_start", bundle)
            }
        }
    }

    private fun initHomeCard(it: HomeData) {
        dailyCard(it.dailyTransits)
        initSelvitec(it.selvitec?.score)
        initDailyAffirmation(it.dailyAffirmation)
        initDailyTransitCart(it.transits)
        initHomePlanet(it.planetTypes, it.planetContents)
        initWeeklyCard()
        initCalendar()
        initGarriLix(it.garriLix)
        showFirebasePopUpDialog("home")
    }

    private fun userDetail() {
        userViewModel.getUserDetail()
    }

    private fun initStory() {
        storyViewModel.getStories()
    }

    /**
     * The list is indexed by the TransitDay indices. If the list is shorter than the largest
     * index, get throws before any click handler is attached. The exception is logged and the card
     * keeps its earlier text.
     */
    private fun dailyCard(list: ArrayList<CardContentData>?) {
        try {
            val yesterday = list?.get(TransitDay.YESTERDAY.index)
            val today = list?.get(TransitDay.TODAY.index)
            val tomorrow = list?.get(TransitDay.TOMORROW.index)

            // The card always opens on today, whatever selectTransitIndex already holds.
            initDailyView(today)

            ViewClickHelper.setOnClick(binding.dailyTransitCard.transitSelect.textViewYesterday) {
                firebaseAnalytics.sendEvent("click_yesterday")
                // Non-premium users are sent to the premium screen, and the selected day and its
                // highlight stay unchanged.
                if (!sharedDataViewModel.userIsPremium) {
                    ViewClickHelper.navigateToPremium(findNavController(), getPremiumName("yesterday"))
                } else {
                    updateBackgrounds(TransitDay.YESTERDAY.index)
                    dailyViewModel.selectTransitIndex = TransitDay.YESTERDAY.index
                    initDailyView(yesterday)
                }
            }
            ViewClickHelper.setOnClick(binding.dailyTransitCard.transitSelect.textViewToday) {
                firebaseAnalytics.sendEvent("click_today")
                if (!sharedDataViewModel.userIsPremium) {
                    ViewClickHelper.navigateToPremium(findNavController(), getPremiumName("today"))
                } else {
                    firebaseAnalytics.sendEvent("click_natal_chart")
                    updateBackgrounds(TransitDay.TODAY.index)
                    dailyViewModel.selectTransitIndex = TransitDay.TODAY.index
                    initDailyView(today)
                }
            }
            ViewClickHelper.setOnClick(binding.dailyTransitCard.transitSelect.textViewTomorrow) {
                firebaseAnalytics.sendEvent("click_tomorrow")
                if (!sharedDataViewModel.userIsPremium) {
                    ViewClickHelper.navigateToPremium(findNavController(), getPremiumName("tomorrow"))
                } else {
                    updateBackgrounds(TransitDay.TOMORROW.index)
                    dailyViewModel.selectTransitIndex = TransitDay.TOMORROW.index
                    initDailyView(tomorrow)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorLogger.log("Daily card exception ${e.message}")
        }
    }

    private fun initDailyView(item: CardContentData?) {
        item?.let {
            binding.dailyTransitCard.textViewTransit.text = item.title
            binding.dailyTransitCard.dateTextView.text = item.date
            binding.dailyTransitCard.textViewDesc.text = item.description
        }
    }

    /**
     * Clears all three tabs, then highlights one. An index that matches no TransitDay leaves every
     * tab unselected.
     */
    private fun updateBackgrounds(selectedIndex: Int) {
        resetDailyTextViews()
        when (selectedIndex) {
            TransitDay.YESTERDAY.index -> setSelectState(binding.dailyTransitCard.transitSelect.textViewYesterday)
            TransitDay.TODAY.index -> setSelectState(binding.dailyTransitCard.transitSelect.textViewToday)
            TransitDay.TOMORROW.index -> setSelectState(binding.dailyTransitCard.transitSelect.textViewTomorrow)
        }
    }

    private fun setSelectState(view: TextView) {
        view.setBackgroundResource(R.drawable.bg_oval_trans)
        view.setTextColor(Color.BLACK)
    }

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
        // The first category's first content list fills the pager at start. planetTypeList must
        // have at least one entry whenever that content exists, or index 0 throws.
        planetItemList?.getOrNull(0)?.firstOrNull()?.contents?.let { list ->
            initPlanetViewPager(list)
            firebaseAnalytics.logEventWithParam(
                "click_content_category",
                "content_type" to planetTypeList[0]
            )
        }
        binding.dailyPlanetCard.rlPlanetType.adapter =
            PlanetTypeAdapter(planetTypeList) { position ->
                firebaseAnalytics.logEventWithParam(
                    "click_content_category",
                    "content_type" to planetTypeList[position]
                )
                // A tapped category with no content leaves the pager showing the previous
                // category.
                planetItemList?.getOrNull(position)?.firstOrNull()?.contents?.let { list ->
                    updatePlanetViewPager(list)
                }
            }
    }

    /**
     * Reuses the existing PlanetCardAdapter when there is one. It only builds a new adapter if the
     * pager was never set up, for example when the first category was empty.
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

    private fun initPlanetViewPager(list: ArrayList<CardContentData>) {
        binding.dailyPlanetCard.planetViewPager.apply {
            clipChildren = false
            clipToPadding = false
            // With clipping off, neighbouring pages can show beside the current one under the page
            // transformer. ViewPager2 keeps two pages attached on each side.
            offscreenPageLimit = 2
            setPageTransformer(ViewClickHelper.pageTransformer())
            adapter = PlanetCardAdapter(list) {
                initPlanetAdapter(it)
            }
        }
    }

    private fun initPlanetAdapter(it: CardContentData) {
        val bundle = Bundle()
        bundle.putParcelable("content", it)
        firebaseAnalytics.logEventWithParams(
            "view_content_card_detail",
            listOf(
                "content_id" to it.id,
                "content_type" to it.contentType
            )
        )
        findNavController().navigate(R.id.viewContentFragment, bundle)
    }

    private fun initDailyAffirmation(data: CardContentData?) {
        binding.dailyTransitCard.cardAffilate.apply {
            // With no affirmation, the text is empty, but the click still navigates with null text
            // and photoUrl.
            descTextView.text = data?.description ?: ""

            ViewClickHelper.setOnClick(root) {
                val bundle = bundleOf("text" to data?.description, "photoUrl" to data?.photoUrl)
                firebaseAnalytics.logEventWithParams(
                    "read_more", listOf(
                        "content_name" to "daily transit",
                        "content_id" to data?.id,
                        "content_area" to "transit"
                    )
                )

                findNavController().navigate(R.id.dailyAffirmationFragment, bundle)
            }
        }
    }

    private fun initDailyTransitCart(list: ArrayList<CardContentData>?) {
        ViewClickHelper.setOnClick(binding.dailyTransitCard.allShowTransit) {
            if (!sharedDataViewModel.userIsPremium) {
                ViewClickHelper.navigateToPremium(findNavController(), getPremiumName("today"))
            } else {
                val bundle = Bundle()
                list?.getOrNull(0)?.contents?.let { item ->
                    bundle.putParcelableArrayList("transitData", item)
                }
                // Passes the day last chosen on the card, so the transit screen opens on the same
                // day.
                bundle.putInt("index", dailyViewModel.selectTransitIndex)
                findNavController().navigate(R.id.transitFragmentBinding, bundle)
            }
        }
    }

    private fun initCalendar() {
        ViewClickHelper.setOnClick(binding.dailyTransitCard.cardCalendarButton.root) {
            firebaseAnalytics.sendEvent("click_calendar_gateway")
            sharedDataViewModel.setCalendarSelectDate(DateUtils.currentDate())
            findNavController().navigate(R.id.calendarFragment)
        }
    }

    private fun initWeeklyCard() {
        ViewClickHelper.setOnClick(binding.weeklyCard.root) {
            firebaseAnalytics.sendEvent("click_discovery_gateway")
            findNavController().navigate(R.id.discoveryFragment)
        }
    }

    private fun initSelvitec(selvitecScore: BiorhythmScore?) {
        binding.dailyTransitCard.cardSelvitec.apply {
            // Runs on the fragment's lifecycleScope after a 60 ms delay. Null scores show as 0.
            lifecycleScope.launch {
                delay(60)
                progressBarEmotional.progressBar.progressDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.new_selvitec_progress)
                // The bar takes the absolute value while the label keeps the sign. For example,
                // -40 gives a bar at 40 and the text "-40%".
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

                ViewClickHelper.setOnClick(root) {
                    firebaseAnalytics.logEventWithParam("click_selvitec", "request_screen" to "discovery")
                    findNavController().navigate(R.id.selvitec_fragment)
                }
            }
        }
    }

    private fun initGarriLix(garriLix: BirthChartData?) {
        if (garriLix != null) {
            binding.itemGarrilix.let {
                it.txtViewTitle.text = garriLix.title
                it.txtViewDesc.text = garriLix.description
                ViewClickHelper.setOnClick(it.root) {
                    firebaseAnalytics.logEventWithParam("click_natal_chart", "request_screen" to this.screenName)
                    // NavController throws when the destination cannot be reached from the current
                    // one. That failure is only printed here, so the click does nothing.
                    try {
                        findNavController().navigate(R.id.natalFragment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun premiumCard() {
        // No premium card config means an early return, and the card keeps its layout-defined
        // visibility.
        val premiumCard = mainActivity.viewModel.premiumCard?.let {
            dailyViewModel.initPremiumCard(it, sharedDataViewModel.userIsPremiumType)
        }
        val item = premiumCard?.first ?: return
        val data = dailyViewModel.getPremiumCardLanguage(item)
        binding.premiumCart.let {
            // Only an explicit false hides the card. Any other value shows it filled with the
            // language-specific texts.
            if (premiumCard.second == false) {
                it.root.visibility = View.GONE
            } else {
                it.root.visibility = View.VISIBLE
                it.apply {
                    titleTextView.text = data.title
                    subtitleTextView.text = data.subtitle
                    textViewBtn.text = data.buttonText
                    textViewPrice.text = data.price
                    ViewClickHelper.setOnClick(root) {
                        ViewClickHelper.navigateToPremium(findNavController(), data.premiumName)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, so it also runs when returning from another activity such as
        // StoryActivity.
        mainActivity.dynamicLinkListener()
    }

    override fun onPause() {
        super.onPause()
        storyViewModel.getCacheStoryIds()
        // Story ids collected while the home screen was visible are reported as read. The cache is
        // emptied, and stories are reloaded so the row reflects the read state.
        if (storyViewModel.getCacheStoryIds()?.isNotEmpty() == true) {
            storyViewModel.readStories(storyViewModel.getCacheStoryIds()!!)
            storyViewModel.setCacheStoryIds(mutableSetOf())
            storyViewModel.getStories()
        }
    }

    override fun clickStory(list: List<Story>, position: Int) {
        firebaseAnalytics.logEvent("story_detail")
        val bundle = Bundle()
        bundle.apply {
            putInt("position", position)
            // The cast needs the list to be an ArrayList at runtime; any other List type throws
            // ClassCastException here.
            putParcelableArrayList("story_list", list as ArrayList<Story>)
            putBoolean("user_premium", sharedDataViewModel.userIsPremium)
        }
        startActivity(
            Intent(
                requireActivity(),
                StoryActivity::class.java
            ).putExtras(bundle)
        )
    }
}
