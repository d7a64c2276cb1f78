/*
 * Pulls SourceModule into the graph by listing it as an included Dagger module.
 */
package com.symelix.melomusic.core.database.di;

@dagger.Module(
        includes = {
        SourceModule.class
}
)
public final class HiltWrapper_SourceModule {
}
