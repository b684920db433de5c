package app.update

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UniAppUpdaterTest {
    /** The stored mini-program is kept while the server's version is not newer: parts compare as numbers, and of two versions alike up to the shorter's end the longer is newer. */
    @Test
    fun versionsCompareByNumericParts() {
        assertEquals(0, compareVersions("1.2.10", "1.2.10"))
        assertEquals(1, compareVersions("1.10.0", "1.9.9"))
        assertEquals(-1, compareVersions("1.9.9", "1.10.0"))
        assertEquals(1, compareVersions("2.0", "1.9.9"))
        assertEquals(-1, compareVersions("1.2", "1.2.1"))
        assertEquals(1, compareVersions("1.2.1", "1.2"))
    }
}
