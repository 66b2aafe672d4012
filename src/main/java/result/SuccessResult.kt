/*
 * Wraps the payload of a successful API call, which may be null.
 */
package result

data class SuccessResult(val data: Any?) : ApiResult() {

    override fun toString(): String = "Success(data=$data)"
}
