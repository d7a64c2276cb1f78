/*
 * Declares the method Hilt calls to inject dependencies into an OtpActivity.
 */
package com.symelix.melomusic.features.auth;

public interface OtpActivity_GeneratedInjector {
  void injectOtpActivity(OtpActivity otpActivity);
}
