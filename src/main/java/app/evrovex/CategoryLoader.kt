/*
 * Collects the view model's featured flow into a dialog-bound collector.
 */
package app.evrovex


suspend fun EvroVexShowDialog.collectCategories() {
        val viewModel = this.viewModel
        val collector = CategoryCollector(this, null)
        viewModel.featured.collect(collector)
    }
