package app.tender

import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.TenderDetail

/**
 * TenderViewModel的结果，按子类区分。
 */
sealed class TenderUiEvent {
    data class CategoriesLoaded(val banners: List<Banner>) : TenderUiEvent()
    data class DetailLoaded(val detail: TenderDetail) : TenderUiEvent()

    /**
     * 非200时data为null，页面按code处理。
     */
    data class SearchResult(val data: Entities<Bid>?, val code: Int) : TenderUiEvent()
    data class CollectResult(val result: Boolean) : TenderUiEvent()
    data class CancelResult(val result: Boolean) : TenderUiEvent()
    data class Failure(val message: String) : TenderUiEvent()
}
