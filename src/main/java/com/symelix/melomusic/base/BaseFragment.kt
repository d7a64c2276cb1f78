/*
 * Fragment base that receives UserAccountHelper and ErrorHelper by injection. Both are set during
 * onAttach, so reading them earlier throws an uninitialized-property error.
 */
package com.symelix.melomusic.base

import androidx.annotation.LayoutRes
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.util.ErrorHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var userAccountHelper: UserAccountHelper

    @Inject
    lateinit var errorHelper: ErrorHelper
}
