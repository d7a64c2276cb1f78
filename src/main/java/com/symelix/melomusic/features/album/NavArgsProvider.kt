/*
 * Supplies the fragment's arguments Bundle, failing fast with IllegalStateException when no
 * arguments were set.
 */
package com.symelix.melomusic.features.album

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
