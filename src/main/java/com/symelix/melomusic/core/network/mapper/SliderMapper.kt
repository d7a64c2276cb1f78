/*
 * Builds a Slider from a banner response, copying its text fields with empty-string defaults and
 * choosing a deeplink from the type field. Type comparison ignores case, and a null or
 * unrecognised type leaves the deeplink null.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.MeloDeeplink
import com.symelix.melomusic.core.model.Slider
import com.symelix.melomusic.core.network.model.response.SliderData

import javax.inject.Inject

class SliderMapper @Inject constructor() {
    fun map(input: SliderData): Slider {
        return with(input) {
            Slider(
                id = id.orEmpty(),
                name = name.orEmpty(),
                link = link.orEmpty(),
                image = image.orEmpty(),
                deeplink = when {
                    type.equals("album", true) -> {
                        MeloDeeplink.Album(typeId.orEmpty())
                    }
                    type.equals("collection", true) -> {
                        MeloDeeplink.Collection(typeId.orEmpty())
                    }
                    // The expected value is the plural "playlists"; a singular "playlist" falls
                    // through to null.
                    type.equals("playlists", true) -> {
                        MeloDeeplink.Playlist(typeId.orEmpty())
                    }
                    // URL slides point at the link field rather than typeId, unlike the other
                    // cases.
                    type.equals("url", true) -> {
                        MeloDeeplink.Link(link.orEmpty())
                    }
                    type.equals("subscription", true) -> {
                        MeloDeeplink.Subscription(typeId.orEmpty())
                    }
                    else -> {
                        null
                    }
                },
            )
        }
    }

}
