/*
 * Returns a callback that launches a new coroutine in scope on each call. Kind 0 runs
 * scrollToLastItem and any other kind runs scrollForwardLoop, and the launched Job is not kept.
 */
package app.profile.complete

import app.pager.LazyPagerState
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun scrollLaunchAction(
    scope: CoroutineScope,
    fragment: ProfileCompleteFragment,
    listState: LazyPagerState,
    kind: Int
): () -> Unit {
    when (kind) {
        0 -> return { scope.launch { scrollToLastItem(listState, fragment) } }
        else -> return { scope.launch { scrollForwardLoop(fragment, listState) } }
    }
}
