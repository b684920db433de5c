// Stand-in for drake Net's com.drake.net.Net: cancels the work started under a group (a scope's job).
package com.drake.net

import kotlinx.coroutines.Job

object Net {
    fun cancelGroup(group: Any?) {
        (group as? Job)?.cancel()
    }
}
