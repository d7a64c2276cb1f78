/*
 * Declares the method a Hilt component implements to fill a LoginActivity's injected fields.
 */
package com.symelix.melomusic.features.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
