/*
 * Loads a URL into an ImageView with Glide; the resource-id overload resolves the placeholder
 * drawable, then delegates to the Drawable overload.
 */
package com.symelix.melomusic.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.loadImage(url: String?, @DrawableRes placeholderRes: Int) {
    loadImage(url, ContextCompat.getDrawable(context, placeholderRes))
}

fun ImageView.loadImage(url: String?, placeholder: Drawable?) {
    // ALL keeps both original and transformed images in Glide's disk cache.
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
