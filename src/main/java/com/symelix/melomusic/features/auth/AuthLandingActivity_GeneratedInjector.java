/*
 * Declares the method a Hilt component implements to fill an AuthLandingActivity's injected
 * fields.
 */
package com.symelix.melomusic.features.auth;

public interface AuthLandingActivity_GeneratedInjector {
  void injectAuthLandingActivity(AuthLandingActivity authLandingActivity);
}
