/*
 * Declares the method a component implements to inject dependencies into a CollectionListFragment
 * instance.
 */
package com.symelix.melomusic.features.album;

public interface CollectionListFragment_GeneratedInjector {
  void injectCollectionListFragment(CollectionListFragment collectionListFragment);
}
