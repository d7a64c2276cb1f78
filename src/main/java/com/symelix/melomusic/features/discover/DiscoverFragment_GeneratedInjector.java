/*
 * Contract a Hilt component implements to fill a DiscoverFragment's injected fields.
 */
package com.symelix.melomusic.features.discover;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
