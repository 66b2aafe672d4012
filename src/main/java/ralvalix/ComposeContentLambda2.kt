/*
 * Defers one of twelve composable calls behind a two-argument function, to be run later with a
 * Composer. caseId picks the call, and the four stored arguments fill its leading parameters in a
 * fixed order, each cast to the type that call expects. invoke takes the Composer as its first
 * argument and casts the second to Number. It then passes changedFlags, with its lowest bit set,
 * through c_2.z and hands the result to the chosen call along with the Composer. Every case
 * returns the imported Unit.
 */
package ralvalix

import app.presentation.lambdas.ActionLambda
import android.content.Context
import androidx.compose.foundation.lazy.layout.W_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.Callback
import com.ellano.app.presentation.compose.ComposeNavigationViewModel
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel
import com.ellano.app.presentation.compose.ui.forgotPassword.ForgotPasswordFragment
import com.ellano.app.presentation.compose.ui.profileComplete.RegisterProfileViewModel
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel
import com.ellano.app.presentation.viewModel.forgetPasswordVM.ForgetPasswordVM
import common.Unit
import composition.ComposableContent
import app.datepicker.TimeFormat
import graphics.SolidFill
import icons.IconPainter
import java.time.LocalDate
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import lists.ItemProviderLambda
import material.MaterialColors
import material.MaterialScope
import material.MaterialState
import popup.AnchorPositionProvider
import popup.PopupContent
import screens.ScreenContent
import scrolling.ScrollStateHolder
import shared.ContentPadding
import slots.PopupSlot
import utils.CoroutineUtilsKt
import widgets.ComposeFooter
import widgets.ViewFinder

/**
 * All fields are fixed at construction, so repeated invokes make the same call with the same
 * arguments and flags.
 */
class ComposeContentLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val caseId: Int
    @JvmField val secondArg: Any?
    @JvmField val firstArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?
    @JvmField val changedFlags: Int
    /**
     * Dedicated to case 2. The fragment goes into secondArg and the context into firstArg,
     * matching how case 2 reads them.
     */
    public constructor(fragment: ForgotPasswordFragment, context: Context, vm: ForgetPasswordVM, model: ComposeNavigationViewModel, i: Int) : super(2) {
        this.caseId = 2
        this.secondArg = fragment
        this.firstArg = context
        this.thirdArg = vm
        this.fourthArg = model
        this.changedFlags = i
    }
    /**
     * General form: o to o3 fill firstArg to fourthArg in order, i becomes changedFlags and i2 the
     * case number. Any case number outside 0 to 10 selects the lazy layout branch.
     */
    public constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, i: Int, i2: Int) : super(2) {
        this.caseId = i2
        this.firstArg = o
        this.secondArg = o1
        this.thirdArg = o2
        this.fourthArg = o3
        this.changedFlags = i
    }
    public override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                // OR with 1 forces the lowest bit on. For example, changedFlags 6 becomes 7 and 7
                // stays 7 before the value is passed to c_2.z.
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                // Argument order must match the constructor's slot order exactly; a swapped pair
                // fails with ClassCastException here.
                com.bumptech.glide.e_2.a(firstArg as Context, secondArg as AddTorsaViaViewModel, thirdArg as QueryCityViewModel, fourthArg as Callback, composer, z)
            }
            1 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                PopupContent.PopupBox(firstArg as AnchorPositionProvider, secondArg as Function0<Unit>, thirdArg as Modifier, fourthArg as PopupSlot, composer, z)
            }
            2 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                (secondArg as ForgotPasswordFragment).ForgotPasswordScreen(firstArg as Context, thirdArg as ForgetPasswordVM, fourthArg as ComposeNavigationViewModel, composer, z)
            }
            3 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                ComposeFooter.FooterRow(firstArg as Modifier, secondArg as IconPainter, thirdArg as String, fourthArg as Function0<Unit>, composer, z)
            }
            4 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                // Both action arguments must be ActionLambda and both text arguments String, in
                // that order.
                ComposeFooter.FooterButtons(firstArg as ActionLambda, secondArg as ActionLambda, thirdArg as String, fourthArg as String, composer, z)
            }
            5 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                CoroutineUtilsKt.ProfileCityPicker(firstArg as Context, secondArg as RegisterProfileViewModel, thirdArg as QueryCityViewModel, fourthArg as Callback, composer, z)
            }
            6 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                val fill: SolidFill = secondArg as SolidFill
                ViewFinder.ViewFinderItem(firstArg as String, fill, thirdArg as Modifier, fourthArg as Function0<Unit>, composer, z)
            }
            7 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                com.bumptech.glide.e_2.d(firstArg as Function0<Unit>, secondArg as String, thirdArg as LocalDate, fourthArg as Callback, composer, z)
            }
            8 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                com.bumptech.glide.e_2.k(firstArg as String, secondArg as TimeFormat, thirdArg as Function0<Unit>, fourthArg as Callback, composer, z)
            }
            9 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                val state: MaterialState = secondArg as MaterialState
                val content: ComposableContent = fourthArg as ComposableContent
                // Unlike most cases, the state and content arguments are read into locals before
                // the call, but the slot-to-parameter order is the same.
                com.google.android.play.core.appupdate.d_2.f(firstArg as MaterialScope, state, thirdArg as MaterialColors, content, composer, z)
            }
            10 -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                val scrollState: ScrollStateHolder = secondArg as ScrollStateHolder
                val content: ComposableContent = fourthArg as ComposableContent
                // The first slot is the Function0 callback and the fourth the content, so mixing
                // them up breaks only at invoke time.
                ScreenContent.ScrollableScreen(firstArg as Function0<Unit>, scrollState, thirdArg as ContentPadding, content, composer, z)
            }
            else -> {
                val composer: Composer = o as Composer
                (o1 as Number).toInt()
                val z: Int = androidx.compose.runtime.c_2.z(changedFlags or 1)
                val modifier: Modifier = secondArg as Modifier
                // Fallback for every unmatched caseId. fourthArg must be a two-argument function
                // and thirdArg a W_2.
                androidx.compose.foundation.lazy.layout.Y_2.a(firstArg as ItemProviderLambda, modifier, thirdArg as W_2, fourthArg as Function2<Any?, Any?, Any?>, composer, z)
            }
        }
        // Every case falls through to this single return, so the result never depends on which
        // call ran.
        return Unit
    }
}
