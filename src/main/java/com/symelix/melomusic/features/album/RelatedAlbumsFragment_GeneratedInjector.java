/*
 * Declares the method a component implements to inject dependencies into a RelatedAlbumsFragment
 * instance.
 */
package com.symelix.melomusic.features.album;

public interface RelatedAlbumsFragment_GeneratedInjector {
  void injectRelatedAlbumsFragment(RelatedAlbumsFragment relatedAlbumsFragment);
}
