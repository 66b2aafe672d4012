/*
 * Builds one of two composable pieces, chosen by mode. A non-zero mode emits a card whose content
 * is a fresh ContentLambda with the same fields and mode 0. That inner call emits a row holding an
 * image-and-text element, a d_2.g call and a button labelled with title. Objects kept in the
 * composer slots let a state setter and a click handler survive recompositions. Both are built
 * around calls.
 */
package app.ui.compose

import androidx.compose.runtime.n0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier

import buttons.Buttons

import components.LabelContent
import components.StateSetter

import composehelpers.ComposeHelpers

import composition.ComposableLambdas

import containers.Cards

import graphics.Colors

import kotlin.jvm.internal.Lambda

import layout.Arrangements
import layout.RowLayout

import models.ImageModel

import node.UiNodeSetters

import shapes.Shapes

import text.TextAppearance

import theme.Theme

import uicore.Alignments
import uicore.ModifierMaterializer

/**
 * calls is shared by the StateSetter and the ClickLambda, and the nested lambda passes it on
 * unchanged.
 */
class ContentLambda(
    val imageModel: ImageModel,
    val onSelected: Function1<*, *>,
    val onAction: Function0<*>,
    val calls: n0_2<*>,
    val title: String,
    val mode: Int,
) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {

    // Mode 0 draws the row content, any other mode the card that wraps it.
    override fun invoke(composer: p_2, changed: Int) {
        when (mode) {
            0 -> {
                // The mask 0xb keeps bits 0, 1 and 3, so only values like changed = 2 or 6
                // combined with z() returning true reach P(); changed = 3 gives 3 and draws the
                // row.
                if ((changed and 0xb) == 2 && (composer as t_2).z()) {
                    composer.P()
                } else {
                    // The row's measure policy is built from the horizontal arrangement and
                    // vertical alignment, with 48 as the flags.
                    val measurePolicy = RowLayout.measurePolicy(Arrangements.horizontal, Alignments.vertical, composer, 48)
                    val composerImpl = composer as t_2
                    // keyHash is read before the node is emitted so it can be compared with J()
                    // when the key-hash setter is applied.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = ModifierMaterializer.materialize(composer, Modifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Emit the row's layout node
                    if (composerImpl.a !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.c_2.k()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // The measure policy, composition locals and modifier each go to the node
                    // through their own UiNodeSetters entry. The key-hash setter runs only when O
                    // is true or J() differs from keyHash.
                    androidx.compose.runtime.c_2.v(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    androidx.compose.runtime.c_2.v(composer, localMap, UiNodeSetters.setCompositionLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.O || composerImpl.J() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.v(composer, modifier, UiNodeSetters.setModifier)
                    val textColor = Colors.defaultColor
                    // The text style copies the theme typography style, keeps its span font and
                    // passes 16777183 as the mask argument.
                    val textStyle = TextAppearance.copyWith(
                        Theme.typography(composer).textStyle, 0L, 0L, null,
                        Theme.typography(composer).textStyle.span.font, 0L, 0L, null, null, 16777183
                    )
                    // Remembered setter for the state
                    composerImpl.U(-1156788185)
                    // The stored object is compared by identity with o_2.b. Only on a match is a
                    // new StateSetter(14, calls) built and given to f0; otherwise the earlier
                    // object is reused as the setter.
                    var setter = composerImpl.J()
                    val empty = androidx.compose.runtime.o_2.b
                    val state = calls
                    if (setter === empty) {
                        setter = StateSetter(14, state)
                        composerImpl.f0(setter)
                    }
                    val onValueChange = setter as Function1<*, *>
                    composerImpl.r(false)
                    com.bumptech.glide.e_2.l(null, null, null, null, imageModel, 0L, 0, textStyle, textColor, null, onValueChange, composer, 100663296)
                    com.google.android.play.core.appupdate.d_2.g(composer, androidx.compose.foundation.layout.c_2.d(Modifier, 16f))
                    // Remembered click handler, renewed when the callbacks change
                    composerImpl.U(-1156788022)
                    val selected = onSelected
                    val selectedChanged = composerImpl.g(selected)
                    val action = onAction
                    // A new ClickLambda(selected, action, state, 1) replaces the stored one when g
                    // returns true for either callback or when nothing is stored yet. For example,
                    // passing a new onAction instance rebuilds the click so it calls the current
                    // callback.
                    val inputsChanged = selectedChanged or composerImpl.g(action)
                    var click = composerImpl.J()
                    if (inputsChanged || click === empty) {
                        click = ClickLambda(selected, action, state, 1)
                        composerImpl.f0(click)
                    }
                    val onClick = click as Function0<*>
                    composerImpl.r(false)
                    // The button label is a composable lambda keyed 324565411 that wraps
                    // LabelContent(title, 2).
                    Buttons.button(onClick, null, ComposableLambdas.composableLambda(324565411, composer, LabelContent(title, 2)), composer, 510)
                    composerImpl.r(true)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as t_2).z()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val shape = Shapes.rounded(16f)
                    val state = calls
                    val label = title
                    // The card content reuses every field but forces mode 0. For example,
                    // ContentLambda(..., 5) draws the card, and the nested ContentLambda(..., 0)
                    // draws the row inside it.
                    Cards.card(
                        modifier, shape, 0L, null, 8f,
                        ComposableLambdas.composableLambda(943176240, composer, ContentLambda(imageModel, onSelected, onAction, state, label, 0)),
                        composer, 1769478, 28
                    )
                }
            }
        }
    }
}
