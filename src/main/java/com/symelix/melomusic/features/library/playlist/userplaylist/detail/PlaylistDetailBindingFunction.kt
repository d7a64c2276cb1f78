/*
 * Wraps FragmentPlaylistDetailBinding.bind in a function-reference object, so it can be passed
 * wherever a (View) -> Any? is expected.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import android.view.View
import com.symelix.melomusic.databinding.FragmentPlaylistDetailBinding
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
private object PlaylistDetailBindingFunction : FunctionReferenceImpl(
    1,
    FragmentPlaylistDetailBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/symelix/melomusic/databinding/FragmentPlaylistDetailBinding;",
    0
), (View) -> Any? {
    /**
     * This binds views already present under p1 and inflates nothing.
     */
    override fun invoke(p1: View): FragmentPlaylistDetailBinding = FragmentPlaylistDetailBinding.bind(p1)
}
