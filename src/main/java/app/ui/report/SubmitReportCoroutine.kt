package app.ui.report

import com.ellano.app.presentation.ui.report.RagViewModel

/**
 * reportRequest must be set before calling; if it is null, this throws NullPointerException.
 */
private suspend fun RagViewModel.submitReport() =repository.submitRagReport(reportRequest!!)
