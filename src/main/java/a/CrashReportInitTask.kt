package a

import android.content.Context
import df.NetworkInit
import init.AppInitTasks

public class CrashReportInitTask(
  public val context: Context,
) : NetworkInit {
  public override fun run() {
    AppInitTasks.crashReportInit(context)
  }

  /**
   * Returns a constant string; run's outcome never affects it.
   */
  public override fun taskName(): String = "com.fenvenor.android.crashReportInit(context)"
}
