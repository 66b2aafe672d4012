/*
 * Handles clicks from many unrelated views through one View.OnClickListener: kind picks a branch,
 * and target supplies the object that branch acts on. Most branches navigate up through the target
 * fragment's NavController, hand the click to a static helper on a library view class, or change
 * state on player controls. A few branches hold more logic: track selection resets, settings menu
 * routing, a collapsible description, and an onboarding pager that ends at a paywall or the home
 * screen. Between clicks the handler keeps no state of its own, only what it writes onto its
 * targets.
 */
package app.ui.events

import playerbase.AbstractPlayer
import playerimpl.PlayerImpl
import playerui.ControlsAnimationManager
import playerui.PlayerControls
import playerui.PlayerUiIds
import playerui.PlayerUiStrings
import playerui.SettingViewHolder
import playerui.TrackSelectionAdapter
import phone.PhoneDialog
import app.resources2.ResourceIds
import app.resources2.StringIds
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.View
import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectRalterexFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenDailyAffirmationFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.home.transit.TransitDetailFragment
import com.ellano.app.presentation.ui.bottomNav.home.transit.detail.TransitContentDetailFragment
import com.ellano.app.presentation.ui.bottomNav.home.transit.detail.TransitPremiumDetailFragment
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.SupportFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate.ProfileUpdateFragment
import com.ellano.app.presentation.ui.premium.onboarding.PremiumOnboardingFragment
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.textfield.h_2
import com.google.android.material.textfield.r_2
import app.ui.binding2.LinearListBinding
import bindings.OnboardingPagerBinding
import androidx.navigation.fragment.NavHostFragment

/**
 * One listener class serves many views. The value of kind picks the branch, and target is cast to
 * the type that branch expects. If a kind is paired with the wrong target, the click throws
 * ClassCastException. Any kind above 24 falls through to the last branch. MainActivity's home
 * button (kind 9) is MainActivity's own click listener, and the close button of the weekly
 * suggestions list (kind 22) is DiscoveryContentListFragment's own.
 */
