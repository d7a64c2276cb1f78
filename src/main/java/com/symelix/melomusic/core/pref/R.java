package com.symelix.melomusic.core.pref;

public final class R {
  private R() {}
}
