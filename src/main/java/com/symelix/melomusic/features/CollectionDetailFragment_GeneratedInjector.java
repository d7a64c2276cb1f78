/*
 * Declares the method a component implements to inject dependencies into a
 * CollectionDetailFragment instance.
 */
package com.symelix.melomusic.features;

public interface CollectionDetailFragment_GeneratedInjector {
  void injectCollectionDetailFragment(CollectionDetailFragment collectionDetailFragment);
}
