/*
 * Fetches the FAQ list by HTTP GET into the view model, raising the loading flag around the call
 * and publishing the entries only when the result is a success.
 */
package help

import com.ellano.app.model.faqData.FaqData
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
suspend fun loadFaqs(model : FaqViewModel) {
    model.loading.value = true
    val result = model.faqRepository.request(model.faqRepository.apiService, HttpMethod.GET, "/api/global/faq", FaqData::class.java)
    if (ApiResults.isSuccess(result)) {
        model.faqs.value = ((result as SuccessResult).data as FaqData).faq
    }
    model.loading.value = false
}
