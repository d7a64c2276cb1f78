/*
 * Lets a dependency component fill the injected members of an existing PlayerDialog.
 */
package com.symelix.melomusic.musicplayer;

public interface PlayerDialog_GeneratedInjector {
  void injectPlayerDialog(PlayerDialog playerDialog);
}
