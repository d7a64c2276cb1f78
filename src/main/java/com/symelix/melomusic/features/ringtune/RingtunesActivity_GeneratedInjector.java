/*
 * Lets the injecting component fill a RingtunesActivity's injected members.
 */
package com.symelix.melomusic.features.ringtune;

public interface RingtunesActivity_GeneratedInjector {
  void injectRingtunesActivity(RingtunesActivity ringtunesActivity);
}
