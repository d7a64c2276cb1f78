/*
 * Declares the hook through which the dependency graph fills an EditProfileFragment's injected
 * fields.
 */
package com.symelix.melomusic.features.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
