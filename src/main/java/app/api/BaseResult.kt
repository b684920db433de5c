package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 接口返回的统一结构。
 */
@Serializable
data class BaseResult<T>(val code: Int = 0, val message: String = "", val result: T? = null) {
    /**
     * 取自缓存的结果为false。
     */
    @Transient
    var save: Boolean = true

    val codeValue: Int get() = code
    val resultValue: T? get() = result
    val data: T? get() = result
    val value: T? get() = result
}
