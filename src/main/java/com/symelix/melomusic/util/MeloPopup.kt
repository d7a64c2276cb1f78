/*
 * Shows the app's modal dialogs: plain notices, confirmations, update, subscription and purchase
 * offers, download or remove prompts, a login prompt and an ad popup. Each call builds a new
 * Material dialog on the given context and shows it at once, and nothing is kept between calls.
 * Callers pass lambdas that run only when the user taps the positive action, or when the update
 * prompt is cancelled. Negative buttons only close the dialog. The album and playlist offline
 * entry points route through two private helpers that pick between a remove-all prompt and a
 * download prompt.
 */
package com.symelix.melomusic.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.symelix.melomusic.R
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.MeloAds
import com.symelix.melomusic.core.model.MeloDeeplink
import com.symelix.melomusic.core.model.MeloVersionUpdate
import com.symelix.melomusic.core.model.MptOrderStatus
import com.symelix.melomusic.core.model.Price
import com.symelix.melomusic.databinding.DialogAdsBinding
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.features.auth.LoginActivity

/**
 * Holds no state, so a second call while a dialog is visible stacks another dialog on top rather
 * than reusing the first.
 */
object MeloPopup {
    fun show(
        context: Context,
        title: String,
        message: String
    ) {
        // The empty click lambda still closes the dialog, because an alert dialog dismisses itself
        // after any button click.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { _, _ -> }
            .show()
    }

    fun showVersionUpdatePrompt(
        context: Context,
        data: MeloVersionUpdate,
        onPositive: () -> Unit,
        onCancel: () -> Unit
    ) {
        // A null description falls back to the formatted update string with the version name
        // inserted.
        val description = data.description ?: context.getString(
            R.string.message_update_available,
            data.name
        )
        MaterialAlertDialogBuilder(context)
            .setTitle("New Version Available!")
            .setMessage(description)
            .setPositiveButton("Update") { _, _ -> onPositive() }
            .run {
                if (!data.forceUpdate) {
                    setNegativeButton("Later") { _, _ -> }
                } else {
                    // Returns the builder unchanged so that setOnCancelListener below still has a
                    // builder to act on.
                    this
                }
            }
            .setOnCancelListener {
                // Fires on back press or an outside tap, which stay possible even for a forced
                // update. Tapping Later dismisses rather than cancels, so it does not reach
                // onCancel.
                onCancel()
            }
            .also { it.show() }
    }

