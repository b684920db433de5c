package init

import com.therouter.TheRouter

/**
 * Runs the flow tasks that wait for the privacy consent (AppInitTasks); TheRouter runs them once,
 * so a second call does nothing.
 */
object AppInitializer {
    fun initialize() = TheRouter.runTask("agree_privacy_cache")
}
