package com.symelix.melomusic.features.profile;

/**
 * Component entry point that fills the injected fields of an EditProfileActivity.
 */
public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
