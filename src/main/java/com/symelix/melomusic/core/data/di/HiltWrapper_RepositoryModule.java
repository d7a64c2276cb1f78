package com.symelix.melomusic.core.data.di;

/**
 * An empty module whose only role is including RepositoryModule's bindings.
 */
@dagger.Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
