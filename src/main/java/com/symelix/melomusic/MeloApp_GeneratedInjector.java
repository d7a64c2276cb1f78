/*
 * Declares the one method that fills the injected fields of a MeloApp.
 */
package com.symelix.melomusic;

public interface MeloApp_GeneratedInjector {
  void injectMeloApp(MeloApp MeloApp);
}
