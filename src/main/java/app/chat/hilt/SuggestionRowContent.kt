/*
 * Registers one lazy item per template, each rendered by SuggestionPageContent.
 */
package app.chat.hilt

import com.ellano.app.model.chat.SuggestionTemplate

class SuggestionRowContent(
    private val templates: List<SuggestionTemplate>,
    private val onTemplateClick: (SuggestionTemplate) -> Unit,
) : Function1<H.h_2, Unit> {
    override fun invoke(scope: H.h_2) {
        // NullKeyFunction makes this provider return null for every index.
        val contentType = LazyItemProvider(NullKeyFunction, templates)
        val itemContent = f0.d_2(-632812321, SuggestionPageContent(templates, onTemplateClick), true)
        // With 3 templates, three items are added.
        scope.a.a(templates.size, H.g_2(null, contentType, itemContent))
    }
}
