package viewmodel

import com.fenvenor.android.common.entity.Project

/**
 * 地图找项目的结果：范围内的项目或项目数。
 */
sealed class SearchResult {
    data class Success(val projects: List<Project>, val code: Int) : SearchResult()
    data class Count(val count: String) : SearchResult()
}
