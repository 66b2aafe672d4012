// Stand-in for the app's REST backend, which can't be had here: an error reply.
package backend;

/**
 * Thrown by handlers; becomes a non-2xx reply {code, message, response:{type, message, error},
 * status:false}, which the app reads as ErrorResponseData (message and response.type/.error).
 */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final String type, error;

    ApiError(int status, String type, String message) { this(status, type, message, type); }

    ApiError(int status, String type, String message, String error) {
        super(message);
        this.status = status;
        this.type = type;
        this.error = error;
    }

    static ApiError bad(String message) { return new ApiError(400, "validation_error", message); }

    static ApiError notFound(String what) { return new ApiError(404, "not_found", what + " not found"); }
}
