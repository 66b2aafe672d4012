/*
 * Routes many unrelated clicks (list rows, pickers, dialogs, story buttons and Braze cards)
 * through one View.OnClickListener. caseId picks a branch, and firstArg and secondArg carry the
 * objects that branch needs, cast to the exact types it expects. Most branches read a position or
 * data item, then do one or more of these: call a listener, store a selection on an adapter or
 * view model, navigate by destination id, or dismiss a dialog. Only the code that builds the
 * listener ties a case number to its argument types, so a mismatched pair fails with
 * ClassCastException at click time.
 */
package app.transit.ui

import app.search.CountryAdapter
import app.search.MenuItemAdapter
import app.search.SearchResultAdapter
import adapters.StaticHostData
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarAdapter
import garrilix.FriendAddedAction
import app.calendar.adapter.CalendarDayAdapter
import app.calendar.list.CalendarContentViewHolder
import callbacks.Callback
import app.planet.ui.CategoryAdapter
import app.planet.ui.ClickableItemHolder
import com.ellano.app.model.DateFormatType
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.calendarData.CalendarCellVo
import com.ellano.app.model.compatibilityData.EvroVexData
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.model.notifData.NotificationDetailData
import com.ellano.app.model.settingsData.OptionsData
import com.ellano.app.model.settingsData.OptionsProfileData
import com.ellano.app.model.settingsData.OptionsType
import com.ellano.app.model.settingsData.ProfileMenuType
import com.ellano.app.model.userData.AvatarData
import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarFragment
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity
import com.ellano.app.presentation.ui.bottomNav.profil.ProfileFragment
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate.ProfileUpdateFragment
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.alnozo.storymodule.data.StoryButton
import com.alnozo.storymodule.data.StorySubContent
import common.KeyValuePair
import countries.CountrySelectData
import app.ui.binding2.FormBinding2
import app.ui.binding2.MultiSectionBinding
import app.ui.binding2.ProfileItemBinding
import dateformat.DateFormatAdapter
import de.hdodenhof.circleimageview.CircleImageView
import dialogs.AddFriendDialog
import dialogs.CountryPickerDialog
import dialogs.SearchDialog
import dialogs.WarningDialog
import dialogs.WarningDialogs
import app.follow.EvroVexClickListener
import app.follow.FollowPersonAdapter
import app.follow.FollowTypeAdapter
import app.follow.FollowTypeViewHolder
import app.compatibility.AddHarmonyDialog
import app.ui.dialog.AppHelper
import helpers.ImageLoader
import noop.NoOpAction
import notifications.NotificationViewHolder
import settings.OptionsAdapter
import settings.ProfileOptionsAdapter
import app.resources2.ResourceIds
import app.resources2.StringIds
import shared.ProfileAction
import app.story.fragment.StoryFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import androidx.navigation.Navigation

/**
 * The clicked view passed to onClick is used only by the Braze card branches, 14 to 18. Every
 * other branch works only from the two captured arguments.
 */
