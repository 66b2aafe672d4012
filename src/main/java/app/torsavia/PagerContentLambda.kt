/*
 * Supplies the page content for two multi-step forms, where each call draws the screen for one
 * page index from either AddTorsaVia's addTorsaViaViewModel or ProfileCompleteFragment's
 * registerProfileViewModel. The page callbacks are built here and share this scope, pagerState and
 * fragment, so page moves and dialogs go through PagerLaunchAction, SelectionDialogLauncher,
 * ScrollLaunchAction and ShowSelectionDialog. Each call either skips or emits exactly one
 * replaceable group.
 */
package app.torsavia

import app.ui.sidesheet.LifecycleScopes
import app.pager.LazyPagerState
import app.pager.PagerScope
import app.pages.ComposeFooter
import app.pages.ViewFinder
import app.profile.complete.ScrollLaunchAction
import app.profile.complete.ShowSelectionDialog
import app.ui.helpers.ComposeUiHelpers
import app.util.CoroutineUtilsKt
import androidx.compose.runtime.Composer
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaVia
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import com.ellano.app.presentation.compose.ui.profileComplete.RegisterProfileViewModel
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.d_2
import kotlinx.coroutines.CoroutineScope
import net.renvanix.RegisterProfileScreens

/**
 * Draws one pager page. composableType 0 expects an AddTorsaVia, and any other value expects a
 * ProfileCompleteFragment. A mismatched fragment makes the cast throw.
 */
