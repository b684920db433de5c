package search

import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.Project

/**
 * 附近项目列表的结果。
 */
sealed class SearchState {
    data class Success(val data: Entities<Project>, val code: Int) : SearchState()
    data class Banners(val list: List<Banner>) : SearchState()
    data class Error(val error: String) : SearchState()
}
