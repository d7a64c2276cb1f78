/*
 * Binds UserAccountHelperImpl as the single UserAccountHelper, so every injection of the interface
 * shares one stored user state.
 */
package com.symelix.melomusic.core.pref.di

import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.core.pref.UserAccountHelperImpl
import dagger.Binds
import javax.inject.Singleton

@dagger.Module
abstract class PrefModule {
    @[Binds Singleton]
    abstract fun provideUserAccountHelper(userAccountHelper: UserAccountHelperImpl): UserAccountHelper
}
