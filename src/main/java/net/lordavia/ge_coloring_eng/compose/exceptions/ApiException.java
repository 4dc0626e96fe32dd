package net.lordavia.ge_coloring_eng.compose.exceptions;

import net.lordavia.ge_coloring_eng.models.ErrorResponse;

/**
 * A server call that failed with the server's own error body.
 */
public class ApiException extends RuntimeException {
    private final ErrorResponse errorResponse;

    public ApiException(ErrorResponse errorResponse) {
        super(errorResponse.retMsg());
        this.errorResponse = errorResponse;
    }

    public ErrorResponse errorResponse() {
        return errorResponse;
    }
}
