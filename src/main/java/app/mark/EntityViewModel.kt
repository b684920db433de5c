package app.mark

import app.api.BaseResult
import app.event.assign
import com.fenvenor.android.common.entity.CommonDeleteDto
import com.fenvenor.android.common.entity.MarkCompanyDto
import com.fenvenor.android.common.entity.MarkPeopleDto
import com.fenvenor.android.common.entity.MarkProjectDto
import kotlinx.coroutines.flow.FlowCollector
import app.error.ErrorInfo

/**
 * Each entity kind has a lookup that emits a delete result, a refresh, and an error or progress
 * handler, all bound to one view model.
 */
internal class EntityViewModel {
    internal class MarkCompanyLookup(private val dto: MarkCompanyDto, private val viewModel: EntityViewModel) {
        suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
            // A null cid emits null and sends no delete request; otherwise the repository's result
            // is emitted.
            collector.emit(dto.cid?.let { viewModel.repository.deleteCooperationCompany(it) })
        }
    }

    internal class MarkCompanyRefresh(private val viewModel: EntityViewModel) {
        suspend operator fun invoke() {
            viewModel.refresh()
        }
    }

    internal class MarkCompanyError(private val viewModel: EntityViewModel) {
        suspend operator fun invoke(error: ErrorInfo) {
            // Forwards only the error's message to observers as a GetMessage event.
            viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
        }
    }

    internal class MarkPeopleLookup(private val dto: MarkPeopleDto, private val viewModel: EntityViewModel) {
        suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
            // Same null rule as the company lookup, keyed on peopleID.
            collector.emit(dto.peopleID?.let { viewModel.repository.deleteCooperationPeople(it) })
        }
    }

    internal class MarkPeopleRefresh(private val viewModel: EntityViewModel) {
        suspend operator fun invoke() {
            viewModel.refresh()
        }
    }

    internal class MarkPeopleError(private val viewModel: EntityViewModel) {
        suspend operator fun invoke(error: ErrorInfo) {
            viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
        }
    }

    internal class MarkProjectLookup(private val dto: MarkProjectDto, private val viewModel: EntityViewModel) {
        suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
            // Same null rule, keyed on projectID.
            collector.emit(dto.projectID?.let { viewModel.repository.deleteCooperationProject(it) })
        }
    }

    internal class MarkProjectRefresh(private val viewModel: EntityViewModel) {
        suspend operator fun invoke() {
            viewModel.refresh()
        }
    }

    internal class MarkProjectError(private val viewModel: EntityViewModel) {
        suspend operator fun invoke(error: ErrorInfo) {
            viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
        }
    }

    internal class DeleteLookup(private val dto: CommonDeleteDto, private val viewModel: EntityViewModel) {
        suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
            // A null id emits null and skips deleteCommonResource; otherwise the id is converted
            // to Long before the call.
            collector.emit(dto.id?.toLong()?.let { viewModel.repository.deleteCommonResource(it) })
        }
    }

    internal class DeleteRefresh(private val viewModel: EntityViewModel) {
        suspend operator fun invoke() {
            viewModel.refresh()
        }
    }

    internal class DeleteProgress(private val onProgress: (Int) -> Unit) {
        suspend operator fun invoke(error: ErrorInfo) {
            // The error is never read, so every failure passes the same value 500 to onProgress.
            onProgress(500)
        }
    }
}