class ViewClickHandler(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Kinds 9 and 22 have no branch here, so they reach the else branch and need an
     * OpenPlanetContentFragmentBinding target.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> NavHostFragment.findNavController(target as TransitDetailFragment).navigateUp()
            1 -> NavHostFragment.findNavController(target as TransitContentDetailFragment).navigateUp()
            2 -> NavHostFragment.findNavController(target as TransitPremiumDetailFragment).navigateUp()
            3 -> (target as SupportFragmentBinding).navigateBack()
            4 -> (target as PlayerControls).setToggled(!(target as PlayerControls).toggled)
            5 -> {
                val controls = (target as TrackSelectionAdapter).controls
                // When the player is null or the command is unavailable, the click does nothing
                // and the settings window stays open.
                val player = controls.player
                // 29 is the command id checked before changing track parameters
                if (player != null && (player as AbstractPlayer).isCommandAvailable(29)) {
                    // Type 1 overrides are cleared and that type is re-enabled. Settings row 1 is
                    // then relabelled with the auto text before the window closes.
                    val params = (controls.player as PlayerImpl).getTrackSelectionParameters()
                    (controls.player as PlayerImpl).setTrackSelectionParameters(
                        params.buildUpon().clearOverridesOfType(1).enableTrackType(1).build()
                    )
                    controls.settingsAdapter.subTexts[1] =
                        controls.resources.getString(PlayerUiStrings.exo_track_selection_auto)
                    controls.settingsWindow.dismiss()
                }
            }
            6 -> {
                val holder = target as SettingViewHolder
                val controls = holder.controls
                val anchor = controls.settingsButton
                // Row 0 opens the playback speed list and row 1 opens the audio track list, both
                // anchored to the settings button. Any other position, including -1 for an unbound
                // holder, only dismisses the window.
                val i = holder.bindingAdapterPosition
                if (i == 0) {
                    controls.displaySettingsWindow(controls.playbackSpeedAdapter, anchor)
                } else if (i == 1) {
                    controls.displaySettingsWindow(controls.audioTrackAdapter, anchor)
                } else {
                    controls.settingsWindow.dismiss()
                }
            }
            7 -> {
                val controls = (target as TrackSelectionAdapter).controls
                val player = controls.player
                if (player != null && (player as AbstractPlayer).isCommandAvailable(29)) {
                    // Uses the same guard as kind 5, but clears type 3 overrides and turns text
                    // selection off. Unlike kind 5, it updates no settings subtext.
                    val params = (controls.player as PlayerImpl).getTrackSelectionParameters()
                    (controls.player as PlayerImpl).setTrackSelectionParameters(
                        params.buildUpon()
                            .clearOverridesOfType(3)
                            .resetTextLanguages()
                            .resetTextRoles()
                            .disableTextSelection()
                            .build()
                    )
                    controls.settingsWindow.dismiss()
                }
            }
            8 -> {
                (target as ControlsAnimationManager).resetHideCallbacks()
                if (v.id == PlayerUiIds.exo_overflow_show) {
                    (target as ControlsAnimationManager).overflowShowAnimator.start()
                } else if (v.id == PlayerUiIds.exo_overflow_hide) {
                    (target as ControlsAnimationManager).overflowHideAnimator.start()
                }
            }
            10 -> {
                val fragment = target as ProfileUpdateFragment
                // requireParentFragment throws when the fragment has no parent. The dialog is
                // shown in the parent's child fragment manager under the tag PhoneDialog.
                PhoneDialog(fragment).show(fragment.requireParentFragment().childFragmentManager, "PhoneDialog")
            }
            11 -> {
                val fr = target as SelectRalterexFragmentBinding

                // When descriptionExpanded is true the subtitle is expanded, so this collapses it
                // to collapsedLineCount lines and offers show more. The else branch expands it
                // fully and offers show less. The flag flips only after the views are updated.
                if (fr.descriptionExpanded) {
                    (fr.viewProvider!! as LinearListBinding).subtitleText.maxLines = fr.collapsedLineCount
                    (fr.viewProvider!! as LinearListBinding).subtitleText.ellipsize = TextUtils.TruncateAt.END
                    val span = SpannableString(fr.getString(StringIds.show_more))
                    span.setSpan(UnderlineSpan(), 0, span.length, 0)
                    (fr.viewProvider!! as LinearListBinding).footerText.text = span
                } else {
                    (fr.viewProvider!! as LinearListBinding).subtitleText.maxLines = Integer.MAX_VALUE
                    (fr.viewProvider!! as LinearListBinding).subtitleText.ellipsize = null
                    val span = SpannableString(fr.getString(StringIds.show_less))
                    span.setSpan(UnderlineSpan(), 0, span.length, 0)
                    (fr.viewProvider!! as LinearListBinding).footerText.text = span
                }
                fr.descriptionExpanded = !fr.descriptionExpanded
            }
            12 -> {
                val f = target as PremiumOnboardingFragment
                try {
                    val currentPage = (f.viewProvider!! as OnboardingPagerBinding).pager.currentItem
                    // The pager advances while the current page is before the last. With four
                    // pages, page 3 fails the test because 3 < 3 is false, so it reaches the end
                    // handling.
                    if (currentPage < ((f.viewProvider!! as OnboardingPagerBinding).pager.adapter!!.itemCount - 1)) {
                        (f.viewProvider!! as OnboardingPagerBinding).pager.currentItem = currentPage + 1
                    } else {
                        if (!f.viewModel.premiumState.isPremium()) {
                            // On the last page, a non-premium user's first tap shows the paywall
                            // and sets the flag. A later tap with the flag already set goes home
                            // without the paywall.
                            if (!f.navigateHomeOnResume) {
                                f.showPaywall(null, "screen")
                                f.navigateHomeOnResume = true
                            } else {
                                NavHostFragment.findNavController(f).navigate(ResourceIds.homeFragment, null, null)
                            }
                        } else {
                            NavHostFragment.findNavController(f).navigate(ResourceIds.homeFragment, null, null)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is recorded with the screen name instead of propagating,
                    // including a failed null assertion on viewProvider or the adapter.
                    f.analytics.recordCrash(f.screenName, e)
                }
            }
            // Kinds 13 to 17 and 23 pass the target and the clicked view to a static helper on the
            // target's own class.
            13 -> DefaultInAppMessageViewWrapper.s(target as DefaultInAppMessageViewWrapper, v)
            14 -> InAppMessageModalView.h(target as InAppMessageModalView, v)
            15 -> WebDialog.c(target as WebDialog, v)
            16 -> DeviceAuthDialog.r(target as DeviceAuthDialog, v)
            17 -> ToolTipPopup.b(target as ToolTipPopup, v)
            // All five steps act on the same v_2 target in this order. n becomes 0 when it is 1
            // and becomes 1 otherwise, before t and s run.
            18 -> {
                (target as com.google.android.material.datepicker.v_2).A.isEnabled = (target as com.google.android.material.datepicker.v_2).p().N()
                (target as com.google.android.material.datepicker.v_2).y.toggle()
                (target as com.google.android.material.datepicker.v_2).n =
                    if ((target as com.google.android.material.datepicker.v_2).n == 1) 0 else 1
                (target as com.google.android.material.datepicker.v_2).t((target as com.google.android.material.datepicker.v_2).y)
                (target as com.google.android.material.datepicker.v_2).s()
            }
            19 -> {
                val f = target as com.google.android.material.textfield.c_2
                // When i is null the click is ignored. Otherwise its text is cleared before q
                // runs.
                if (f.i != null) {
                    f.i?.text?.clear()
                    f.q()
                }
            }
            20 -> (target as h_2).u()
            21 -> {
                val f = target as r_2
                if (f.f != null) {
                    // The selection end is read before the transformation method is swapped and
                    // reapplied afterwards when it is not negative. A password transformation is
                    // removed, and any other state, including none, gets the password
                    // transformation.
                    val selection = f.f?.selectionEnd
                    if (f.f != null && f.f?.transformationMethod is PasswordTransformationMethod) {
                        f.f?.transformationMethod = null
                    } else {
                        f.f?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection!! >= 0) {
                        f.f?.setSelection(selection)
                    }
                    f.q()
                }
            }
            23 -> DefaultInAppMessageModalViewFactory.b(target as DefaultInAppMessageModalViewFactory, v)
            24 -> NavHostFragment.findNavController(target as OpenDailyAffirmationFragmentBinding).navigateUp()
            else -> NavHostFragment.findNavController(target as OpenPlanetContentFragmentBinding).navigateUp()
        }
    }
}
