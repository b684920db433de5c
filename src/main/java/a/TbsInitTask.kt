package a

import android.content.Context
import df.NetworkInit
import init.AppInitTasks

public class TbsInitTask(
  public val context: Context,
) : NetworkInit {
  /**
   * All work is delegated; this class holds nothing beyond context.
   */
  public override fun run() {
    AppInitTasks.tbsInit(context)
  }

  public override fun taskName(): String = "com.fenvenor.android.tbsInit(context)"
}
