/*
 * Declares the single hook through which a PurchaseHistoryFragment receives its injected members.
 */
package com.symelix.melomusic.features.purchasehistory;

public interface PurchaseHistoryFragment_GeneratedInjector {
  void injectPurchaseHistoryFragment(PurchaseHistoryFragment purchaseHistoryFragment);
}
