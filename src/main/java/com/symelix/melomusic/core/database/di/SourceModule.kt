/*
 * Binds the DownloadedContentLocal interface to DownloadedContentLocalImpl, so injecting the
 * interface yields that class, which Dagger must be able to construct.
 */
package com.symelix.melomusic.core.database.di

import com.symelix.melomusic.core.database.source.DownloadedContentLocal
import com.symelix.melomusic.core.database.source.DownloadedContentLocalImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class SourceModule {
    @Binds
    abstract fun bindDownloadedContentLocal(downloadedContentLocal: DownloadedContentLocalImpl): DownloadedContentLocal
}
