package com.symelix.melomusic.features.notification.list

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.symelix.melomusic.base.BaseFragment

/**
 * A screen whose subclass supplies its view binding.
 */
abstract class BindingFragment<VB : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    BaseFragment(contentLayoutId) {

    abstract val binding: VB
}
