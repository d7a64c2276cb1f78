package com.symelix.melomusic.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The item this row shows now; listeners set once in init read it at click time.
     */
    lateinit var data: T
        private set

    fun bindData(item: T) {
        data = item
        bind(item)
    }

    abstract fun bind(data: T)
}
