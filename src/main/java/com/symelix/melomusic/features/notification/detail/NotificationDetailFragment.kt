/*
 * Shows the details of one notification. The id comes from the navigation arguments and is passed
 * to the view model's get, and the fragment renders whatever the view model publishes on
 * vs.result. Errors arrive on vs.error and are shown as a snackbar. The loaded notification's
 * album, playlist and collection flags decide both where the bottom button navigates and what it
 * says, and the button is hidden when none of the flags is set.
 */
package com.symelix.melomusic.features.notification.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.valneria.common.android.EventObserver
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.databinding.FragmentNotificationDetailBinding
import com.symelix.melomusic.extensions.showSnack
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationDetailFragment : Hilt_NotificationDetailFragment(R.layout.fragment_notification_detail) {

    private val binding by viewBinding(FragmentNotificationDetailBinding::bind)
    private val viewModel: NotificationDetailViewModel by viewModels()
    private val args: NotificationDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and never write into a binding that no longer exists.
        viewModel.vs.result.observe(viewLifecycleOwner) { bind(it) }
        viewModel.vs.error.observe(viewLifecycleOwner, EventObserver { showSnack(it) })
        // This runs on every view creation, including when the user comes back from the back
        // stack, so the notification is requested again each time.
        viewModel.get(args.notificationId)
    }

    private fun bind(notification: Notification) {
        binding.colToolbar.title = notification.title
        binding.tvTitle.text = notification.title
        binding.tvDesc.text = notification.description
        Glide.with(this)
            .load(notification.image)
            .placeholder(com.symelix.melomusic.design.R.drawable.placeholder_notification)
            .into(binding.ivImage)

        // check CTA
        binding.btnGo.setOnClickListener{
            // The flags are tested in the order album, playlist, collection, and the first true
            // one wins. decideCTA uses the same order, so the label always matches the
            // destination. If no flag is set the click does nothing, but the button is hidden in
            // that case.
            if (notification.isAlbum) {
                findNavController().navigate(NavMainDirections.toAlbumDetail(notification.detailId))
            } else if (notification.isPlaylist) {
                findNavController().navigate(NavMainDirections.toPlaylistDetail(notification.detailId))
            } else if (notification.isCollection) {
                findNavController().navigate(NavMainDirections.toCollectionDetail(notification.detailId))
            }
        }
        decideCTA(notification)
    }

    private fun decideCTA(notification: Notification) {
        val text = if (notification.isAlbum) {
            "Go to album"
        } else if (notification.isPlaylist) {
            "Go to playlist"
        } else if (notification.isCollection) {
            "Go to collection"
        } else {
            null
        }
        // A null text hides the button. For example, with isAlbum false and isPlaylist true, the
        // text is "Go to playlist" and the button is visible.
        binding.btnGo.isVisible = text != null
        binding.btnGo.text = text
    }
}
