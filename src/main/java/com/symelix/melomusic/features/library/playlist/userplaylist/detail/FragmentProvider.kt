/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
