package a

import android.content.Context
import df.NetworkInit
import init.AppInitTasks

public class UniAppInitTask(
  public val context: Context,
) : NetworkInit {
  public override fun run() {
    AppInitTasks.uniAppInit(context)
  }

  /**
   * Fixed label, not built from context; keep distinct across tasks.
   */
  public override fun taskName(): String = "com.fenvenor.android.uniAppInit(context)"
}
