/*
 * Groups a partner_name and sms_code with that entry's ringtune tracks, all nullable.
 */
package com.symelix.melomusic.core.network.model.response

data class RingtuneData(
    val partner_name: String?,
    val sms_code: String?,
    val ringtune_tracks: List<RingtuneTrackData>?
)
