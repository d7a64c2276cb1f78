/*
 * An empty Dagger module whose only role is to pull in the bindings of PrefModule.
 */
package com.symelix.melomusic.core.pref.di;

import dagger.Module;

@Module(
    includes = PrefModule.class
)
public final class HiltWrapper_PrefModule {
}
