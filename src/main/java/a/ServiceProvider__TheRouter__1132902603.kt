/*
 * Supplies four startup flow tasks and no services. initFlowTask hands the Context and Digraph to
 * addFlowTask, which forwards to registerFlowTasks, where each Task gets a name, the name of the
 * task it depends on, and a runnable wrapping one AppInitTasks routine. All four name
 * agree_privacy_cache as their dependency.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.therouter.flow.Digraph
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
public class ServiceProvider__TheRouter__1132902603 : Interceptor {
    public companion object {
        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        @kotlin.jvm.JvmStatic
        public fun addFlowTask(context: Context, digraph: Digraph) {
            registerFlowTasks(context, digraph)
        }

        /**
         * FLOW_TASK_JSON maps each task name to its dependency, matching the second and third Task
         * arguments below; nothing shown reads it.
         */
        public const val FLOW_TASK_JSON: String =
            "{\"uni_app_init\":\"agree_privacy_cache\",\"crash_report_init\":\"agree_privacy_cache\",\"tbs_init\":\"agree_privacy_cache\",\"umeng_init\":\"agree_privacy_cache\"}"

        @kotlin.jvm.JvmStatic
        public fun registerFlowTasks(context: Context, digraph: Digraph) {
            // The leading flag is false only for uni_app_init and true for the other three tasks.
            digraph.addTask(Task(false, "uni_app_init", "agree_privacy_cache", UniAppInitTask(context)));
            digraph.addTask(Task(true, "crash_report_init", "agree_privacy_cache", CrashReportInitTask(context)));
            digraph.addTask(Task(true, "tbs_init", "agree_privacy_cache", TbsInitTask(context)));
            digraph.addTask(Task(true, "umeng_init", "agree_privacy_cache", UmengInitTask(context)));
        }
    }

    public override fun initFlowTask(context: Context, digraph: Digraph): Unit = addFlowTask(context, digraph)

    // No service is provided here, so every request falls through with null.
    public override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        val function: () -> Unit = { Unit }
        return null
    }
}
