/*
 * Enumerates four partners, Java-serializable so values can travel in serialized form.
 */
package com.symelix.melomusic.core.model

import java.io.Serializable

enum class Partner : Serializable {
    MPT, Ooredoo, Atom,
    MyTel
}
