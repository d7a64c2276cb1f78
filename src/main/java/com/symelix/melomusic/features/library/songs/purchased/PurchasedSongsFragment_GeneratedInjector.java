/*
 * Declares the single method through which a PurchasedSongsFragment instance receives its injected
 * dependencies.
 */
package com.symelix.melomusic.features.library.songs.purchased;

public interface PurchasedSongsFragment_GeneratedInjector {
  void injectPurchasedSongsFragment(PurchasedSongsFragment purchasedSongsFragment);
}
