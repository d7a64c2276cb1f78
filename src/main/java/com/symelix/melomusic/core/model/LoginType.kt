/*
 * Enumerates five named login methods plus an UNKNOWN constant.
 */
package com.symelix.melomusic.core.model

enum class LoginType { MPT, APPLE, EMAIL, GOOGLE, FACEBOOK, UNKNOWN }
