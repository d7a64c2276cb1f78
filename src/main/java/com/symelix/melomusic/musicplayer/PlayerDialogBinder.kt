/*
 * Singleton function reference to DialogPlayerBinding.bind, letting code that expects a
 * View-to-binding function create the player dialog's view binding from an inflated root view.
 */
package com.symelix.melomusic.musicplayer

import android.view.View
import com.symelix.melomusic.databinding.DialogPlayerBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private object PlayerDialogBinder : FunctionReferenceImpl(
    1, DialogPlayerBinding::class.java, "bind",
    "bind(Landroid/view/View;)Lcom/symelix/melomusic/databinding/DialogPlayerBinding;", 0
), Function1<View, Any?> {
    override fun invoke(p0: View): DialogPlayerBinding = DialogPlayerBinding.bind(p0)
}
