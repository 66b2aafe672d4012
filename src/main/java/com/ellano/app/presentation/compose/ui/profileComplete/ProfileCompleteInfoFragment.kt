package com.ellano.app.presentation.compose.ui.profileComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Q_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.j1_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import animation.AnimationSpecs
import animation.ConstraintChangeCallback
import animation.MeasurerSemantics
import animation.NextClickLambda
import animation.RestartLambda
import animation.SlideOffsetLambda
import animation.VisibilityThresholds
import base.BaseComposeFragment
import base.BulletRevealEffect
import app.profile.complete.ConstraintMeasurePolicy
import base.ScreenContent
import base.SlideOffset
import blocks.SemanticsBlock
import buttons.Buttons
import com.google.android.play.core.appupdate.d_2
import constraint.InlineConstraintSet
import constraint.LayoutMeasurer
import constraint.LayoutScope
import content.BulletItemLambda
import dagger.hilt.android.AndroidEntryPoint
import helpers.ComposeHelpers
import items.BulletConstraintContent
import lambda.ComposableBlock
import lambda.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeObject
import material.Texts
import material.Theme
import measure.ContentScales
import measure.LayoutPolicy
import measure.Layouts
import node.NodeSetters
import offsets.IntOffsets
import platform.ComposeHostView
import platform.CompositionLocals
import platform.DisposeStrategy
import res.Drawables
import res.Strings
import restart.RestartWithArgs
import semantics.SemanticsModifiers
import transition.EnterSpec
import transition.SlideSpec
import transition.TransitionSpec
import transition.Transitions
import ui.Alignments
import ui.ModifierMaterializer
import unit.OffsetValue
import unit.ScreenDensity

