/*
 * Bundles a partner and its name with an SMS code and a list of tracks.
 */
package com.symelix.melomusic.core.model

data class Ringtune(val partnerName: String, val smsCode: String, val tracks: List<Track>, val partner: Partner)
