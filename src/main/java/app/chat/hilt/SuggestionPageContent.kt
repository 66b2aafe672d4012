/*
 * Builds one suggestion item: it takes the template at the index, remembers a click callback bound
 * to that template, and hands both to e_2.i.
 */
package app.chat.hilt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.ellano.app.model.chat.SuggestionTemplate

class SuggestionPageContent(
    private val templates: List<SuggestionTemplate>,
    private val onTemplateClick: Function1<SuggestionTemplate, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val template = templates[index]
        composer.startReplaceableGroup(1650750701)
        val function = onTemplateClick
        // Nested inside the outer group; both groups close in reverse order.
        composer.startReplaceableGroup(1650750740)
        // Remember the click callback so it only changes with the callback or the template
        val functionChanged = composer.changed(function)
        // Using or, not ||, runs both changed checks on every pass, so the composer sees the same
        // sequence of checks each time.
        val templateChanged = composer.changed(template)
        val value = composer.rememberedValue()

        val onClick: () -> Unit
        // A new callback is made on the first pass, when nothing is remembered yet, or when the
        // callback or template changed; otherwise the stored one is reused.
        if (functionChanged or templateChanged or (value === Composer.Empty)) {
            val forwarded = { function.invoke(template); Unit }
            composer.updateRememberedValue(forwarded)
            onClick = forwarded
        } else {
            @Suppress("UNCHECKED_CAST")
            onClick = value as () -> Unit
        }
        composer.endReplaceableGroup()
        com.bumptech.glide.e_2.i(template, onClick, composer, 0)
        composer.endReplaceableGroup()
    }
}
