/*
 * Declares the hook through which the dependency graph fills a ChangePasswordFragment's injected
 * fields.
 */
package com.symelix.melomusic.features.profile;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
