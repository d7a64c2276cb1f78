/*
 * Zero-argument producer that always returns the fragment it was built with, usable where a
 * fragment-supplying function is expected.
 */
package com.symelix.melomusic.musicplayer

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class FragmentProvider(
    private val fragment: Fragment
): Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
