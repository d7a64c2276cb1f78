/*
 * Gives the top charts screen navigation actions to album, artist, genre, playlist, collection,
 * video playlist and live destinations. Each function only forwards its arguments to the matching
 * NavDiscoverDirections action. The private constructor leaves the companion as the only way in.
 */
package com.symelix.melomusic.features.discover

import androidx.navigation.NavDirections
import com.symelix.melomusic.NavDiscoverDirections

class TopChartsFragmentDirections private constructor() {
    companion object {
        /**
         * songId and showStore default to null and false, so a call with only an album id builds
         * the same action as passing those values explicitly.
         */
        fun toAlbumDetail(albumId: String, songId: String? = null, showStore: Boolean = false): NavDirections = 
            NavDiscoverDirections.toAlbumDetail(albumId, songId, showStore)
            
        fun toArtistDetail(artistId: String): NavDirections = 
            NavDiscoverDirections.toArtistDetail(artistId)
            
        fun toGenreDetail(genreId: String): NavDirections = 
            NavDiscoverDirections.toGenreDetail(genreId)
            
        fun toPlaylistDetail(playlistId: String): NavDirections = 
            NavDiscoverDirections.toPlaylistDetail(playlistId)
            
        fun toCollectionDetail(collectionId: String): NavDirections = 
            NavDiscoverDirections.toCollectionDetail(collectionId)
            
        fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections = 
            NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId)
            
        fun toLive(liveId: String): NavDirections = 
            NavDiscoverDirections.toLive(liveId)
    }
}