class ClickDispatchListener(@JvmField val caseId: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) : View.OnClickListener {
    public override fun onClick(view: View) {
        // Null fallback for case 19 when the fragment has no FollowPersonDataList; in that case
        // the recycler gets no adapter.
        val emptyAdapter: FollowPersonAdapter? = null
        val second: Any? = secondArg
        val first: Any? = firstArg
        // Every branch returns after its own work, so exactly one branch runs per click.
        when (caseId) {
            0 -> {
                val itemListAdapter: ItemListAdapter = first as ItemListAdapter
                val holder: ItemViewHolder = second as ItemViewHolder
                // layoutPosition is the row's position as of the last layout pass, which can
                // differ from the adapter position while updates are pending.
                val position: Int = holder.layoutPosition
                itemListAdapter.onItemClick.invoke(position)
                return
            }
            1 -> {
                val type: DateFormatType = first as DateFormatType
                val dateFormatAdapter: DateFormatAdapter = second as DateFormatAdapter
                // Tapping the format that already matches selectedFormatName does nothing, so the
                // listener fires only on a real change.
                if (type.name != dateFormatAdapter.selectedFormatName) {
                    dateFormatAdapter.listener.onFormatSelected(type)
                }
                return
            }
            2 -> {
                val optionsAdapter: OptionsAdapter = first as OptionsAdapter
                val optionsData: OptionsData = second as OptionsData
                val type: OptionsType = optionsData.type
                // Assumes the adapter's listener is a ProfileFragment; any other listener throws
                // ClassCastException here.
                val fragment: ProfileFragment = optionsAdapter.listener as ProfileFragment
                // Most options navigate by destination id. SUBSCRIPTION calls into the fragment
                // instead, LOGOUT asks for confirmation, and any other type is ignored.
                when (type) {
                    OptionsType.PROFILE_SETTING -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.profileSettingFragment, null, null)
                    }
                    OptionsType.SUBSCRIPTION -> {
                        fragment.navigateToSubscription("subscribe", "screen")
                    }
                    OptionsType.ACCOUNT_SETTING -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.accountSettingFragment, null, null)
                    }
                    OptionsType.SUBSCRIPTION_DETAILS -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.premiumOnboardingFragment, null, null)
                    }
                    OptionsType.REDEEM_CODE -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.redeemCodeFragment, null, null)
                    }
                    OptionsType.NOTIFICATION_SETTING -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.notificationSettingFragment, null, null)
                    }
                    OptionsType.INVITE_FRIEND -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.inviteFriendFragment, null, null)
                    }
                    OptionsType.ABOUT_US -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.aboutUsFragment, null, null)
                    }
                    OptionsType.WHAT_WE_DO -> {
                        NavHostFragment.findNavController(fragment).navigate(ResourceIds.whatWeDoFragment, null, null)
                    }
                    OptionsType.LOGOUT -> {
                        val tracker: AnalyticsTracker = fragment.analyticsTracker()
                        // The event is logged before the confirmation dialog appears, so it is
                        // recorded even if the user then backs out.
                        tracker.logEvent("logout", null)
                        // The dialog is shown on the parent fragment's child fragment manager
                        // under the tag WarningDialog, with ProfileAction(fragment, 8) and
                        // NoOpAction as the two button actions.
                        WarningDialogs.create(WarningDialog.Companion, fragment.getString(StringIds.check_logout_title), fragment.getString(StringIds.no), fragment.getString(StringIds.yes), ProfileAction(fragment, 8), NoOpAction, 2)
                            .show(fragment.requireParentFragment().childFragmentManager, "WarningDialog")
                    }
                    else -> {
                    }
                }
                return
            }
            3 -> {
                val profileOptionsAdapter: ProfileOptionsAdapter = first as ProfileOptionsAdapter
                val optionsData: OptionsProfileData = second as OptionsProfileData
                val type2: ProfileMenuType = optionsData.type
                // Same cast assumption as case 2: the listener must be a ProfileFragment.
                val fragment: ProfileFragment = profileOptionsAdapter.listener as ProfileFragment
                // Only FAV, INVITE_FRIEND_PROFILE, BIRTH_CHART and CONSULTANT are handled; any
                // other menu type does nothing.
                if (type2 == ProfileMenuType.FAV) {
                    NavHostFragment.findNavController(fragment).navigate(ResourceIds.favCommentFragment, null, null)
                } else if (type2 == ProfileMenuType.INVITE_FRIEND_PROFILE) {
                    NavHostFragment.findNavController(fragment).navigate(ResourceIds.inviteFriendFragment, null, null)
                } else if (type2 == ProfileMenuType.BIRTH_CHART) {
                    // Birth chart clicks log click_birth_chart with the fragment's requestScreen
                    // before navigating.
                    fragment.analyticsTracker().logEvent("click_birth_chart", KeyValuePair("request_screen", fragment.requestScreen))
                    NavHostFragment.findNavController(fragment).navigate(ResourceIds.fragmentGarriLix, null, null)
                } else if (type2 == ProfileMenuType.CONSULTANT) {
                    NavHostFragment.findNavController(fragment).navigate(ResourceIds.questionFragment, null, null)
                }
                return
            }
            4 -> {
                val avatarAdapter: AvatarAdapter = first as AvatarAdapter
                val avatarData: AvatarData = second as AvatarData
                val fragment: AvatarFragmentBinding = avatarAdapter.fragment
                // Stores the chosen id in the view model, then previews the photo at once in the
                // circular image, cropped to a circle.
                fragment.avatarViewModel().selectedAvatarId = avatarData.id
                // The fragment's binding must be non-null and a ProfileItemBinding, or this
                // throws.
                val circleImageView: CircleImageView = (fragment.binding!! as ProfileItemBinding).circleImageView
                ImageLoader.loadImage(circleImageView, avatarData.photoUrl, circleCrop = true)
                return
            }
            5 -> {
                val countryAdapter: CountryAdapter = first as CountryAdapter
                val countrySelectData: CountrySelectData = second as CountrySelectData
                val dialog: CountryPickerDialog = countryAdapter.dialog
                // The dialog's host must be a ProfileUpdateFragment with a non-null FormBinding2
                // binding, or this throws.
                val fragment: ProfileUpdateFragment = dialog.hostFragment as ProfileUpdateFragment
                (fragment.binding!! as FormBinding2).countryLayout.countryText.setText(countrySelectData.name)
                // Dismisses only after the country name has been written into the form field.
                dialog.dismiss()
                return
            }
            6 -> {
                val searchResultAdapter: SearchResultAdapter = first as SearchResultAdapter
                val searchItemData: SearchItemData = second as SearchItemData
                val dialog: SearchDialog = searchResultAdapter.dialog
                val listener = dialog.listener
                // The listener is optional. With none, the dialog still dismisses and the chosen
                // item is dropped.
                if (listener != null) {
                    listener.onItemSelected(searchItemData)
                }
                dialog.dismiss()
                return
            }
            7 -> {
                val menuItemAdapter: MenuItemAdapter = first as MenuItemAdapter
                val staticHostData: StaticHostData = second as StaticHostData
                val addHarmonyDialog: AddHarmonyDialog = menuItemAdapter.dialog
                // Unlike case 6, the listener is not null-checked before it is called.
                addHarmonyDialog.listener.onHostSelected(staticHostData)
                addHarmonyDialog.dismiss()
                return
            }
            8 -> {
                val garriLixFragment: GarriLixFragmentBinding = second as GarriLixFragmentBinding
                Bundle().putInt("map_view", 1)
                // A null text becomes an empty string for the add-friend dialog.
                val text: String? = first as String?
                AddFriendDialog(text ?: "", FriendAddedAction(garriLixFragment, 0)).show(garriLixFragment.requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
                return
            }
            9 -> {
                val notificationDetailData: NotificationDetailData = first as NotificationDetailData
                val holder: NotificationViewHolder = second as NotificationViewHolder
                // contentId is converted with toInt() and passed to the answer destination under
                // the key id.
                val contentId: Int = notificationDetailData.contentId.toInt()
                val pairs: Array<KeyValuePair> = arrayOf(KeyValuePair("id", contentId))
                val bundle: Bundle = bundleOf(*pairs)
                val itemView: View = holder.itemView
                // The nav controller is found from the holder's itemView in the view hierarchy,
                // not from a fragment.
                Navigation.findNavController(itemView).navigate(ResourceIds.answerFragment, bundle, null)
                return
            }
            10 -> {
                val calendarDayAdapter: CalendarDayAdapter = first as CalendarDayAdapter
                val cellVo: CalendarCellVo = second as CalendarCellVo
                val dateText: String = cellVo.date.toString()
                val fragment: CalendarFragment = calendarDayAdapter.fragment
                // Only non-empty date text selects a day. The view model stores the text, the
                // event is logged, then the calendar list opens.
                if (dateText != null && dateText.length != 0) {
                    fragment.calendarViewModel().selectedDate = dateText
                    val tracker: AnalyticsTracker = fragment.analyticsTracker()
                    tracker.logEvent("select_calendar_day", null)
                    NavHostFragment.findNavController(fragment).navigate(ResourceIds.action_calendar_calendar_list, null, null)
                    return
                }
                // With empty date text, the non_context message is shown and nothing is selected
                // or navigated.
                AppHelper.showMessage(fragment.requireContext(), fragment.getString(StringIds.non_context))
                return
            }
            11 -> {
                val itemHolder: CalendarContentViewHolder = first as CalendarContentViewHolder
                val callback: Callback = second as Callback
                // bindingAdapterPosition is RecyclerView.NO_POSITION while the holder is not
                // bound to a valid adapter position. In that case the callback is skipped.
                if (itemHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    callback.invoke(itemHolder.bindingAdapterPosition)
                }
                return
            }
            12 -> {
                val storyFragment: StoryFragment = second as StoryFragment
                val storyButton: StoryButton = first as StoryButton
                // Prefers a() when it is non-null and non-empty; otherwise it falls back to c(),
                // which may itself be null.
                val buttonLink: String? = storyButton.a()
                val link: String?
                if (buttonLink != null && buttonLink.length != 0) {
                    link = storyButton.a()
                } else {
                    link = storyButton.c()
                }
                if (link != null) {
                    // A null storyListener drops the click. A non-null one must be a
                    // StoryActivity, or the cast throws.
                    val listener = storyFragment.storyListener
                    if (listener != null) {
                        (listener as StoryActivity).openLink(link)
                    }
                }
                return
            }
            13 -> {
                val storySubContent: StorySubContent = first as StorySubContent
                val storyFragment: StoryFragment = second as StoryFragment
                // Same choice as case 12, applied to the object returned by c(): a() when
                // non-empty, else c().
                val contentLink: String? = storySubContent.c().a()
                val link: String?
                if (contentLink != null && contentLink.length != 0) {
                    link = storySubContent.c().a()
                } else {
                    link = storySubContent.c().c()
                }
                if (link != null) {
                    val listener = storyFragment.storyListener
                    if (listener != null) {
                        (listener as StoryActivity).openLink(link)
                    }
                }
                return
            }
            14 -> {
                // Cases 14 to 18 forward the receiving Braze view, its captured model or view, and
                // the clicked view to a static method on that view class.
                InAppMessageFullView.g(first as InAppMessageFullView, second as View, view)
                return
            }
            15 -> {
                CaptionedImageCardView.i(first as CaptionedImageCardView, second as CaptionedImageCard, view)
                return
            }
            16 -> {
                ImageOnlyCardView.i(first as ImageOnlyCardView, second as ImageOnlyCard, view)
                return
            }
            17 -> {
                ShortNewsCardView.i(first as ShortNewsCardView, second as ShortNewsCard, view)
                return
            }
            18 -> {
                TextAnnouncementCardView.i(first as TextAnnouncementCardView, second as TextAnnouncementCard, view)
                return
            }
            19 -> {
                val followTypeAdapter: FollowTypeAdapter = first as FollowTypeAdapter
                val holder: FollowTypeViewHolder = second as FollowTypeViewHolder
                // The tapped position is stored on the adapter here and copied to the fragment's
                // selectedTypePosition at the end, so both agree after the click.
                followTypeAdapter.selectedPosition = holder.layoutPosition
                val layoutPosition: Int = holder.layoutPosition
                // The item at the clicked position must be a EvroVexData.
                val followList: List<FollowPersonData> = (followTypeAdapter.items.get(layoutPosition) as EvroVexData).followList
                // Read back after the assignment above, so it equals layoutPosition.
                val selectedPosition: Int = followTypeAdapter.selectedPosition
                val fragment: EvroVexShowFragment = followTypeAdapter.fragment
                // An empty list hides the list, shows the add prompt, hides the edit button and wires
                // the prompt's click.
                if (followList.isEmpty()) {
                    (fragment.binding!! as MultiSectionBinding).followListLayout.visibility = View.GONE
                    (fragment.binding!! as MultiSectionBinding).addHarmony.visibility = View.VISIBLE
                    fragment.setEditButtonVisible(false)
                    val addHarmony: LinearLayout = (fragment.binding!! as MultiSectionBinding).addHarmony
                    val clickListener = EvroVexClickListener(fragment, 3)
                    AppHelper.setOnClickAction(addHarmony, clickListener)
                } else {
                    // Only the first entry is checked. For example, statuses [3, 1] pass true and
                    // [1, 3] pass false.
                    if (followList.get(0).statusId == 3) {
                        fragment.setupFollowStatus(followList, true)
                    } else {
                        fragment.setupFollowStatus(followList, false)
                    }
                    // A non-empty list shows the edit button and hands the list to the fragment
                    // before the recycler is updated.
                    fragment.setEditButtonVisible(true)
                    fragment.setFollowList(followList)
                    val adapter = (fragment.binding!! as MultiSectionBinding).recyclerView.adapter
                    // An existing FollowPersonAdapter is reused by swapping its items and
                    // refreshing it. Otherwise an adapter is created only when
                    // followPersonDataList exists, using its showPopup flag.
                    if (adapter is FollowPersonAdapter) {
                        adapter.items = followList
                        adapter.notifyDataSetChanged()
                    } else {
                        val binding: MultiSectionBinding = fragment.binding!! as MultiSectionBinding
                        val dataList: FollowPersonDataList? = fragment.followPersonDataList
                        val personAdapter: FollowPersonAdapter? = if (dataList != null) FollowPersonAdapter(followList, fragment, dataList.showPopup) else emptyAdapter
                        binding.recyclerView.adapter = personAdapter
                    }
                }
                fragment.selectedTypePosition = selectedPosition
                // A full refresh re-binds every type row against the new selectedPosition.
                followTypeAdapter.notifyDataSetChanged()
                return
            }
            else -> {
                // Every caseId outside 0 to 19 lands here and must carry a CategoryAdapter and a
                // ClickableItemHolder.
                val categoryAdapter: CategoryAdapter = first as CategoryAdapter
                val itemHolder: ClickableItemHolder = second as ClickableItemHolder
                val position: Int = itemHolder.layoutPosition
                categoryAdapter.selectedPosition = position
                // The selection is stored before the callback runs, so the callback already sees
                // the new selectedPosition.
                categoryAdapter.onItemClick.invoke(position)
                categoryAdapter.notifyDataSetChanged()
                return
            }
        }
    }
    /**
     * Ignores i and fixes caseId to 10, with the day adapter as firstArg and the cell as
     * secondArg.
     */
    public constructor(adapter: CalendarDayAdapter, i: Int, dayData: CalendarCellVo) : this(10, adapter, dayData)
}