    /**
     * A null msg shows the built-in success text instead.
     */
    fun showRedeemSuccess(context: Context, msg: String?) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Redeem Code Success")
            .setMessage(msg ?: "Congratulations! You have successfully redeemed the code.")
            .setPositiveButton("Ok") { _, _ -> }
            .show()
    }

    /**
     * A null msg shows the built-in invalid-or-used text instead.
     */
    fun showRedeemError(context: Context, msg: String?) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Redeem Code Failed")
            .setMessage(
                msg ?: "Oops! The code you entered is invalid or has already been used. Please check the code and try again."
            )
            .setPositiveButton("Ok") { _, _ -> }
            .show()
    }

    /**
     * onConfirmed runs only on Unsubscribe; Cancel and back press just close the dialog.
     */
    fun showMptUnsubscribeConfirmation(context: Context, onConfirmed: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Unsubscribe from MPT?")
            .setMessage("Are you sure you want to unsubscribe from MPT subscription?")
            .setPositiveButton("Unsubscribe") { _, _ ->
                onConfirmed()
            }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    fun showMptUnsubscribeSuccess(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Success")
            .setMessage("Successfully unsubscribed from MPT subscription")
            .setPositiveButton("Ok") { _, _ -> }
            .show()
    }

    fun showMptUnsubscribeFailed(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Failed")
            .setMessage("Failed to unsubscribe from MPT subscription")
            .setPositiveButton("Ok") { _, _ -> }
            .show()
    }

    fun showMptOrderStatus(
        context: Context,
        status: MptOrderStatus,
        onConfirmed: () -> Unit
    ) {
        // Unknown maps to null, and the elvis return exits before any dialog is built, so
        // onConfirmed never runs for it. Pending shows the pending text and still calls
        // onConfirmed on Ok.
        val message = when (status) {
            MptOrderStatus.Success -> "Subscribed with MPT successfully."
            MptOrderStatus.Pending -> "Subscribed with MPT is pending."
            MptOrderStatus.Unknown -> null
        } ?: return

        MaterialAlertDialogBuilder(context)
            .setTitle("MPT payment status")
            .setMessage(message)
            .setPositiveButton("Ok") { _, _ -> onConfirmed() }
            .show()
    }

    /**
     * The name is placed in quotes, so an argument of Jazz produces remove "Jazz" from your
     * followed list.
     */
    fun removeFollow(context: Context, name: String, onConfirmed: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Remove from followed list?")
            .setMessage("Are you sure you want to remove \"$name\" from your followed list?")
            .setPositiveButton("Remove") { _, _ -> onConfirmed() }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    fun removeFavorite(context: Context, name: String, onConfirmed: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Remove from favorite list?")
            .setMessage("Are you sure you want to remove \"$name\" from your favorite list?")
            .setPositiveButton("Remove") { _, _ -> onConfirmed() }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    fun showSubscriptionPopup(
        context: Context,
        feature: SubscriptionFeature,
        onSubscribe: () -> Unit
    ) {
        // As an expression with no else branch, this when must cover every SubscriptionFeature
        // case, so adding a case fails to compile until a message is added here.
        val message = when (feature) {
            SubscriptionFeature.DOWNLOAD ->  "Song download feature is only for premium users. Would you like to subscribe?"
            SubscriptionFeature.CHANGE_QUALITY -> "Change quality feature is only for premium users. Would you like to subscribe?"
            SubscriptionFeature.PREMIUM -> "Unlock premium features and access exclusive content with our premium plan!"
            SubscriptionFeature.LYRIC -> "Unlock song lyric and other premium features with our premium plan!"
            SubscriptionFeature.CREATE_PLAYLIST -> "Unlock creating your own playlists and other premium features with our premium plan!"
        }

        MaterialAlertDialogBuilder(context)
            .setTitle("Subscribe to Premium?")
            .setMessage(message)
            .setPositiveButton("Subscribe") { _, _ -> onSubscribe() }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    /**
     * The resource string is filled with the name first and the day count second, so its
     * placeholders must follow that order and type.
     */
    fun showSubscribeSuccess(activity: Activity, subscriptionName: String, subscriptionDays: Int) {
        MaterialAlertDialogBuilder(activity)
            .setTitle("$subscriptionName subscribed")
            .setMessage(
                String.format(
                    activity.getString(R.string.text_subscription_success),
                    subscriptionName,
                    subscriptionDays
                )
            )
            .setPositiveButton(activity.getString(R.string.label_done)) { _, _ -> }
            .show()
    }

    fun showPurchasePopup(context: Context, album: Album, onPurchase: () -> Unit) {
        // Builds the price phrase for the message. A Store price of 1000 gives "buy X with 1000
        // MMK?", Zero gives "buy X free?" and Unknown inserts nothing.
        val price = when (val albumPrice = album.price) {
            is Price.Store -> "with ${albumPrice.value} MMK"
            Price.Zero -> "free"
            Price.Unknown -> ""
        }
        MaterialAlertDialogBuilder(context)
            .setTitle("Buy \"${album.name}\"")
            .setMessage("Are you sure want to buy ${album.name} $price?")
            .setPositiveButton("Buy") { _, _ -> onPurchase() }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    fun showAlbumOfflinePopup(
        context: Context,
        name: String,
        justBought: Boolean,
        isFullDownloaded: Boolean,
        onDownload: () -> Unit,
        onRemove: () -> Unit
    ) {
        // A fully downloaded album offers removal and calls onRemove. Otherwise it offers a
        // download whose text depends on justBought, and onDownload runs only if the user agrees.
        if (isFullDownloaded) {
            removeSongPopup(context, onRemove)
        } else {
            downloadSongPopup(
                context = context,
                name = name,
                message = if (justBought) {
                    "You have successfully bought this album. Would you like to download now?"
                } else {
                    "Are you sure want to download $name to your device? This will download every song in the album."
                },
                onDownload = onDownload
            )
        }
    }

    fun showPlaylistOfflinePopup(
        context: Context,
        name: String,
        isFullDownloaded: Boolean,
        onDownload: () -> Unit,
        onRemove: () -> Unit
    ) {
        // Same choice as the album version, without the just-bought wording.
        if (isFullDownloaded) {
            removeSongPopup(context, onRemove)
        } else {
            downloadSongPopup(
                context = context,
                name = name,
                message = "Are you sure want to download $name to your device? This will download every song in the playlist.",
                onDownload = onDownload
            )
        }
    }

    /**
     * op runs only when Ok is tapped; closing the warning any other way skips it.
     */
    fun showDownloadStoreSongPopup(context: Context, op: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Warning")
            .setMessage("Some songs may not be downloaded. You may need to purchase them first.")
            .setPositiveButton("Ok") { _, _ -> op() }
            .show()
    }

    /**
     * Shared download prompt; Later only closes the dialog.
     */
    private fun downloadSongPopup(
        context: Context,
        name: String,
        message: String,
        onDownload: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Download \"${name}\"")
            .setMessage(message)
            .setPositiveButton("Download") { _, _ -> onDownload() }
            .setNegativeButton("Later") { _, _ -> }
            .show()
    }

    /**
     * Shared removal prompt; onRemove runs only on Delete.
     */
    private fun removeSongPopup(context: Context, onRemove: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Remove songs")
            .setMessage("Do you want to remove all downloaded songs?")
            .setPositiveButton("Delete") { _, _ -> onRemove() }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    /**
     * Login starts LoginActivity from the passed context and returns nothing to the caller.
     */
    fun showLoginPrompt(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Login require")
            .setMessage("Please login first to use this feature.")
            .setPositiveButton("Login") { _, _ -> context.startActivity(Intent(context, LoginActivity::class.java)) }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()
    }

    fun showAds(context: Context, ads: MeloAds, action: (MeloDeeplink?) -> Unit) {
        // Declared before the view is built so the click listeners can capture it. It is assigned
        // only after they are set, but clicks can only happen once the dialog is shown, so it is
        // non-null by then.
        var dialog: AlertDialog? = null
        // Inflated with no parent because the view is handed to the dialog through setView below.
        DialogAdsBinding.inflate(LayoutInflater.from(context), null, false)
            .apply {
                close.setOnClickListener { dialog?.dismiss() }
                // The view button is hidden when there is no deeplink, so action is only reached
                // through a visible button that has one.
                btnView.visibility = if (ads.deeplink != null) View.VISIBLE else View.GONE
                // Dismisses first, then passes the deeplink, so the ad is closed before any
                // navigation the action starts.
                btnView.setOnClickListener {
                    dialog?.dismiss()
                    action(ads.deeplink)
                }
                ivAds.loadImage(
                    url = ads.image,
                    placeholderRes = DesignR.drawable.placeholder_ads_popup
                )
            }.run {
                // create is used instead of show so the dialog reference is stored before it
                // appears on screen.
                dialog = MaterialAlertDialogBuilder(context)
                    .setView(root)
                    .create()
                dialog?.show()
            }
    }

}
