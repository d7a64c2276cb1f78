/*
 * Gives the ringtone screen its data by passing calls to MeloRepository.
 */
package com.symelix.melomusic.features.ringtune

import androidx.lifecycle.ViewModel
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.Partner
import com.symelix.melomusic.core.model.Ringtune
import javax.inject.Inject

class RingtuneViewModel @Inject constructor(
    private val meloRepository: MeloRepository
) : ViewModel() {

    fun getRingtune(partner: Partner): Ringtune = meloRepository.getRingtune(partner)

    /**
     * This getter calls the repository on every access and does not cache the album.
     */
    val album: Album
        get() = meloRepository.getRingtuneAlbum()
}
