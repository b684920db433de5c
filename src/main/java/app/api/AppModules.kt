package app.api

import androidx.room.Room
import com.fenvenor.android.common.database.CacheDB
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

/**
 * 网络请求（请求头签名）与缓存数据库的依赖注入，接口地址取自ApiUrls。
 */
val appModules: List<Module> = listOf(module {
    single {
        Retrofit.Builder()
            .baseUrl(ApiUrls.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(RequestSigner.getInterceptor()).build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }
    single { get<Retrofit>().create<ApiService>() }
    single { get<Retrofit>().create<LoginApi>() }
    // 页面在主线程读写搜索记录并清空缓存
    single { Room.databaseBuilder(androidContext(), CacheDB::class.java, "cache_db").allowMainThreadQueries().build() }
})
