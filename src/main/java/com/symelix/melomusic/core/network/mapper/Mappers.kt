package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.SubMenu
import com.symelix.melomusic.core.network.model.response.SubMenuData

/**
 * Arguments are positional, so their order must match the SubMenu constructor.
 */
fun SubMenuData.toDomain(): SubMenu {
    return SubMenu(free, store, streaming)
}
