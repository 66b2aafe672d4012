/*
 * Wraps the error payload of a failed API call, which may be null.
 */
package result

import com.ellano.app.model.ErrorResponseData

data class ErrorResult(val errorData: ErrorResponseData?) : ApiResult() {

    override fun toString(): String = "Error(errorData=$errorData)"
}
