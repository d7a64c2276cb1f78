/*
 * Shows one live video screen. The view model's state flow decides which of the loading, content
 * or error views is visible, and a success result is bound into the toolbar, texts, image and
 * share button. When the item is live, the player view replaces the image card, and the stream URL
 * is handed to the player helper and started. The error view's retry calls load again.
 */
package com.symelix.melomusic.features.video.live

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valneria.common.android.UiState
import com.symelix.melomusic.R
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.LiveVideo
import com.symelix.melomusic.databinding.FragmentLiveBinding
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.shareLink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveVideoFragment : Hilt_LiveVideoFragment(R.layout.fragment_live) {

    private val binding: FragmentLiveBinding by viewBinding(FragmentLiveBinding::bind)

    private val viewModel: LiveVideoViewModel by viewModels()

    private lateinit var playerHelper: ExoplayerLifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created per view, before the collector below starts, because bindUi uses this lateinit
        // field and would throw if it ran first.
        playerHelper = ExoplayerLifecycle(requireContext(), this, null, binding.playerView)
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            errorView.tvTryAgain.setOnClickListener { viewModel.load() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and restarts each time the
            // view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // bindUi has no suspension point, so a newer state cannot cancel a bind that is
                // already running.
                viewModel.state.collectLatest {
                    binding.apply {
                        // At most one of the three views is visible; any state that is none of the
                        // three kinds hides all of them.
                        loadingView.root.isVisible = it is UiState.Loading
                        gpLiveContent.isVisible = it is UiState.Success
                        errorView.root.isVisible = it is UiState.Error
                    }
                    when (it) {
                        is UiState.Success -> bindUi(it.data)
                        is UiState.Error -> {
                            binding.errorView.tvErrorText.setText(errorHelper.parseError(it.t))
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun bindUi(live: LiveVideo) = with(binding) {
        toolbar.title = live.name
        tvName.text = live.name
        ivImage.loadImage(live.image, com.symelix.melomusic.design.R.drawable.placeholder_live)
        // A blank date, such as "" or "  ", hides the whole date group.
        gpDate.isVisible = live.date.isNotBlank()
        tvDate.text = live.date
        tvDesc.text = HtmlCompat.fromHtml(live.desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        btnShare.isVisible = live.deeplinkUrl.isNotBlank()

        val deeplinkUrl = live.deeplinkUrl
        // The listener is attached only for a non-blank link. Otherwise the button is hidden, so a
        // listener left from an earlier bind cannot be tapped.
        if (deeplinkUrl.isNotBlank()) {
            btnShare.setOnClickListener {
                requireContext().shareLink(deeplinkUrl, live.name)
            }
        }
        // Live items show the player in place of the image card. Non-live items never call the
        // player helper.
        cardImage.isVisible = !live.isLive
        playerView.isVisible = live.isLive
        if (live.isLive) {
            playerHelper.setUri(Uri.parse(live.highUrl))
            playerHelper.play()
        }
    }
}
