/*
 * Declares the method a component implements to inject dependencies into an AlbumDetailFragment
 * instance.
 */
package com.symelix.melomusic.features.album;

public interface AlbumDetailFragment_GeneratedInjector {
  void injectAlbumDetailFragment(AlbumDetailFragment albumDetailFragment);
}
