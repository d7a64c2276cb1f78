/*
 * Declares the one method a component uses to set HomeActivity's injected fields.
 */
package com.symelix.melomusic.features.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
