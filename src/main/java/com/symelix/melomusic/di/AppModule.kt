/*
 * Provides one Gson instance, shared across the whole dependency graph.
 */
package com.symelix.melomusic.di

import com.google.gson.Gson
import dagger.Provides
import javax.inject.Singleton

@dagger.Module
class AppModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
