package app.evrovex

import app.flow.sharing.HouseViewHolder

/**
 * Suspends while viewModel.featured is collected into a CategoryCollector bound to this dialog.
 */
suspend fun EvroVexShowDialog.collectCategories() {
        val viewModel = this.viewModel
        val collector = CategoryCollector(this, null)
        HouseViewHolder.collect(flow = viewModel.featured, collector = collector)
    }