@AndroidEntryPoint
class ProfileCompleteInfoFragment(
    @JvmField val screenName: String = "profile_completed"
) : BaseComposeFragment() {
    override fun getScreenName(): String = screenName

    /**
     * Items at index below visibleCount are shown. With six items and visibleCount 2, only the
     * first two show; 0 shows none, and anything from 6 up shows all.
     */
    fun renderBulletList(items: List<String>, visibleCount: Int, p: p_2, flags: Int) {
        val composer = p as t_2
        composer.W(-902084671)
        val modifier = androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f)
        val arrangement = Arrangements.defaultVertical
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.start, composer, 54)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = NodeSetters.create
        if (composer.a !is androidx.compose.runtime.d_2) {
            c_2.k()
        }
        composer.Y()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.i0()
        }
        c_2.v(composer, columnPolicy, NodeSetters.setMeasurePolicy)
        c_2.v(composer, locals, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written on first creation, and again only when the value read back
        // differs from the current hash.
        if (composer.O || composer.J() != keyHash) {
            ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        c_2.v(composer, materialized, NodeSetters.setModifier)
        val scope = ColumnScopeObject
        composer.U(1436275873)
        items.forEachIndexed { index, item ->
            val visible = visibleCount > index
            val offset = SlideOffset
            val defaultSpring = Transitions.defaultSpring
            val thresholds = VisibilityThresholds.thresholds
            val packedOffset = IntOffsets.pack(1, 1)
            val springSpec = AnimationSpecs.spring(400.0f, OffsetValue(packedOffset), 1)
            val slideOffset = SlideOffsetLambda(8, offset)
            androidx.compose.animation.a_2.b(
                scope, visible, null,
                EnterSpec(TransitionSpec(null, SlideSpec(slideOffset, springSpec), null, false, null, 61)), null, null,
                ComposableLambdas.rememberLambda(-107657099, composer, BulletItemLambda(3, this, item)), composer, 1575942
            )
        }
        val restartScope = ComposeHelpers.endColumn(composer, false, true)
        if (restartScope != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated
            restartScope.d = RestartWithArgs(this, items, visibleCount, flags, 1)
        }
    }

    fun renderButton(text: String, p: p_2, flags: Int) {
        val composer = p as t_2
        composer.W(-1485701038)
        // When flags has none of the bits in 14 set, bit 4 or bit 2 is added from
        // composer.g(text). With flags 0, dirty becomes 4 or 2.
        val dirty = if ((flags and 14) == 0) {
            flags or (if (composer.g(text)) 4 else 2)
        } else {
            flags
        }
        // The body is skipped only when the masked bits equal exactly 2 and composer.z() is true.
        // A dirty value of 4 always runs the body.
        if ((dirty and 11) == 2 && composer.z()) {
            composer.P()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f)
            val padding = 8.0f
            val paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier, padding, padding)
            composer.U(-1003410150)
            composer.U(212064437)
            composer.r(false)
            val density = composer.k(CompositionLocals.density) as ScreenDensity
            var measurerSlot = composer.J()
            val empty = o_2.b
            // A LayoutMeasurer is built only when the slot holds the empty marker. Any other value
            // is cast and reused, so the same measurer is kept across passes.
            if (measurerSlot == empty) {
                measurerSlot = LayoutMeasurer(density)
                composer.f0(measurerSlot)
            }
            val measurer = measurerSlot as LayoutMeasurer
            var scopeSlot = composer.J()
            if (scopeSlot == empty) {
                scopeSlot = LayoutScope()
                composer.f0(scopeSlot)
            }
            val layoutScope = scopeSlot as LayoutScope
            var flagSlot = composer.J()
            if (flagSlot == empty) {
                flagSlot = c_2.p(false)
                composer.f0(flagSlot)
            }
            val changedFlag = flagSlot as n0_2
            var constraintSlot = composer.J()
            if (constraintSlot == empty) {
                constraintSlot = InlineConstraintSet(layoutScope)
                composer.f0(constraintSlot)
            }
            val constraintSet = constraintSlot as InlineConstraintSet
            var trackerSlot = composer.J()
            if (trackerSlot == empty) {
                trackerSlot = c_2.o(Unit, c_2.q())
                composer.f0(trackerSlot)
            }
            val contentTracker = trackerSlot as n0_2
            // The measure policy is rebuilt on the first pass, or when either check returns true.
            // It shares contentTracker, constraintSet and changedFlag with the slots above, so a
            // new policy still sees the same state.
            val changed = composer.i(measurer) or composer.e(257)
            var policySlot = composer.J()
            if (changed || policySlot == empty) {
                policySlot = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, changedFlag)
                composer.f0(policySlot)
            }
            val measurePolicy = policySlot as LayoutPolicy
            var callbackSlot = composer.J()
            if (callbackSlot == empty) {
                // changedFlag and constraintSet are the same instances given to the measure
                // policy, so both read the same state.
                callbackSlot = ConstraintChangeCallback(9, changedFlag, constraintSet)
                composer.f0(callbackSlot)
            }
            val onChange = callbackSlot as () -> Unit
            val measurerChanged = composer.i(measurer)
            var semanticsSlot = composer.J()
            if (measurerChanged || semanticsSlot == empty) {
                semanticsSlot = MeasurerSemantics(measurer, 16)
                composer.f0(semanticsSlot)
            }
            Layouts.layout(
                SemanticsModifiers.semantics(paddedModifier, false, semanticsSlot as SemanticsBlock),
                ComposableLambdas.rememberLambda(1200550679, composer, BulletConstraintContent(contentTracker, layoutScope, onChange, text, dirty)),
                measurePolicy, composer, 48
            )
            composer.r(false)
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = RestartLambda(this, text, flags, 12)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The array order is the order in which the bullets are listed and revealed by index.
        var strArr = arrayOf(getString(Strings.signup_loading_bullets_1), getString(Strings.signup_loading_bullets_2), getString(Strings.signup_loading_bullets_3), getString(Strings.signup_loading_bullets_4), getString(Strings.signup_loading_bullets_5), getString(Strings.signup_loading_bullets_6))
        var list = listOf(*strArr)

        return ComposeHostView(requireContext()).apply {
            setViewCompositionStrategy(DisposeStrategy)
            setContent(ComposableBlock(-1919402749, ScreenContent(this@ProfileCompleteInfoFragment, list, 1), true))
        }
    }

    companion object {
        @JvmStatic
        fun renderContent(fragment: ProfileCompleteInfoFragment, list: List<String>, p: p_2, flags: Int) {
            val composer = p as t_2
            composer.W(-117396279)
            composer.U(540512481)
            var slot = composer.J()
            val empty = o_2.b
            // visibleCount starts at 0 and showNext at false. No bullet and no Next button show
            // until these holders change, and BulletRevealEffect is the only code here given both.
            if (slot == empty) {
                slot = c_2.m(0)
                composer.f0(slot)
            }
            val visibleCount = slot as l0_2
            composer.r(false)
            composer.U(540512550)
            slot = composer.J()
            if (slot == empty) {
                slot = c_2.p(false)
                composer.f0(slot)
            }
            val showNext = slot as n0_2
            composer.r(false)
            Q_2.d(composer, Unit, BulletRevealEffect(list, visibleCount, showNext, null))
            val modifier1 = Modifier.Companion
            val fillElement = androidx.compose.foundation.layout.c_2.c
            modifier1.then(fillElement)
            val scrollModifier = com.bumptech.glide.c_2.b0(fillElement, com.bumptech.glide.c_2.P(composer), false, 14)
            val background = d_2.D(Drawables.signupbg, composer, 0)
            val paintedModifier = a_2.d(scrollModifier, background, null, ContentScales.backgroundScale, 0.0f, null, 54)
            val spacing = 16f
            val modifier2 = androidx.compose.foundation.layout.b_2.h(paintedModifier, spacing)
            val arrangement = Arrangements.defaultVertical
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.centerHorizontally, composer, 54)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, modifier2)
            val factory = NodeSetters.create
            if (composer.a !is androidx.compose.runtime.d_2) {
                c_2.k()
            }
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            c_2.v(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            c_2.v(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.O || composer.J() != keyHash) {
                ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            c_2.v(composer, materialized, NodeSetters.setModifier)
            com.bumptech.glide.c_2.h(null, null, Drawables.profile_complete, composer, 0)
            val string = fragment.getString(Strings.signup_loading_title)
            val titleStyle = Theme.typography(composer).textStyle
            val titleModifier = androidx.compose.foundation.layout.b_2.i(modifier1, spacing, 13)
            Texts.text(string, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
            // The mask moves the caller's 0x70 bits to 0x380 and always sets 8. For example, flags
            // 0x10 gives 0x80 or 8 = 136, and flags 0x70 gives 896 or 8 = 904.
            fragment.renderBulletList(list, (visibleCount as j1_2).i(), composer, (flags shl 3) and 896 or 8)
            composer.U(540513649)
            // The Next button and the space above it exist only while showNext is true.
            if (showNext.value as Boolean) {
                d_2.g(composer, androidx.compose.foundation.layout.c_2.d(modifier1, spacing))
                val nextText = fragment.getString(Strings.next)
                composer.U(-1831340379)
                // The mask is evaluated as ((flags and 0x70) xor 0x30) > 32. With flags 0 this is
                // 48 > 32, so composer.g(fragment) decides. With flags 0x20 the result is 16, and
                // the second test (0x20 == 32) forces a rebuild. With flags 0x30 both tests fail.
                val fragmentChanged = (flags and 0x70 xor 0x30) > 32 && composer.g(fragment) || (flags and 0x30) == 32
                var clickSlot = composer.J()
                if (fragmentChanged || clickSlot == empty) {
                    clickSlot = NextClickLambda(fragment, 15)
                    composer.f0(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                composer.r(false)
                Buttons.actionButton(nextText, onClick, composer, 0)
            }
            // The whole screen re-runs with the same fragment, list and flags when its scope is
            // invalidated.
            val restartScope = ComposeHelpers.endColumn(composer, false, true)
            if (restartScope != null) {
                restartScope.d = RestartLambda(fragment, list, flags, 11)
            }
        }
    }
}
