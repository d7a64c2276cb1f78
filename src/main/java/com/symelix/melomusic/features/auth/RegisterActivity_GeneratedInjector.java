/*
 * Declares the method Hilt calls to inject dependencies into a RegisterActivity.
 */
package com.symelix.melomusic.features.auth;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
