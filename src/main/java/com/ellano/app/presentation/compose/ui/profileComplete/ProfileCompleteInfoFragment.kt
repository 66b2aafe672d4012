package com.ellano.app.presentation.compose.ui.profileComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.config.PaywallConfig
import app.preferences.AppPreferences
import app.profile.complete.ComposeBaseFragment
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.button.DynamicButton
import com.ellano.app.EllanoApp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * The screen after profile completion: a title over six bullets that slide in one by one, then
 * Next, which leads home or into the onboarding paywall flow.
 */
@AndroidEntryPoint
class ProfileCompleteInfoFragment(
    override val screenName: String = "profile_completed"
) : ComposeBaseFragment() {

    /** Items at index below visibleCount are shown; 0 shows none, 6 and up show all six. */
    @Composable
    fun BulletList(items: List<String>, visibleCount: Int) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            items.forEachIndexed { index, item ->
                AnimatedVisibility(
                    visible = visibleCount > index,
                    enter = slideIn(
                        animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
                        initialOffset = { size -> IntOffset(-size.width, 0) }
                    )
                ) {
                    Bullet(item)
                }
            }
        }
    }

    /** One bullet: the check mark and its text, across the full width. */
    @Composable
    fun Bullet(text: String) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(DrawableIds.ic_check), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text, color = Color.White, style = MaterialTheme.typography.bodyLarge)
        }
    }

    @Composable
    fun InfoScreen(list: List<String>) {
        // No bullet and no Next button show until the reveal below moves these on.
        var visibleCount by remember { mutableIntStateOf(0) }
        var showNext by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            // Bullets are revealed in list order, one per step; Next comes after the last.
            for (count in 1..list.size) {
                delay(BULLET_STEP_MILLIS)
                visibleCount = count
            }
            delay(BULLET_STEP_MILLIS)
            showNext = true
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .paint(painterResource(DrawableIds.signupbg), contentScale = ContentScale.Crop)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(DrawableIds.profile_complete), contentDescription = null)
            Text(
                text = getString(StringIds.signup_loading_title),
                modifier = Modifier.padding(top = 16.dp),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge
            )
            BulletList(list, visibleCount)
            // The Next button and the space above it exist only once every bullet is shown.
            if (showNext) {
                Spacer(modifier = Modifier.height(16.dp))
                DynamicButton(getString(StringIds.next)) { onNext() }
            }
        }
    }

    /**
     * (CallbackAction kind 15) Next: the completed profile is recorded in every branch; a launch
     * link waiting from install goes home, where it is opened; otherwise the onboarding paywall
     * flow opens once, and after it Next goes home.
     */
    fun onNext() {
        AppPreferences.setUserUpdateLogin(true)
        val paywallState = sharedDataViewModel.paywallUiState
        if (EllanoApp.launchUri != null) {
            findNavController().navigate(ResourceIds.homeFragment, null, null)
        } else if (!paywallState.isOnboarding) {
            // The paywall screen reads this flag: closing or buying goes on to the notification request.
            paywallState.isOnboarding = true
            logPremiumScreenViewed("onboarding", PaywallConfig.FEATURE)
        } else {
            findNavController().navigate(ResourceIds.homeFragment, null, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The array order is the order in which the bullets are listed and revealed.
        val list = listOf(
            getString(StringIds.signup_loading_bullets_1), getString(StringIds.signup_loading_bullets_2),
            getString(StringIds.signup_loading_bullets_3), getString(StringIds.signup_loading_bullets_4),
            getString(StringIds.signup_loading_bullets_5), getString(StringIds.signup_loading_bullets_6)
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    InfoScreen(list)
                }
            }
        }
    }

    companion object {
        private const val BULLET_STEP_MILLIS = 600L
    }
}
