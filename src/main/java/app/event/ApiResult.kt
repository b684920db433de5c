/*
 * Holds a call's data or error message; a null Throwable message becomes empty.
 */
package app.event

sealed class ApiResult<T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error<T>(val message: String?) : ApiResult<T>() {
        constructor(t:Throwable):this(t.message. orEmpty())
    }
}
