/*
 * Declares the method a component implements to inject dependencies into a StoreAlbumsFragment
 * instance.
 */
package com.symelix.melomusic.features.album;

public interface StoreAlbumsFragment_GeneratedInjector {
  void injectStoreAlbumsFragment(StoreAlbumsFragment storeAlbumsFragment);
}
