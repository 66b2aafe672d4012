package result

/**
 * What a request through [app.remote.ApiRequestHandler.callService] gives: a [SuccessResult] or an
 * [ErrorResult].
 */
sealed class ApiResult
