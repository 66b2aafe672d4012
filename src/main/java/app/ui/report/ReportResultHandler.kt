/*
 * Applies a report result to RagViewModel. Type 0 casts it to SuccessResult and sets loadingEvent
 * to true. Any other type casts it to ErrorResult, sets loadingEvent to false and passes the error
 * message to errorEvent.
 */
package app.ui.report

import com.ellano.app.model.ErrorResponseData
import com.ellano.app.presentation.ui.report.RagViewModel
import result.ErrorResult
import result.SuccessResult

class ReportResultHandler(val viewModel:RagViewModel,val type:Int): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when(type){
            0->{
                val value=result as SuccessResult
                viewModel.loadingEvent.setValue(true)
            }
            else->{
                val  value=result as ErrorResult
                viewModel.loadingEvent.setValue(false)
                // A null errorData gives a null message to errorEvent.
                val  errorData=value.errorData as ErrorResponseData?
                val  mess=errorData?.message
                viewModel.errorEvent.setValue(mess)
            }
        }

    }
}
