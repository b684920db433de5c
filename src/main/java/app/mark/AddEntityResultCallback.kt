/*
 * Hands each BaseResult it is invoked with straight to the wrapped callback, without changing or
 * emitting anything.
 */
package app.mark

import app.api.BaseResult
import com.fenvenor.android.common.entity.AddEntityData

internal class AddEntityResultCallback(
    private val callback: (BaseResult<AddEntityData>) -> Unit,
) {
    suspend operator fun invoke(value: BaseResult<AddEntityData>) {
        callback(value)
    }
}
