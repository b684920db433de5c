package app.company

import app.api.BaseResult
import app.error.ErrorInfo
import app.event.assign
import com.fenvenor.android.common.entity.MarkCompanyDto
import com.fenvenor.android.common.entity.MarkPeopleDto
import kotlinx.coroutines.flow.FlowCollector

/**
 *  <p>
 *  企业合作信息 标记相关的ViewModel
 *  <p>
 */
class CompanyViewModel {

    //region 企业合作信息 标记
    /**
     * 保存企业合作状态
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.saveCompanyMarkFlow(markCompanyDto: MarkCompanyDto) {
        emit(loginRepository.addCooperationCompany(markCompanyDto))
    }

    /**
     * Every region's reload delegates to the same reload(), so each one refreshes identical state.
     */
    protected suspend fun companyMarkReloadFlow() = reload()

    /**
     * 错误处理
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.companyMarkErrorHandler(errorException: ErrorInfo) {
        // Nothing is emitted here, so after a failure the collector receives no value; the error
        // only reaches the UI as a message event.
        uiEvent.assign(LoginUiEvent.ErrorException(errorException.message))
    }
    //endregion

    //region 人员合作信息 标记
    /**
     * 保存人员合作状态
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.savePeopleMarkFlow(markPeopleDto: MarkPeopleDto) {
        emit(loginRepository.addCooperationPeople(markPeopleDto))
    }

    protected suspend fun peopleMarkReloadFlow() = reload()

    /**
     * 错误处理
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.peopleMarkErrorHandler(errorException: ErrorInfo) {
        uiEvent.assign(LoginUiEvent.ErrorException(errorException.message))
    }
    //endregion

    //region 企业合作信息 恢复（cid为null时发送null）
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.companyCidLookupFlow(markCompanyDto: MarkCompanyDto) {
        // A null cid emits null instead of calling the repository, so collectors must read a null
        // result as "nothing to restore" rather than as a failure.
        when (val cid = markCompanyDto.cid) {
            null -> emit(null)
            else -> emit(loginRepository.resumeCooperationCompany(cid))
        }

    }

    protected suspend fun companyLookupReloadFlow() = reload()

    /**
     * 错误处理
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.companyLookupErrorHandler(errorException: ErrorInfo) {
        uiEvent.assign(LoginUiEvent.ErrorException(errorException.message))
    }
    //endregion

    //region 人员合作信息 恢复（peopleId为null时发送null）
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.peopleIdLookupFlow(markPeopleDto: MarkPeopleDto) {
        // Same rule as the company lookup: a null peopleID emits null and no resume request is
        // made.
        when (val pid = markPeopleDto.peopleID) {
            null -> emit(null)
            else -> emit(loginRepository.resumeCooperationPeople(pid))
        }
    }

    protected suspend fun peopleLookupReloadFlow() = reload()

    /**
     * 错误处理
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.peopleLookupErrorHandler(errorException: ErrorInfo) {
        uiEvent.assign(LoginUiEvent.ErrorException(errorException.message))
    }
    //endregion
}
