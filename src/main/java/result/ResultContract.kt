package result

import androidx.activity.result.contract.ActivityResultContract

/**
 * 输入与结果都可为空的ActivityResultContract。
 */
abstract class ResultContract<I, O> : ActivityResultContract<I?, O?>()
