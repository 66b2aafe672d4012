/*
 * Supplies composable content for a profile message in one of two shapes, chosen by which
 * constructor built the instance. The (message, style) form forwards to ProfileHeader.messageText
 * with style as its flags. The (style, message) form builds a centered column node by hand, with
 * an image produced from style above the message text. In that form the node is created or reused
 * depending on whether the composer is inserting, and it receives its measure policy, locals, key
 * hash and modifier before its children are emitted.
 */
package app.profile.complete

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import net.renvanix.ProfileHeader
import extensions.Extensions
import graphics.ColorSet
import graphics.ShapeSet
import helpers.Helpers
import images.Images
import layout.Arrangements
import layout.MeasurePolicies
import material.Texts
import node.NodeSetters
import text.TextAlignment
import ui.Alignments
import ui.Modifiers

class MessageTextContent : (Composer, Int) -> Unit {
    /**
     * Records which constructor ran, 0 for (message, style) and 1 for (style, message); invoke
     * branches on it.
     */
    val kind: Int

    /**
     * In kind 0 this holds the flags passed on to messageText, and in kind 1 it is the argument
     * for the image call.
     */
    val style: Int
    val message: String
    constructor(message: String, style: Int) {
        kind = 0
        this.style = style
        this.message = message
    }
    constructor(style: Int, message: String) {
        kind = 1
        this.style = style
        this.message = message
    }
     override operator fun invoke(composer: Composer, changed: Int) {
         when (kind) {
              0 -> {
                ProfileHeader.messageText(message, composer, updateChangedFlags(style.or(0x1)))
              }
              else -> {
                  // Skips only when the changed bits under mask 0xB equal 0x2 and the composer
                  // allows skipping. For example, changed 0x2 or 0x6 can skip, while 0x3 or 0x4
                  // always runs the body.
                  if ((changed and 0xB) == 0x2 && composer.skipping) {
                      composer.skipToGroupEnd()
                  } else {
                      // Column with the image above the message text
                      val companion = Modifier.Companion
                      val weights1 = androidx.compose.foundation.layout.c_2.b(
                          androidx.compose.foundation.layout.c_2.c(companion, 0.6f),
                          0.4f
                      )
                      val boxModifier = androidx.compose.foundation.layout.b_2.h(
                          androidx.compose.foundation.a_2.b(
                              weights1,
                              ColorSet.backdrop,
                              ShapeSet.defaultShape
                          ),
                          4f
                      )
                      // The column centers its children both ways, and its policy is computed
                      // before the node is started.
                      val measurePolicy = MeasurePolicies.column(Arrangements.center, Alignments.centerHorizontally, composer, 0x36)
                      // The key hash, locals and materialized modifier are read from the composer
                      // first and written into the node after it is started.
                      val keyHash = composer.compoundKeyHash
                      val localMap = composer.currentCompositionLocalMap
                      val materialized = Modifiers.materialize(composer, boxModifier)
                      val factory = NodeSetters.factory
                      // Building a node requires an Applier, and without one the call ends by
                      // throwing NullPointerException.
                      if (composer.applier !is Applier<*>) {
                          androidx.compose.runtime.c_2.k()
                          throw NullPointerException()
                      }
                      composer.startReusableNode()
                      // On first insertion a new node comes from factory, and on recomposition the
                      // existing node is reused.
                      if (composer.inserting) {
                          composer.createNode(factory)
                      } else {
                          composer.useNode()
                      }
                      androidx.compose.runtime.c_2.v(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                      androidx.compose.runtime.c_2.v(composer, localMap, NodeSetters.setLocals)
                      val setKeyHash = NodeSetters.setKeyHash
                      // The key hash is written only on insertion or when the remembered value
                      // differs, so unchanged recompositions leave it alone.
                      if (composer.inserting || composer.rememberedValue() != keyHash) {
                          Helpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                      }
                      androidx.compose.runtime.c_2.v(composer, materialized, NodeSetters.setModifier)
                      // Children are emitted in order: the image, then the call with 8f, then the
                      // text, which gives their top-to-bottom order inside the column.
                      Images.image(
                          com.google.android.play.core.appupdate.d_2.D(style, composer, 0x0),
                          null,
                          androidx.compose.foundation.layout.c_2.h(companion, 32f),
                          null,
                          null,
                          0f,
                          null,
                          composer,
                          0x1B8,
                          0x78
                      )
                      com.google.android.play.core.appupdate.d_2.g(composer, androidx.compose.foundation.layout.c_2.d(companion, 8f))
                      // The text uses the foreground color, 14 sp and TextAlignment(3), and most
                      // other arguments are left null or zero.
                      Texts.text(
                          message,
                          null,
                          ColorSet.foreground,
                          Extensions.sp(14),
                          null,
                          null,
                          null,
                          0L,
                          null,
                          TextAlignment(3),
                          0L,
                          0x0,
                          false,
                          0x0,
                          0x0,
                          null,
                          null,
                          composer,
                          3456,
                          0x0,
                          130546
                      )
                      // Closes the node opened by startReusableNode, which keeps the composer's
                      // node nesting balanced.
                      composer.endNode()
                  }
              }
        }
    }

}
