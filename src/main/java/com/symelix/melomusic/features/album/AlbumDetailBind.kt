/*
 * Exposes the generated binding's bind call as a function object that maps a view to its binding.
 */
package com.symelix.melomusic.features.album

import android.view.View

import com.symelix.melomusic.databinding.FragmentAlbumDetailBinding

internal object AlbumDetailBind : (View) -> FragmentAlbumDetailBinding {
    override fun invoke(view: View) = FragmentAlbumDetailBinding.bind(view)
}
