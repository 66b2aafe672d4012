package app.ui.report

import com.ellano.app.presentation.ui.report.RagViewModel
import network.HttpMethod
import result.SuccessResult

/**
 * Sends the built report request and hands the result to [ReportResultHandler]: type 0 for a
 * success, 1 for an error. reportRequest must be set before calling; if it is null, this throws
 * NullPointerException.
 */
suspend fun RagViewModel.submitReport() {
    val result = repository.request(
        repository.httpClient, HttpMethod.POST, "/api/rag/report", Any::class.java,
        useObjectBody = true, bodyData = reportRequest!!
    )
    ReportResultHandler(this, if (result is SuccessResult) 0 else 1)(result)
}
