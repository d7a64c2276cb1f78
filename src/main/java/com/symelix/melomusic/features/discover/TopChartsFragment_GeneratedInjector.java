/*
 * Contract a Hilt component implements to inject a TopChartsFragment's fields.
 */
package com.symelix.melomusic.features.discover;

public interface TopChartsFragment_GeneratedInjector {
  void injectTopChartsFragment(TopChartsFragment topChartsFragment);
}
