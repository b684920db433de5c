package app.util

import androidx.test.core.app.ApplicationProvider
import cn.dordano.base.startup.MMKVInitializer
import com.fenvenor.android.common.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MmkvStoreTest {
    @Test
    fun sessionStoredAtLoginIsReadBackAndClearedAtLogout() {
        MMKVInitializer().create(ApplicationProvider.getApplicationContext())
        val user = User("7", "acc", "Li", null, "138", "wx", "1", "boss", 2)

        // What a login stores, and a value of a type put() does not write.
        MmkvStore.put("key_token", "t-1")
        MmkvStore.put("key_user", user)
        MmkvStore.put("large_text", true)
        MmkvStore.put("key_lat", null)

        assertEquals("t-1", MmkvStore.getString("key_token"))
        assertEquals(user, MmkvStore.getParcelable("key_user", User::class.java))
        assertEquals(true, MmkvStore.getBoolean("large_text"))
        assertEquals("", MmkvStore.getString("key_lat"))

        // What a logout removes.
        MmkvStore.remove("key_token", "key_user")
        assertEquals("", MmkvStore.getString("key_token"))
        assertNull(MmkvStore.getParcelable("key_user", User::class.java))
    }
}
