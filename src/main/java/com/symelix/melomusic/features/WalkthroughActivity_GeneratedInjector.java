/*
 * Declares the method a component implements to inject dependencies into a WalkthroughActivity
 * instance.
 */
package com.symelix.melomusic.features;

public interface WalkthroughActivity_GeneratedInjector {
  void injectWalkthroughActivity(WalkthroughActivity walkthroughActivity);
}
