/*
 * Empty Dagger module whose only content is an include of RemoteModule, so any component that
 * lists it gets RemoteModule's bindings.
 */
package com.symelix.melomusic.core.network.di;

@dagger.Module(
  includes = RemoteModule.class
)
public final class HiltWrapper_RemoteModule {
}