class PagerContentLambda(
    private val composableType:Int,
    private val pagerState: LazyPagerState,
    private val scope: CoroutineScope,
    private val fragment:Any
):Function4<PagerScope, Int, Composer, Int, Unit> {
    override operator fun invoke(pagerScope: PagerScope, pageIndex: Int, composer: Composer, changed: Int) {
        var changed1 = changed
        // changed carries flags for each parameter. If the pageIndex slot (mask 112) is still
        // unknown, the composer compares the index with its last value and marks it 16 if it is
        // the same or 32 if it differs.
        if (changed and 112 == 0) {
            changed1 = changed1 or if (composer.changed(pageIndex)) 32 else 16
        }
        // Skipping needs the masked flags to equal exactly 144. With changed 128 and an unchanged
        // index, 128 or 16 gives 144, and the page skips if the composer allows it. A new index
        // gives 160, so the page is drawn again.
        if (changed1 and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // composableType picks the fragment type, and any value other than 0 takes the profile
            // branch.
            when(composableType) {
                0 -> { val user = fragment as AddTorsaVia
                    // Pages 0 to 6 each map to one screen. Every branch opens and closes a group
                    // under its own fixed key, and these keys must stay unique and balanced so the
                    // composer can tell pages apart when the index changes.
                    when (pageIndex) {
                        0 -> {
                            composer.startReplaceableGroup(-824498880)
                            c_2.a(null, user.addTorsaViaViewModel, composer, 64)
                            composer.endReplaceableGroup()
                        }

                        1 -> {
                            composer.startReplaceableGroup(-824498809)
                            ComposeFooter.TorsaViaBirthdayScreen(null, user.addTorsaViaViewModel, composer, 64)
                            composer.endReplaceableGroup()
                        }

                        2 -> {
                            composer.startReplaceableGroup(-824498733)
                            ViewFinder.TorsaViaBirthTimeScreen(null, user.addTorsaViaViewModel,
                                PagerLaunchAction(1,scope, user,pagerState), composer, 64)
                            composer.endReplaceableGroup()
                        }
                        3 -> {
                            composer.startReplaceableGroup(-824498298)
                            e_2.a(null, user.addTorsaViaViewModel,
                                user.queryCityViewModel.value, SelectionDialogLauncher(user, 0), composer, 576
                            )
                            composer.endReplaceableGroup()
                        }

                        4 -> {
                            composer.startReplaceableGroup(-824497524)
                            LifecycleScopes.TorsaViaCategoryScreen(null, user.addTorsaViaViewModel,
                                user.categoryViewModel.value, composer, 576)
                            composer.endReplaceableGroup()
                        }
                        5 -> {
                            composer.startReplaceableGroup(-824497323)
                            ComposeUiHelpers.AddTorsaViaScreen(null, user.addTorsaViaViewModel,
                                user.categoryViewModel.value, SelectionDialogLauncher(user, 1), composer, 576)
                            composer.endReplaceableGroup()}
                        6 -> {
                            composer.startReplaceableGroup(-824496543)
                            d_2.a(null, user.addTorsaViaViewModel,
                                user.categoryViewModel.value, SelectionDialogLauncher(user, 2), composer, 576)
                            composer.endReplaceableGroup()
                        }

                        else -> {
                            // Indexes outside 0 to 6, including negative ones, still emit an empty
                            // group, so start and end stay paired and the page shows nothing.
                            composer.startReplaceableGroup(-824495753)
                            composer.endReplaceableGroup()
                        }
                    }
                }else -> { val user = fragment as ProfileCompleteFragment
               // The profile pages use the same seven-page layout but pass
               // registerProfileViewModel and their own callbacks.
               when (pageIndex) {
                    0 -> {
                        composer.startReplaceableGroup(-1369592527)
                        RegisterProfileScreens.RegisterNameScreen(
                            null, user.registerProfileViewModel,composer,RegisterProfileViewModel.`$stable` shl 3
                        )
                        composer.endReplaceableGroup()
                    }

                    1 -> {
                        composer.startReplaceableGroup(-1369592466)
                        ComposeUiHelpers.RegisterBirthdayScreen(null, user.registerProfileViewModel, composer, RegisterProfileViewModel.`$stable` shl 3)
                        composer.endReplaceableGroup()
                    }

                    2 -> {
                        composer.startReplaceableGroup(-1369592400)
                        c_2.b(
                            null, user.registerProfileViewModel,
                            ScrollLaunchAction(scope, user, pagerState), composer, RegisterProfileViewModel.`$stable` shl 3
                        )
                        composer.endReplaceableGroup()
                    }
                    3 -> {
                        composer.startReplaceableGroup(-1369591910)
                        CoroutineUtilsKt.RegisterCityScreen(
                            null, user.registerProfileViewModel,
                            user.queryCityViewModel.value, ShowSelectionDialog(user, 0), composer, (RegisterProfileViewModel.`$stable` shl 3) or (QueryCityViewModel.`$stable` shl 6)
                        )
                        composer.endReplaceableGroup()
                    }

                    4 -> {
                        composer.startReplaceableGroup(-1369591151)
                        e_2.e(
                            null, user.registerProfileViewModel,
                            user.categoryViewModel.value, composer, (RegisterProfileViewModel.`$stable` shl 3) or (CategoryViewModel.`$stable` shl 6)
                        )
                        composer.endReplaceableGroup()
                    }

                    5 -> {
                        composer.startReplaceableGroup(-1369590960)
                        d_2.d(null, user.registerProfileViewModel,
                            user.categoryViewModel.value, ShowSelectionDialog(user, 1), composer,
                            (RegisterProfileViewModel.`$stable` shl 3) or (CategoryViewModel.`$stable` shl 6) )
                        composer.endReplaceableGroup()
                    }

                    6 -> {
                        composer.startReplaceableGroup(-1369590153)
                        ComposeFooter.RegisterRelationshipScreen(null, user.registerProfileViewModel,
                            user.categoryViewModel.value, ShowSelectionDialog(user, 2), composer, (RegisterProfileViewModel.`$stable` shl 3) or (CategoryViewModel.`$stable` shl 6) )
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        composer.startReplaceableGroup(-1369589308)
                        composer.endReplaceableGroup()
                    }
                }
            } }
        }
    }

}
