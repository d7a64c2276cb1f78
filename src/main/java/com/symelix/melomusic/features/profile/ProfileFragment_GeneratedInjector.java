/*
 * Declares the hook through which the dependency graph fills a ProfileFragment's injected fields.
 */
package com.symelix.melomusic.features.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
