/*
 * Defines a closed set of outcomes for network calls: each variant wraps what one call returned, a
 * failure message, or a payload paired with a status code. Because ApiResult is sealed, a `when`
 * over it can be exhaustive, so a new variant must be handled wherever such a `when` exists.
 */
package app.mark

import app.api.BaseResult
import com.fenvenor.android.common.entity.BrowsedUser
import com.fenvenor.android.common.entity.ChildStage
import com.fenvenor.android.common.entity.CollectProject
import com.fenvenor.android.common.entity.Cooperation
import com.fenvenor.android.common.entity.CrmStatus
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.PersonDetail
import com.fenvenor.android.common.entity.PersonProject
import com.fenvenor.android.common.entity.Project
import com.fenvenor.android.common.entity.ProjectDetail

sealed class ApiResult {
    data class GetPeopleSuccess(val value: Int) : ApiResult()

    data class DeleteSuccess(val data: Boolean) : ApiResult()

    /**
     * This is the only variant named as a failure, and it carries a message rather than a payload.
     */
    data class GetIconProjectListFail(val msg: String) : ApiResult()

    data class GetStatusSuccess(val data: CrmStatus) : ApiResult()

    data class GetHistorySuccess(val data: List<BrowsedUser>) : ApiResult()

    data class SyncContactSuccess(val data: Boolean) : ApiResult()

    data class DeletePeopleSuccess(val data: Boolean) : ApiResult()

    data class MarkPeopleSuccess(val value: Boolean) : ApiResult()

    data class ResumePeopleSuccess(val data: Boolean) : ApiResult()

    data class GetCollectSuccess(val data: Boolean) : ApiResult()

    data class GetCollectListSuccess(val data: List<CollectProject>) : ApiResult()

    data class GetUseSuccess(val value: Boolean) : ApiResult()

    data class GetWrongSuccess(val value: Boolean) : ApiResult()

    data class GetWrongDetail(val value: List<ChildStage>) : ApiResult()

    data class GetMessage(val data: String) : ApiResult()

    /**
     * Entities may be null, so consumers must handle a success that has no list.
     */
    data class GetPersonListSuccess(val value: Entities<PersonProject>?) : ApiResult()

    /**
     * Both fields are required. Unlike GetPersonSuccess, data here is non-null.
     */
    data class GetDetailSuccess(
        val data: ProjectDetail,
        val code: Int
    ) : ApiResult()

    /**
     * payload defaults to null, so a result may carry only a statusCode; callers must null-check
     * payload before use.
     */
    data class GetPersonSuccess(
        val payload: PersonDetail? = null,
        val statusCode: Int
    ) : ApiResult()

    /**
     * payload defaults to null, so CooperationList(statusCode = 200) builds a result that holds
     * only a code.
     */
    data class CooperationList(
        val payload: Entities<Cooperation>? = null,
        val statusCode: Int
    ) : ApiResult()

    /**
     * This is the success counterpart of GetIconProjectListFail. The Entities stay wrapped in
     * BaseResult, and that wrapper itself may be null.
     */
    data class GetIconProjectListSuccess(
        val payload: BaseResult<Entities<Project>>? = null,
        val statusCode: Int
    ) : ApiResult()
}
