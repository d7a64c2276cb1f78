package com.symelix.melomusic.musicplayer.lyrics;

/**
 * Component entry point that fills the injected fields of a LyricsFragment.
 */
public interface LyricsFragment_GeneratedInjector {
  void injectLyricsFragment(LyricsFragment lyricsFragment);
}
