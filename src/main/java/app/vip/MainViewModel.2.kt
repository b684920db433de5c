package app.vip

import app.vip.RequestResult.ErrorDialogMessage
import app.event.assign
import app.toast.ToastUtils
import com.fenvenor.android.common.entity.CheckCompanyDto
import com.fenvenor.android.common.entity.CheckProjectDto
import com.fenvenor.android.common.entity.CompanyCheck
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.FollowData
import com.fenvenor.android.common.entity.GetFollowDto
import com.fenvenor.android.common.entity.MessageTopList
import com.fenvenor.android.common.entity.SearchMessageDto
import com.fenvenor.android.common.entity.VersionDetail
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class MainViewModel : RongUiStateViewModel() {


    /**
     * Cold flow: the request runs on each collect, after reload() in onStart. A failure shows a
     * toast, and the flow then completes without emitting.
     */
    private fun checkProjectFlow(checkProjectDto: CheckProjectDto) =
        flow { emit(apiService.setUpCompanyMonitor(checkProjectDto)) }.onStart {
            reload()
        }.catch {
            ToastUtils.showToast(it.message)
        }

    private fun checkCompanyFlow(checkCompanyDto: CheckCompanyDto) =
        flow { emit(apiService.getCompanyMonitorPage(checkCompanyDto)) }.onStart {
            reload()
        }.catch {
            uiEvent.assign(ErrorDialogMessage(it.message))
        }

    /**
     * Unlike the others, no reload() runs before this request. A failure is sent as a toast event.
     */
    private fun getFollowFlow(getFollowDto: GetFollowDto) =
        flow { emit(apiService.getCrmFollowUpPage(getFollowDto)) }.catch {
            uiEvent.assign(ErrorToastMessage(it.message))
        }

    private fun searchMessageFlow(searchMessageDto: SearchMessageDto) =
        flow { emit(apiService.getMessages(searchMessageDto)) }.onStart {
            reload()
        }.catch {
            uiEvent.assign(ErrorDialogMessage(it.message))
        }

    /**
     * No catch here, so a failing request throws to whoever collects this flow.
     */
    private fun getVersionDetailFlow(appType: Int, versionNumber: String) =
        flow { emit(apiService.getAppVersion(appType, versionNumber)) }
}
