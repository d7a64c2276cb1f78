package com.symelix.melomusic.base;

/**
 * Entry point through which the dependency graph fills BaseFragment's injected fields.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment BaseFragment);
}
