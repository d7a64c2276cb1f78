/*
 * Supplies the RelatedAlbumsViewModel key string as a Dagger Factory and throws if
 * KeyModule.provide returns null. create always returns one instance, which the holder class
 * creates lazily and thread-safely on first use.
 */
package com.symelix.melomusic.features.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RelatedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RelatedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RelatedAlbumsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RelatedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedAlbumsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
