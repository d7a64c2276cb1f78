/*
 * Declares the method Hilt uses to inject dependencies into SearchAllFragment.
 */
package com.symelix.melomusic.features.search.result;

public interface SearchAllFragment_GeneratedInjector {
  void injectSearchAllFragment(SearchAllFragment searchAllFragment);
}
