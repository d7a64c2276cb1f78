/*
 * Declares the single hook through which a ManageSubscriptionFragment receives its injected
 * members.
 */
package com.symelix.melomusic.features.profile.subscription;

public interface ManageSubscriptionFragment_GeneratedInjector {
  void injectManageSubscriptionFragment(ManageSubscriptionFragment manageSubscriptionFragment);
}
