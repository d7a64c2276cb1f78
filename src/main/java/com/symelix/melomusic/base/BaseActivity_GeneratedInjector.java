/*
 * Declares the one method that fills the injected fields of a BaseActivity.
 */
package com.symelix.melomusic.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity BaseActivity);
}
