/*
 * Sets up the HTTP stack for the middleware: a singleton OkHttpClient with a disk cache and
 * timeouts, and a Retrofit MiddlewareService built on an injected client with Gson parsing.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MiddlewareModule {

    @Provides
    @Singleton
    fun providerOkHttpClientMiddleware(@ApplicationContext context: Context): OkHttpClient {
        // Responses are cached under cacheDir/middleware, up to CACHE_SIZE bytes. Connecting and
        // reading each fail after TIMEOUT_SECONDS.
        return OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "middleware"), CACHE_SIZE))
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The middleware at its configured address, or on the integration-layer host when none is
     * configured.
     */
    @Provides
    fun provideMiddlewareService(config: PlaySRGConfig, okHttpClient: OkHttpClient): MiddlewareService {
        // ifBlank also treats a middlewareUrl made only of whitespace as unset and falls back to
        // the IL host.
        val baseUrl = config.middlewareUrl.ifBlank { config.ilHost.baseUrl }
        // Retrofit rejects a base URL without a trailing slash, so one is added when it is
        // missing: host/api becomes host/api/, while host/api/ is kept as it is.
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MiddlewareService::class.java)
    }

    companion object {
        /**
         * 1024 × 1024 = 1,048,576 bytes, one MiB.
         */
        private const val CACHE_SIZE = 1024L * 1024L
        private const val TIMEOUT_SECONDS = 15L
    }
}
