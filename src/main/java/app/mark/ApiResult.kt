package app.mark

import app.api.BaseResult
import com.fenvenor.android.common.entity.BrowsedUser
import com.fenvenor.android.common.entity.ChildStage
import com.fenvenor.android.common.entity.Cooperation
import com.fenvenor.android.common.entity.CrmStatus
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.PersonDetail
import com.fenvenor.android.common.entity.PersonProject
import com.fenvenor.android.common.entity.Project
import com.fenvenor.android.common.entity.ProjectDetail

/**
 * Sealed, so a `when` used as an expression over ApiResult must cover every subtype; adding one
 * here makes each such `when` fail to compile until it handles it.
 */
sealed class ApiResult {
    data class GetPeopleSuccess(val data: Int) : ApiResult()

    data class DeleteSuccess(val data: Boolean) : ApiResult()

    data class GetIconProjectListFail(val msg: String) : ApiResult()

    data class GetStatusSuccess(val data: CrmStatus) : ApiResult()

    data class GetHistorySuccess(val data: List<BrowsedUser>) : ApiResult()

    data class SyncContactSuccess(val data: Boolean) : ApiResult()

    data class DeletePeopleSuccess(val data: Boolean) : ApiResult()

    data class MarkPeopleSuccess(val data: Boolean) : ApiResult()

    data class ResumePeopleSuccess(val data: Boolean) : ApiResult()

    data class GetCollectSuccess(val data: Boolean) : ApiResult()

    data class GetUseSuccess(val data: Boolean) : ApiResult()

    data class GetWrongSuccess(val data: Boolean) : ApiResult()

    data class GetWrongDetail(val data: List<ChildStage>) : ApiResult()

    data class GetMessage(val data: String) : ApiResult()

    data class GetPersonListSuccess(val data: Entities<PersonProject>?) : ApiResult()

    data class GetDetailSuccess(
        val data: ProjectDetail,
        val code: Int
    ) : ApiResult()

    /**
     * data defaults to null, so a result may carry only a code; callers must null-check data
     * before use.
     */
    data class GetPersonSuccess(
        val data: PersonDetail? = null,
        val code: Int
    ) : ApiResult()

    data class CooperationList(
        val data: Entities<Cooperation>? = null,
        val code: Int
    ) : ApiResult()

    /**
     * Wraps the whole BaseResult envelope, not just its payload, and may be null.
     */
    data class GetIconProjectListSuccess(
        val data: BaseResult<Entities<Project>>? = null,
        val code: Int
    ) : ApiResult()
}
