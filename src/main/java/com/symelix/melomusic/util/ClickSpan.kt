/*
 * Wraps a lambda as a clickable text span, keeping the default link styling but letting the
 * underline be turned off and the text colour be overridden.
 */
package com.symelix.melomusic.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private val showUnderline: Boolean = true,
    private val underlineColor: Int? = null,
    private val onClick: (View) -> Unit
) : ClickableSpan() {
    override fun onClick(textView: View) {
        onClick.invoke(textView)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = showUnderline
        underlineColor?.let {
            ds.color = it
        }
    }
}
