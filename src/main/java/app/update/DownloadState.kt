/*
 * Events one download reports: start, integer progress, finished file, or failure cause.
 */
package app.update

import java.io.File

sealed class DownloadState {
    object Start : DownloadState()
    data class Progress(val progress: Int) : DownloadState()
    data class Finish(val file: File) : DownloadState()
    data class Failed(val t: Throwable) : DownloadState()
}
