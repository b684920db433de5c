/*
 * Pairs load status with a product list, defaulting to idle and null.
 */
package app.vip

import com.fenvenor.android.common.entity.VipProduct

data class ProductViewState(
    val status: LoadState = LoadState.Idle,
    val products: List<VipProduct>? = null
)
