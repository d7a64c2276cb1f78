/*
 * Declares the single hook through which a RedeemFragment receives its injected members.
 */
package com.symelix.melomusic.features.profile.redeem;

public interface RedeemFragment_GeneratedInjector {
  void injectRedeemFragment(RedeemFragment redeemFragment);
}
