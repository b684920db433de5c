package app.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cache.CacheEntity
import app.cache.DeadLine
import app.toast.AppContext
import cn.dordano.base.startup.MMKVInitializer
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.database.entity.ProjectSearchData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKVInitializer().create(app)
        AppContext.setApplication(app)
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("api.url.release", server.url("/").toString())
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(appModules) }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("api.url.release")
        server.shutdown()
    }

    @Test
    fun searchHistoryAndCachedRepliesAreStoredInCacheDb() = runBlocking {
        val db = GlobalContext.get().get<CacheDB>()
        db.projectSearchDao.insert(ProjectSearchData(searchWord = "桥梁", searchTypeValue = 0))
        db.projectSearchDao.insert(ProjectSearchData(searchWord = "学校", searchTypeValue = 3))
        assertEquals(listOf("桥梁"), db.projectSearchDao.queryByType(0).map { it.searchWord })
        db.projectSearchDao.deleteByType(0)
        assertTrue(db.projectSearchDao.queryByType(0).isEmpty())

        db.cacheEntityDao.insert(CacheEntity.createMinutes("cities", BaseResult(200, "old", listOf("a"))))
        db.cacheEntityDao.insert(CacheEntity.createMinutes("cities", BaseResult(200, "new", listOf("b"))))
        val cached = requestWithCache<List<String>>("cities") { error("cache missed") }.first()
        assertEquals(listOf("b"), cached.result)
        assertFalse(cached.save)

        // An expired reply is dropped and fetched again; asking to refresh skips a fresh one.
        db.cacheEntityDao.insert(CacheEntity.createMinutes("areas", BaseResult(200, "old", listOf("a")))
            .apply { deadLine = DeadLine(30, TimeUnit.MINUTES, DateTime().minusHours(1)) })
        val refetched = requestWithCache<List<String>>("areas") { emit(BaseResult(200, "new", listOf("c"))) }.first()
        assertEquals(listOf("c"), refetched.result)
        assertNull(db.cacheEntityDao.getByKey("areas"))
        val refreshed = requestWithCache<List<String>>("cities", cacheEnabled = true) { emit(BaseResult(200, "new", listOf("d"))) }.first()
        assertEquals(listOf("d"), refreshed.result)
    }
}
