/*
 * Renders one pager page as a lazy list item. It folds change flags for the item scope and page
 * into the incoming mask and skips when the composer allows. Otherwise it emits one layout node
 * whose modifier attaches the pager's nested scroll connection, then calls itemContent inside it
 * with the pager scope and page.
 */
package app.pager

import H0.E_2
import K0.v1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

class LazyPagerItemContent(
    private val scope: PagerNestedScrollConnection,
    private val itemContent: f0.d_2,
    private val pagerScope: PagerScope,
    private val contentChanged: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        page: Int,
        composer: Composer,
        i: Int,
    ) {
        // When the bits under mask 14 are empty, the item scope is checked with the composer,
        // adding 4 if it changed and 2 if not; for example, i = 0 with an unchanged scope gives 2.
        val changed = if (i.and(14) != 0) i else i.or(
            if (composer.changed(lazyItemScope)) 4 else
                2
        )

        val updatedChanged = if (changed.and(112) != 0) changed else changed.or(
            if (composer.changed(page)) 32 else
                16
        )

        // Continuing that example, an unchanged page adds 16, giving 18. Since 18 and 731 is 18,
        // not 146, the body still runs even while the composer is skipping.
        if (updatedChanged.and(731) != 146 || !composer.skipping) {

            val modifier = androidx.compose.foundation.layout.c_2.n(
                LazyItemScope.a(lazyItemScope, Modifier.nestedScroll(scope, null)), null, 3
            )

            composer.startReplaceableGroup(733328855)

            val measurePolicy = G.n_2.f(
                k0.b_2.b, composer, 0
            )

            composer.startReplaceableGroup(-1323940314)

            val density = composer.consume(v1_2.f)

            val layoutDirection = composer.consume(v1_2.l)

            val viewConfiguration = composer.consume(v1_2.q)

            val factory = J0.p_2.b
            val materialize = E_2.b(modifier)

            if (composer.applier !is Applier<*>) androidx.compose.runtime.c_2.k()

            // The groups and the node opened up to here are closed below in reverse order;
            // dropping or reordering any start or end call would leave the composer's group stack
            // unbalanced.
            composer.startNode()

            if (composer.inserting) composer.createNode(factory) else composer.useNode()

            composer.disableReusing()

            androidx.compose.runtime.c_2.v(composer, measurePolicy, J0.p_2.f)
            androidx.compose.runtime.c_2.v(composer, density, J0.p_2.d)
            androidx.compose.runtime.c_2.v(composer, layoutDirection, J0.p_2.g)
            androidx.compose.runtime.c_2.v(composer, viewConfiguration, J0.p_2.h)

            composer.enableReusing()

            materialize.invoke(
                X0_2(
                    composer
                ), composer, 0
            )

            composer.startReplaceableGroup(2058660585)

            composer.startReplaceableGroup(-2137368960)

            // itemContent receives only this item's bits under 112, which were set from the page
            // check, joined with the bits of contentChanged under 896.
            itemContent.invoke(
                pagerScope,
                page,
                composer,
                updatedChanged.and(112).or(contentChanged.and(896))
            )

            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
