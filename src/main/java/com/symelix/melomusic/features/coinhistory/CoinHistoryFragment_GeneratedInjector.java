/*
 * Declares the method Hilt calls to inject dependencies into a CoinHistoryFragment.
 */
package com.symelix.melomusic.features.coinhistory;

public interface CoinHistoryFragment_GeneratedInjector {
  void injectCoinHistoryFragment(CoinHistoryFragment coinHistoryFragment);
}
