package com.symelix.melomusic.core.network.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.symelix.melomusic.core.network.interceptor.ConnectionChecker
import com.symelix.melomusic.core.network.interceptor.NoConnectionInterceptor
import com.symelix.melomusic.core.network.interceptor.TokenInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideChuckInterceptor(@ApplicationContext context: Context): ChuckerInterceptor =
        ChuckerInterceptor.Builder(context).build()

    @Provides
    @Singleton
    fun provideNoConnectionInterceptor(@ApplicationContext context: Context): NoConnectionInterceptor =
        NoConnectionInterceptor(ConnectionChecker(context))

    /**
     * The connection check runs first, so nothing is sent while offline.
     */
    @Provides
    @Singleton
    fun provideInterceptors(
        chuckerInterceptor: ChuckerInterceptor,
        tokenInterceptor: TokenInterceptor,
        noConnectionInterceptor: NoConnectionInterceptor,
    ): Set<Interceptor> = linkedSetOf(noConnectionInterceptor, tokenInterceptor, chuckerInterceptor)

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptors: Set<@JvmSuppressWildcards Interceptor>): OkHttpClient =
        OkHttpClient.Builder()
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()

    /**
     * Paths are written both as "api/v2/..." and "/api/v2/...", so the base URL must be the
     * server's root with a trailing slash.
     */
    @Provides
    @Singleton
    fun provideMeloRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    companion object {
        /**
         * The setting "melo.base_url" (a system property) points the app at its server.
         */
        const val BASE_URL_SETTING = "melo.base_url"

        fun baseUrl(): String = System.getProperty(BASE_URL_SETTING) ?: "http://127.0.0.1:8080/"
    }
}
