/*
 * Builds the navigation requests that leave the discover screen, each pairing an action id with
 * its argument Bundle. The class cannot be instantiated, so the companion factory functions are
 * the only entry point. Actions without arguments are wrapped in ActionOnlyNavDirections. Section
 * detail and top charts use private data classes that build their Bundle when it is read. The
 * detail destinations are forwarded unchanged to NavDiscoverDirections.
 */
package com.symelix.melomusic.features.discover

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavDiscoverDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.SectionType
import java.io.Serializable

public class DiscoverFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same id, name and type are equal and share a hash
   * code.
   */
  private data class ToSectionDetail(
    public val sectionId: String,
    public val sectionName: String,
    public val sectionType: SectionType,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_sectionDetail

    /**
     * A new Bundle is built on every read of arguments; its keys must match the argument names the
     * destination reads back.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("sectionId", this.sectionId)
        result.putString("sectionName", this.sectionName)
        // The type check runs on each read. SectionType's declared type decides whether the value
        // is stored with putParcelable or putSerializable. Any Java enum takes the Serializable
        // branch. A type that is neither throws only when arguments is read, not when the
        // directions object is created.
        if (Parcelable::class.java.isAssignableFrom(SectionType::class.java)) {
          result.putParcelable("sectionType", this.sectionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SectionType::class.java)) {
          result.putSerializable("sectionType", this.sectionType as Serializable)
        } else {
          throw UnsupportedOperationException(SectionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToTopCharts(
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_topCharts

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * argument set.
     */
    public fun toNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.to_notification)

    public fun toArtists(): NavDirections = ActionOnlyNavDirections(R.id.to_Artists)

    public fun toStoreAlbums(): NavDirections = ActionOnlyNavDirections(R.id.to_store_albums)

    public fun toPlaylists(): NavDirections = ActionOnlyNavDirections(R.id.to_playlists)

    public fun toVideo(): NavDirections = ActionOnlyNavDirections(R.id.to_video)

    public fun toSectionDetail(
      sectionId: String,
      sectionName: String,
      sectionType: SectionType,
    ): NavDirections = ToSectionDetail(sectionId, sectionName, sectionType)

    public fun toTopCharts(title: String): NavDirections = ToTopCharts(title)

    /**
     * When the caller omits them, songId is passed on as null and showStore as false.
     */
    public fun toAlbumDetail(
      albumId: String,
      songId: String? = null,
      showStore: Boolean = false,
    ): NavDirections = NavDiscoverDirections.toAlbumDetail(albumId, songId, showStore)

    public fun toArtistDetail(artistId: String): NavDirections =
        NavDiscoverDirections.toArtistDetail(artistId)

    public fun toGenreDetail(genreId: String): NavDirections =
        NavDiscoverDirections.toGenreDetail(genreId)

    public fun toPlaylistDetail(playlistId: String): NavDirections =
        NavDiscoverDirections.toPlaylistDetail(playlistId)

    public fun toCollectionDetail(collectionId: String): NavDirections =
        NavDiscoverDirections.toCollectionDetail(collectionId)

    public fun toVideoPlaylistDetail(videoPlaylistId: String): NavDirections =
        NavDiscoverDirections.toVideoPlaylistDetail(videoPlaylistId)

    public fun toLive(liveId: String): NavDirections = NavDiscoverDirections.toLive(liveId)
  }
}
