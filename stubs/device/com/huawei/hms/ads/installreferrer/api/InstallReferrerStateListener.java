// Device stand-in (host side), not app code: a type Branch's referrer check names. On a phone without
// the vendor's referrer service the JVM never loads it; the host JVM's verifier needs it to exist.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
  void onInstallReferrerSetupFinished(int responseCode);

  void onInstallReferrerServiceDisconnected();
}
