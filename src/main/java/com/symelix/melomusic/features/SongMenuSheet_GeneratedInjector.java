/*
 * Declares the method a component implements to inject dependencies into a SongMenuSheet instance.
 */
package com.symelix.melomusic.features;

public interface SongMenuSheet_GeneratedInjector {
  void injectSongMenuSheet(SongMenuSheet songMenuSheet);
}
