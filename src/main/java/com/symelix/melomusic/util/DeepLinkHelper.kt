/*
 * Turns deep links into in-app navigation, from two sources. Branch link data arrives through a
 * listener that is registered each time the activity starts and again when a new intent comes in.
 * Serialized MeloDeeplink extras arrive through handle(intent). Both paths end in
 * handle(deeplink), which maps each variant to a NavDirections and navigates with navController;
 * external links open in a custom tab instead. Branch links are acted on only while the user is
 * logged in, and the activity forwards new intents to onNewIntent.
 */
package com.symelix.melomusic.util

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.core.model.MeloDeeplink
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import io.branch.referral.Branch
import org.json.JSONObject

class DeepLinkHelper(
    private val activity: AppCompatActivity,
    private val navController: NavController,
    private val userAccountHelper: UserAccountHelper
) {
    // region handling branch deeplink
    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { linkProperties, _ ->
            if (userAccountHelper.isLogIn()) {
                // Links that arrive while logged out are dropped, not queued, and the listener's
                // second (error) argument is ignored.
                handleDeepLink(linkProperties)
            }
        }

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Runs on every start, so the Branch session is initialised each time the activity
            // becomes visible, using the URI of whatever intent the activity currently holds.
            override fun onStart(owner: LifecycleOwner) {
                // Branch init
                Branch.sessionBuilder(activity)
                    .withCallback(branchReferralInitListener)
                    .withData(activity.intent?.data)
                    .init()
            }
        })
    }

    fun onNewIntent(intent: Intent?) {
        // Replacing activity.intent first means the re-initialised session and any later onStart
        // read the new link rather than the original launch intent.
        activity.intent = intent
        // Re-initialize Branch session with the new intent
        Branch.sessionBuilder(activity)
            .withCallback(branchReferralInitListener)
            .reInit()
    }

    fun handle(deeplink: MeloDeeplink?) {
        val navDirection: NavDirections? = when (deeplink) {
            is MeloDeeplink.Album -> navigateToAlbum(deeplink)
            is MeloDeeplink.AlbumSong -> navigateToAlbum(deeplink)
            is MeloDeeplink.Artist -> navigateToArtist(deeplink)
            is MeloDeeplink.Collection -> navigateToCollection(deeplink)
            is MeloDeeplink.Live -> navigateToLive(deeplink)
            is MeloDeeplink.Playlist -> navigateToPlaylist(deeplink)
            is MeloDeeplink.UserPlaylist -> navigateToUserPlaylist(deeplink)
            is MeloDeeplink.Player -> navigateToPlayer(deeplink)
            is MeloDeeplink.Subscription -> navigateToPayment(deeplink)
            is MeloDeeplink.Notification -> navigateToNotification(deeplink)
            is MeloDeeplink.Link -> {
                // External URLs leave the app's navigation graph, so this branch yields no
                // direction and nothing is navigated.
                AppUtils.launchCustomTab(activity, deeplink.url)
                null
            }

            // A null deeplink is a no-op.
            null -> null
        }

        navDirection?.let {
            navController.safeNavigate(it)
        }
    }

    fun handle(intent: Intent?) {
        // as? turns a missing extra or a value of another type into null, which handle(deeplink)
        // ignores.
        val deeplink = (intent?.getSerializableExtra("deeplink")) as? MeloDeeplink
        handle(deeplink)
    }

    private fun handleDeepLink(linkProperties: JSONObject?) {
        if (linkProperties == null) return
        val deeplink = parseOldDeeplink(linkProperties)
        handle(deeplink)
    }

    private fun parseOldDeeplink(linkProperties: JSONObject): MeloDeeplink? {
        // The key is checked first because org.json's getString throws when the key is absent.
        if (!linkProperties.has("\$deeplink_path")) return null
        val deeplink: String? = linkProperties.getString("\$deeplink_path")
        // For "album/123?song=456" the split gives ["album", "123?song=456"], so type is "album",
        // typeId is "123" and the extra value is "456". Segments after the second are ignored.
        val split = deeplink?.split("/") ?: return null
        val type = split.getOrNull(0)
        val typeId = split.getOrNull(1)?.split("?")?.getOrNull(0)
        return getMeloDeeplink(type, typeId, getExtraValue(split.getOrNull(1)))
    }

    private fun getExtraValue(typeId: String?): String? {
        if (typeId == null) return null
        // A segment with no "?" (for example "123") has no extra value and yields null.
        val extraParams = typeId.split("?").getOrNull(1) ?: return null
        // Only the text after the first "=" up to any next "=" is returned, and the parameter name
        // is not checked, so "123?song=456" gives "456" and "123?song" gives null.
        return extraParams.split("=").getOrNull(1)
    }

    private fun getMeloDeeplink(
        type: String?,
        typeId: String?,
        songId: String?
    ): MeloDeeplink? {
        // Both the type and the id are required; only the song id may be null.
        if (type == null) return null
        if (typeId == null) return null
        return MeloDeeplink.fromStringValue(type, typeId, songId)
    }
    // endregion

    // region Navigation Functions
    private fun navigateToPlayer(player: MeloDeeplink.Player): NavDirections? {
        return NavMainDirections.toPlayer(player.songId)
    }

    private fun navigateToLive(live: MeloDeeplink.Live): NavDirections? {
        return NavMainDirections.toLive(live.id)
    }

    private fun navigateToUserPlaylist(userPlaylist: MeloDeeplink.UserPlaylist): NavDirections? {
        return NavMainDirections.toUserPlaylistDetail(userPlaylist.id)
    }

    private fun navigateToPlaylist(playlist: MeloDeeplink.Playlist): NavDirections? {
        return NavMainDirections.toPlaylistDetail(playlist.id)
    }

    private fun navigateToCollection(collection: MeloDeeplink.Collection): NavDirections? {
        return NavMainDirections.toCollectionDetail(collection.id)
    }

    private fun navigateToArtist(artist: MeloDeeplink.Artist): NavDirections? {
        return NavMainDirections.toArtistDetail(artist.id)
    }

    private fun navigateToAlbum(album: MeloDeeplink.Album): NavDirections? {
        return NavMainDirections.toAlbumDetail(album.id)
    }

    private fun navigateToAlbum(album: MeloDeeplink.AlbumSong): NavDirections? {
        // A song link opens the same album screen as Album but also passes the song id.
        return NavMainDirections.toAlbumDetail(album.albumId, album.songId)
    }

    private fun navigateToPayment(subscription: MeloDeeplink.Subscription): NavDirections? {
        // A missing or unrecognised method name gives a null payment, and the payment screen still
        // opens with that null in the payload.
        val payment = when (subscription.paymentMethodName) {
            "kbzpay" -> MeloPayment.KbzPay
            "mpt" -> MeloPayment.MPT
            "coin" -> MeloPayment.Coin
            else -> null
        }
        return NavMainDirections.toPayment(PaymentScreenPayload.Subscribe(payment))
    }

    private fun navigateToNotification(notification: MeloDeeplink.Notification): NavDirections? {
        // Each navigate helper only builds a direction; handle(deeplink) performs the actual
        // navigation.
        return NavMainDirections.toNotificationDetail(notification.id)
    }
    //endregion
}
