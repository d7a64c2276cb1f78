package com.symelix.melomusic.musicplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerQueueFragment : Hilt_PlayerQueueFragment() {

    private val viewModel by viewModels<PlayerQueueViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle instead of window detach, so the
        // composition lives exactly as long as the fragment's view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            PlayerQueueScreen(
                viewModel,
                playerHelper,
                onClose = {
                    this.findNavController().navigateUp()
                },
                onSongClicked = {
                    this@PlayerQueueFragment.playSongInQueue(it)
                }
            )
        }
    }
}
