/*
 * Declares the method a Hilt component implements to fill an MptLoginActivity's injected fields.
 */
package com.symelix.melomusic.features.auth;

public interface MptLoginActivity_GeneratedInjector {
  void injectMptLoginActivity(MptLoginActivity mptLoginActivity);
}
