/*
 * Routes home screen callbacks to the home fragment. Each handler instance holds the fragment and
 * a fixed kind, and each invoke runs the branch for that kind on the value passed in. Navigation
 * branches go through the fragment's nav controller, and most of them log an analytics event
 * first. Data branches cast the value, cache it in sharedDataViewModel's cache manager, and then
 * update views, preferences or Braze attributes. The user branch works out a BirthdayData and
 * posts it to birthdayState, and the kind 13 branch takes a BirthdayData and navigates to the
 * birthday screen at most once per instance.
 */
package app.home.handlers

import android.os.Bundle
import android.view.View
import com.ellano.app.EllanoApp
import com.ellano.app.R
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO
import com.ellano.app.model.birthdayData.BirthdayData
import com.ellano.app.model.birthdayData.BirthdayType
import com.ellano.app.model.dailyData.HomeMergeData
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryAdapter
import com.google.gson.GsonBuilder
import com.alnozo.storymodule.data.Story
import app.compatibility.ObserverAdapter
import app.helpers.DateUtils
import app.ui.dialog.AppHelper
import app.preferences.AppPreferences
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.navigation.fragment.NavHostFragment

/**
 * kind picks the branch, and the branch decides the expected type of value. Any index
 * above 14 is handled like 11, as card content.
 */
