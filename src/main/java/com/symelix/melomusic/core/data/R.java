package com.symelix.melomusic.core.data;

public final class R {
    private R() {

    }
}
