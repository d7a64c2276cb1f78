package com.symelix.melomusic;

// Stub generated class.
public final class MeloApp_ComponentTreeDeps {
}
