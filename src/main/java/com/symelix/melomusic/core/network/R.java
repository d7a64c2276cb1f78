package com.symelix.melomusic.core.network;

public final class R {
    private R() {}
}
