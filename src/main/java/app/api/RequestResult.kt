/*
 * Models request outcomes as a sealed hierarchy, so a when over RequestResult can cover every
 * case; each case holds one nullable private value exposed through a read-only property.
 */
package app.api

import com.fenvenor.android.common.entity.PermissionDetail
import com.fenvenor.android.common.entity.Province

sealed class RequestResult {
    /**
     * 数据访问权限不足
     */
    data class PermissionDenied(private val permissionDetail: PermissionDetail?): RequestResult() {
        val permissionDetailValue: PermissionDetail?
        get() = permissionDetail
    }

    /**
     * Same private field name as PermissionDenied, exposed here as imageUrlList.
     */
    data class GetTelImg(private val permissionDetail: List<String>?): RequestResult() {
        val imageUrlList: List<String>?
            get() = permissionDetail
    }

    data class GetRealTel(private val permissionDetail: String?): RequestResult() {
        val telValue: String?
            get() = permissionDetail
    }
    data class GetProvinceSuccess(private val permissionDetail: List<Province>?): RequestResult() {
        val provinceList: List<Province>?
            get() = permissionDetail
    }
}
