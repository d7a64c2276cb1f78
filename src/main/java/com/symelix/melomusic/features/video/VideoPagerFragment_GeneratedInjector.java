package com.symelix.melomusic.features.video;

/**
 * Component entry point that fills the injected fields of a VideoPagerFragment.
 */
public interface VideoPagerFragment_GeneratedInjector {
  void injectVideoPagerFragment(VideoPagerFragment videoPagerFragment);
}
