package com.torvivel.payment.b;

import android.content.Context;

/**
 * The screen's size, for ConfirmDialog: a() gives its width in pixels.
 */
class b {
    private final int width;

    private b(int width) {
        this.width = width;
    }

    static b a(Context context) {
        return new b(context.getResources().getDisplayMetrics().widthPixels);
    }

    int a() {
        return width;
    }
}