class HomeClickHandler(private val fragment: HomeFragmentBinding, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val homeFragment = fragment
        when (kind) {
            0 -> {
                homeFragment.firebaseAnalytics.logEventWithParam("click_sollanex_chat", null)
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_chat, null, null)
            }
            1 -> {
                // The value must be a String or null, and it is shown as the toast text.
                AppHelper.showToast(homeFragment.requireContext(), value as String?)
            }
            2 -> {
                homeFragment.firebaseAnalytics.logEventWithParam("click_selvitec", Pair("request_screen", "home"))
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_fragmentSelvitec, null, null)
            }
            3 -> {
                val analytics = homeFragment.firebaseAnalytics
                val screenName = homeFragment.screenName
                analytics.logEventWithParam("click_birth_chart", Pair("request_screen", screenName))
                // If navigation fails, for example because the action is not valid from the
                // current destination, the exception is recorded under the screen name instead of
                // crashing.
                try {
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_fragmentGarriLix, null, null)
                } catch (e: Exception) {
                    homeFragment.firebaseAnalytics.recordCrash(screenName, e)
                }
            }
            4 -> {
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_homeTransit, null, null)
            }
            5 -> {
                homeFragment.firebaseAnalytics.logEventWithParam("click_discovery_gateway", null)
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_home_to_discovery, null, null)
            }
            6 -> {
                val userVo = value as UserVO?
                val sharedDataViewModel = homeFragment.sharedDataViewModel
                if (userVo != null) {
                    AppPreferences.saveObject(userVo, "userDataVo")
                    sharedDataViewModel.cacheManager.userData.value = userVo
                }

                val homeViewModel = homeFragment.homeViewModel
                userVo!!
                try {
                    val today = LocalDate.now()
                    val birthDate = userVo.birthInfo.date
                    // The birth date string is parsed with the saved date format and then moved to
                    // the current year, so the window is measured around this year's birthday. A
                    // 29 February date becomes 28 February in a non-leap year.
                    val formatter = DateTimeFormatter.ofPattern(DateUtils.getSavedDateFormat())
                    val birthday = LocalDate.parse(birthDate, formatter).withYear(today.year)
                    // For a birthday on 10 June the bounds are 3 June and 17 June. Early covers 4
                    // to 9 June, late covers 11 to 16 June, and from 18 June the flags are reset.
                    val sevenDaysBeforeBirthday = birthday.minusDays(7L)
                    val sevenDaysAfterBirthday = birthday.plusDays(7L)
                    val age = DateUtils.calculateAge(userVo.birthInfo.date, today)
                    // Each shown flag is read by parsing the stored string as a JSON boolean. A
                    // missing key makes Gson return null, so the flag counts as false.
                    val earlyShown = GsonBuilder().create().fromJson(
                        AppPreferences.preferences.getString("early_shown", null), Boolean::class.javaObjectType) ?: false
                    val birthdayShown = GsonBuilder().create().fromJson(
                        AppPreferences.preferences.getString("birthday_shown", null), Boolean::class.javaObjectType) ?: false
                    val lateShown = GsonBuilder().create().fromJson(
                        AppPreferences.preferences.getString("late_shown", null), Boolean::class.javaObjectType) ?: false

                    val birthdayState = homeViewModel.birthdayState
                    if (today.isAfter(sevenDaysAfterBirthday)) {
                        // The birthday window is over: reset the flags for next year
                        AppPreferences.saveObject(false, "early_shown")
                        AppPreferences.saveObject(false, "birthday_shown")
                        AppPreferences.saveObject(false, "late_shown")
                        birthdayState.postValue(BirthdayData(null, null, false))
                    } else {
                        var type: BirthdayType? = null
                        val shouldNavigate: Boolean
                        // Showing the birthday or early screen also sets late_shown, so the late
                        // screen appears only if neither earlier screen was shown in this window.
                        if (today.isEqual(birthday)) {
                            if (birthdayShown) {
                                shouldNavigate = false
                            } else {
                                AppPreferences.saveObject(true, "birthday_shown")
                                AppPreferences.saveObject(true, "late_shown")
                                type = BirthdayType.BIRTHDAY
                                shouldNavigate = true
                            }
                        } else if (today.isAfter(sevenDaysBeforeBirthday) && today.isBefore(birthday)) {
                            if (earlyShown) {
                                shouldNavigate = false
                            } else {
                                AppPreferences.saveObject(true, "early_shown")
                                AppPreferences.saveObject(true, "late_shown")
                                type = BirthdayType.EARLY
                                shouldNavigate = true
                            }
                        } else if (!today.isAfter(birthday) || !today.isBefore(sevenDaysAfterBirthday) || lateShown) {
                            shouldNavigate = false
                        } else {
                            AppPreferences.saveObject(true, "late_shown")
                            type = BirthdayType.LATE
                            shouldNavigate = true
                        }
                        // The age is posted even when type is null and shouldNavigate is false.
                        birthdayState.postValue(BirthdayData(age, type, shouldNavigate))
                    }
                } catch (e: Exception) {
                    // An unparsable birth date lands here, and birthdayState is left unchanged.
                    homeViewModel.firebaseAnalytics.recordCrash("DateError", e)
                }
            }
            7 -> {
                val natalChart = value as NatalChartVO?
                val sharedDataViewModel = homeFragment.sharedDataViewModel
                natalChart!!
                sharedDataViewModel.cacheManager.natalChartLiveData.value = natalChart

                val brazeEventManager = homeFragment.brazeEventManager
                // The chart is cached before the attributes are sent. A missing sun or ascendant
                // sign is sent as an empty string.
                val sunSign = natalChart.planets?.sun?.sign ?: ""
                val ascSign = natalChart.planets?.ascendant?.sign ?: ""
                brazeEventManager.updateUserAttributes(mapOf(Pair("sun_sign", sunSign), Pair("asc_sign", ascSign)))
            }
            8 -> {
                // The value must be a non-null Boolean, and it is passed straight to the loading
                // dialog toggle.
                homeFragment.loadingShowDialog((value as Boolean?)!!)
            }
            9 -> {
                val list = value as List<Story>?
                if (!list.isNullOrEmpty()) {
                    homeFragment.binding.storyRv.visibility = View.VISIBLE
                    val binding = homeFragment.binding
                    binding.storyRv.adapter = StoryAdapter(ArrayList(list!!), homeFragment)
                } else {
                    homeFragment.binding.storyRv.visibility = View.GONE
                }

                // Deep link arguments are checked after the row is set up. Null arguments or a
                // missing deepLink key match neither type, because equals on a null String returns
                // false.
                val deepLinkType = homeFragment.arguments?.getString("deepLink")
                if (deepLinkType.equals("story", ignoreCase = false)) {
                    // A missing storyId falls back to -99. A non-numeric storyId throws
                    // NumberFormatException from toInt.
                    val storyId = homeFragment.arguments?.getString("storyId", "-99")?.toInt() ?: -99
                    val stories = list!!
                    // Story position paired with the position of the matching sub content
                    var match: Pair<Int, Int?>? = null
                    if (homeFragment.id >= 0) {
                        var storyIndex = 0
                        // The search stops at the first story that holds a sub content with that
                        // id. For example, id 42 found as the third sub content of the second
                        // story gives match (1, 2), and the story opens at that story and sub
                        // content.
                        for (story in stories) {
                            val subIndex = story.storySubContents?.indexOfFirst { it.id == storyId }
                            // A story whose sub content list is null is skipped, as it holds no
                            // sub content to match.
                            if (subIndex != null && subIndex != -1) {
                                match = Pair(storyIndex, subIndex)
                                break
                            }
                            storyIndex++
                        }
                    }
                    if (match != null) {
                        homeFragment.openStory(match.second, ArrayList(stories), match.first)
                    }
                }

                // storyMain compares the story's own id instead of a sub content id, and it opens
                // the matched story with no sub content index.
                if (deepLinkType.equals("storyMain", ignoreCase = false)) {
                    val storyId = homeFragment.arguments?.getString("storyId", "-99")?.toInt() ?: -99
                    val stories = list!!
                    var position: Int? = null
                    if (homeFragment.id >= 0) {
                        var storyIndex = 0
                        for (story in stories) {
                            if (story.id == storyId) {
                                position = storyIndex
                                break
                            }
                            storyIndex++
                        }
                    }
                    if (position != null) {
                        homeFragment.openStory(null, ArrayList(stories), position)
                    }
                }
            }
            10 -> {
                val homeMergeData = value as HomeMergeData?
                val sharedDataViewModel = homeFragment.sharedDataViewModel
                homeMergeData!!
                // The merge data is stored in the shared cache and then bound into the home views.
                sharedDataViewModel.cacheManager.homeMergeData.value = homeMergeData
                homeFragment.bindHomeData(homeMergeData)
                try {
                    homeFragment.sharedDataViewModel
                    // The trigger_event preference defaults to true, so the session start observer
                    // is attached unless the key was saved as false. The observer is tied to the
                    // view lifecycle and is removed when the view is destroyed.
                    if (AppPreferences.preferences.getBoolean("trigger_event", true)) {
                        homeFragment.sharedDataViewModel.userVoLiveData.observe(
                            homeFragment.viewLifecycleOwner, ObserverAdapter(24, SessionStartLogger(homeFragment)))
                    }
                } catch (e: Exception) {
                    homeFragment.firebaseAnalytics.recordCrash("home send event", e)
                }
            }
            11 -> {
                HomeFragmentBinding.handleCardContent(homeFragment, value as CardContentData)
            }
            12 -> {
                homeFragment.firebaseAnalytics.logEventWithParam("click_celestiacard_nav", null)
                NavHostFragment.findNavController(homeFragment).navigate(R.id.splashCelestialFragment, null, null)
            }
            13 -> {
                val birthdayData = value as BirthdayData
                // Navigation happens only while shouldNavigate is set. A null age is sent as 0.
                if (birthdayData.shouldNavigate) {
                    val bundle = Bundle()
                    bundle.putSerializable("birthdayType", birthdayData.birthdayStatus)
                    val age = birthdayData.age
                    bundle.putInt("age", age ?: 0)
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_home_to_birthday, bundle, null)
                    // Clearing the flag on this same instance means that if it is delivered again,
                    // it takes the else branch instead of navigating again.
                    birthdayData.shouldNavigate = false
                } else {
                    // When there is no birthday navigation, a pending launch deep link is handled
                    // and then cleared, so it runs only once.
                    val launchUri = EllanoApp.launchUri
                    if (launchUri != null) {
                        homeFragment.mainActivity.handleDeepLink(launchUri)
                        EllanoApp.launchUri = null
                    }

                }
            }
            14 -> {
                val cardContentData = value as CardContentData
                // The destination gets no bundle. The selected card reaches it through
                // homeViewModel.cardContent, which is set before navigating.
                homeFragment.homeViewModel.cardContent = cardContentData
                NavHostFragment.findNavController(homeFragment).navigate(R.id.openPlanetContentFragment, null, null)
            }
            else -> {
                HomeFragmentBinding.handleCardContent(homeFragment, value as CardContentData)
            }
        }
    }
}
