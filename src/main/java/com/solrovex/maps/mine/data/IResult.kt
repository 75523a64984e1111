package com.solrovex.maps.mine.data

/** One step of a request: LOADING, then SUCCESS with [data] or ERROR with [error], then FINISH. */
data class IResult<T>(val status: Status, val data: T? = null, val error: Error? = null) {
    /**
     * A request emits LOADING, then one SUCCESS or ERROR, then FINISH.
     */
    enum class Status { LOADING, SUCCESS, ERROR, FINISH }

    /**
     * message holds the HTTP response message or the exception's message. NOT_FOUND carries none.
     */
    data class Error(val code: ErrorCode, val message: String? = null)
}

enum class ErrorCode { CONNECTION, NOT_FOUND, SERVER }

/** The server's answer to a list request. */
data class ListResponse<T>(val data: List<T> = emptyList())
