package a

import android.content.Context
import df.NetworkInit
import init.AppInitTasks

public class UmengInitTask(
  public val context: Context,
) : NetworkInit {
  public override fun run() {
    AppInitTasks.umengInit(context)
  }

  /**
   * Literal label only; renaming AppInitTasks methods will not update it.
   */
  public override fun taskName(): String = "com.fenvenor.android.umengInit(context)"
}
