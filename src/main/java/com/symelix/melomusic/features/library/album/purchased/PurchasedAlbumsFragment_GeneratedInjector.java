/*
 * Entry point that lets Dagger fill in the dependencies of a PurchasedAlbumsFragment.
 */
package com.symelix.melomusic.features.library.album.purchased;

public interface PurchasedAlbumsFragment_GeneratedInjector {
  void injectPurchasedAlbumsFragment(PurchasedAlbumsFragment purchasedAlbumsFragment);
}
