/*
 * Shows the onboarding screen in Jetpack Compose inside a fragment. onCreateView hosts a
 * ComposeView that collects the view model's onboarding list and passes it to
 * ComposeOnboardingList. That composable draws a background, a header, a horizontal pager, a page
 * indicator and two navigation actions. Each page renders ComposeOnboardingItem, which loads the
 * item's image asynchronously and shows its title and text. Both actions call the fragment's nav
 * controller, so the composables only work while the fragment is attached.
 */
package com.ellano.app.presentation.compose.ui.login.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.ellano.app.R
import com.ellano.app.model.Onboarding
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import onboarding.OnboardingFragmentBase

/**
 * screenName defaults to "onboarding" and overrides the base class property, so callers may
 * construct the fragment without arguments.
 */
@AndroidEntryPoint
class OnboardingFragment(override val screenName: String = "onboarding") : OnboardingFragmentBase() {

    /**
     * Scoped to this fragment, so the list survives configuration changes along with the view
     * model.
     */
    private val viewModel by viewModels<OnboardingViewModel>()

    /**
     * Centres its content and scrolls vertically, so a long description on a short screen can
     * still be reached instead of being clipped.
     */
    @Composable
    fun ComposeOnboardingItem(data: Onboarding) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image takes a smaller share of the screen width on tablets
            val imageSize = LocalConfiguration.current.screenWidthDp *
                (if (requireContext().resources.getBoolean(R.bool.is_tablet)) 0.3f else 0.75f)
            // The platform's indeterminate progress drawable is shown until the image from
            // photoUrl has loaded.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(data.photoUrl)
                .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                .build()
            // The image is square with side imageSize; for example, a 400dp-wide phone gets 400 ×
            // 0.75 = 300dp, and an 800dp tablet gets 800 × 0.3 = 240dp.
            Image(
                painter = rememberAsyncImagePainter(request),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .size(imageSize.dp)
            )
            val title = data.title
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 6.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1
            )
            val text = data.text
            Text(
                text = text,
                modifier = Modifier.padding(16.dp),
                color = Color(0xFFA59F9F),
                fontSize = 15.sp,
                fontFamily = bodyFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun ComposeOnboardingList(
        onboardingList: List<Onboarding>,
        context: Context
    ) {
        // The pager state is shared by the pager and the indicator, so the dots follow swipes.
        val pagerState = rememberPagerState()
        // Keyed on the list, so this effect runs on first composition and again whenever a
        // different list arrives, returning the pager to the first page.
        LaunchedEffect(onboardingList) {
            pagerState.scrollToPage(0)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(painterResource(R.drawable.signupbg), contentScale = ContentScale.Crop)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 25.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                OnboardingHeader()
                // One page per list entry; weight(1f) lets the pager take whatever height remains
                // after the header, indicator, spacers and actions.
                HorizontalPager(
                    count = onboardingList.size,
                    modifier = Modifier.weight(1f),
                    state = pagerState
                ) { page ->
                    ComposeOnboardingItem(onboardingList[page])
                }
                Spacer(Modifier.height(8.dp))
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    activeColor = Color(0xFFFEEBCA),
                    inactiveColor = Color(0xFF969696)
                )
                Spacer(Modifier.height(24.dp))
                val titleLabel = context.getString(R.string.title_register)
                // Navigation runs in the click lambda, so findNavController is resolved at tap
                // time from the fragment.
                PrimaryButton(titleLabel) {
                    findNavController().navigate(R.id.action_onboardingFragment_to_registerFragment)
                }
                Spacer(Modifier.height(8.dp))
                val actionTitleLabel = context.getString(R.string.have_account)
                // The font size is passed as a raw float (15) through sp.value, not as a TextUnit.
                LinkText(
                    actionTitleLabel,
                    Modifier.padding(16.dp),
                    Color(0xFFE1E1E1),
                    15.sp.value
                ) {
                    findNavController().navigate(R.id.action_onboardingFragment_to_loginFragment)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed when the fragment view's lifecycle owner is destroyed,
            // not merely when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Logged each time the fragment creates its view, with no parameters.
            firebaseAnalytics.logEventWithParam("session_start", null)
            setContent {
                // collectAsState starts from the flow's current value and recomposes the screen on
                // each new emission.
                val onboardingList by viewModel.onboardingList.collectAsState()
                // The context is used inside ComposeOnboardingList to resolve the button and link
                // labels from string resources.
                ComposeOnboardingList(onboardingList, requireContext())
            }
        }
    }
}
