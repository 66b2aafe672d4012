package util

import result.ApiResult
import result.SuccessResult

/** Reads the outcome of an [ApiResult]. */
object ApiResults {

    @JvmStatic
    fun isSuccess(result: ApiResult?): Boolean = result is SuccessResult

    /** The Boolean outcome that the ask screens observe. */
    @JvmStatic
    fun mapResult(result: ApiResult?): Boolean = isSuccess(result)
}
