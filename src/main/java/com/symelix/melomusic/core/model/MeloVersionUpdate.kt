/*
 * Describes an available version: name, integer code, type, optional description and force flag.
 */
package com.symelix.melomusic.core.model

data class MeloVersionUpdate(
    val name: String,
    val code: Int,
    val type: String,
    val description: String?,
    val forceUpdate: Boolean,
)
