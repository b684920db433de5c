/*
 * Wraps AppInitTasks.tbsInit as a flow task: run calls it with the held Context, and log returns a
 * fixed label.
 */
package a

import android.content.Context
import com.therouter.flow.FlowTaskRunnable
import init.AppInitTasks

public class TbsInitTask(
  public val context: Context,
) : FlowTaskRunnable {
  public override fun run() {
    AppInitTasks.tbsInit(context)
  }

  public override fun log(): String = "com.fenvenor.android.tbsInit(context)"
}
