/*
 * Shows the Discover home screen as Compose content inside a fragment. It reads the view model's
 * flows and LiveData into DiscoverContent and turns that content's callbacks into navigation,
 * playback or activity launches. Each onStart asks the view model to refresh and reload the
 * greeting. While the view is at least STARTED, onViewCreated passes the top-chart songs of every
 * successful home state to processSongs, and it copies the first eight entries of songs into
 * viewModel.topChartSongs, which the screen observes. View-model errors appear as an indefinite
 * snackbar whose Retry action refreshes the data.
 */
package com.symelix.melomusic.features.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valneria.common.android.UiState
import com.symelix.melomusic.NavDiscoverDirections
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.compose.EventHandler
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.pref.NotificationWatcher
import com.symelix.melomusic.design.R
import com.symelix.melomusic.features.discover.compose.DiscoverContent
import com.symelix.melomusic.features.home.HomeActivity
import com.symelix.melomusic.features.video.YoutubeFullScreenActivity
import com.symelix.melomusic.uamp.PlaybackFragment
import com.symelix.melomusic.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected fields when the fragment is attached, so notificationWatcher is set
 * before any view or click handler reads it.
 */
@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {

    /**
     * Cleared just before navigating to the notification screen, so the new-notification indicator
     * is reset when the user opens that list.
     */
    @Inject
    lateinit var notificationWatcher: NotificationWatcher

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives configuration changes
     * and view recreation.
     */
    val viewModel: DiscoverViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment. When
            // the view is destroyed on the back stack, the composition is disposed with it and
            // rebuilt by the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DiscoverScreen(viewModel)
            }
        }
    }

    @Composable
    private fun DiscoverScreen(model: DiscoverViewModel) {
        // remember keeps one host state across recompositions, so a snackbar already showing is
        // not lost when state changes redraw the screen.
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()

        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = colorResource(R.color.melo_black)
        ) { padding ->
            val stateHome = model.state.collectAsState()
            // Despite its name, this holds the greeting flow and is passed as greeting.
            val topCharts = model.greeting.collectAsState()
            val profileUrl = model.profileUrl.observeAsState()
            val hasNewNotifications = model.hasNewNotifications.collectAsState()
            // The empty initial list means the songs argument is never null before the LiveData
            // emits.
            val topChartsSongs = model.topChartSongs.observeAsState(initial = emptyList())

            // Each error event is consumed only after the snackbar finishes. Both result branches
            // clear it, and Retry also triggers a refresh.
            EventHandler(model.errorEvent) { eventState ->
                eventState.value?.let {
                    scope.launch {
                        val errorMessage = errorHelper.parseError(it)
                        // With Indefinite duration, this call suspends until the user taps Retry
                        // or dismisses the snackbar.
                        val action = snackbarHostState.showSnackbar(
                            message = errorMessage,
                            actionLabel = "Retry",
                            duration = SnackbarDuration.Indefinite
                        )
                        when (action) {
                            SnackbarResult.ActionPerformed -> {
                                model.refresh()
                                eventState.clear()
                            }

                            SnackbarResult.Dismissed -> {
                                eventState.clear()
                            }
                        }
                    }
                }
            }

            // home is non-null only for a Success state, so loading and error states render the
            // content without home data.
            DiscoverContent(
                modifier = Modifier.padding(padding),
                home = stateHome.value.successOrNull()?.data,
                songs = topChartsSongs.value,
                greeting = topCharts.value,
                profileUrl = profileUrl.value,
                hasNewNotification = hasNewNotifications.value,
                onSliderClicked = {
                    (requireActivity() as HomeActivity).deeplinkHelper.handle(it.deeplink)
                },
                onItemClicked = { item, type -> handleSectionItemClick(item, type) },
                onViewMore = {
                    findNavController().safeNavigate(
                        DiscoverFragmentDirections.toSectionDetail(it.id, it.title, it.type)
                    )
                },
                onProfileClicked = {
                    findNavController().safeNavigate(NavMainDirections.toProfile())
                },
                onNotificationClicked = {
                    notificationWatcher.clear()
                    findNavController().safeNavigate(DiscoverFragmentDirections.toNotification())
                },
                onArtistsClicked = {
                    findNavController().safeNavigate(DiscoverFragmentDirections.toArtists())
                },
                onStoreClicked = {
                    findNavController().safeNavigate(DiscoverFragmentDirections.toStoreAlbums())
                },
                onPlaylistsClicked = {
                    findNavController().safeNavigate(DiscoverFragmentDirections.toPlaylists())
                },
                onVideosClicked = {
                    findNavController().safeNavigate(DiscoverFragmentDirections.toVideo())
                },
                onPlaySongs = { playSong(it) },
                onViewMoreTopCharts = {
                    findNavController().safeNavigate(DiscoverFragmentDirections.toTopCharts(it))
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first eight songs reach the screen. For example, a list of 20 songs becomes its
        // first 8, and a list of 3 stays 3.
        songs.map {
            it.take(8)
        }.observe(viewLifecycleOwner) {
            viewModel.topChartSongs.value = it
        }

        // The owner is captured once so that the launched scope and repeatOnLifecycle use the same
        // view lifecycle.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the
            // current state when it starts again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels processing of an older state as soon as a newer one
                // arrives.
                viewModel.state.collectLatest {
                    if (it is UiState.Success) {
                        processSongs(it.data.topCharts.songs)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen, so the home data and
        // greeting are reloaded each time.
        viewModel.refresh()
        viewModel.loadGreeting()
    }

    private fun handleSectionItemClick(sectionItem: HomeSectionItem, sectionType: SectionType) {
        // The when expression yields a nullable destination, because VIDEO and UNKNOWN produce no
        // navigation target.
        val destination = when (sectionType) {
            SectionType.RECENT -> {
                NavDiscoverDirections.toAlbumDetail(sectionItem.id)
            }

            SectionType.COLLECTION -> {
                NavDiscoverDirections.toCollectionDetail(sectionItem.id)
            }

            SectionType.ALBUM -> {
                NavDiscoverDirections.toAlbumDetail(sectionItem.id)
            }

            SectionType.PLAYLIST -> {
                NavDiscoverDirections.toPlaylistDetail(sectionItem.id)
            }

            SectionType.VIDEO_PlAYLIST -> {
                NavDiscoverDirections.toVideoPlaylistDetail(sectionItem.id)
            }

            SectionType.GENRE -> {
                NavDiscoverDirections.toGenreDetail(sectionItem.id)
            }

            SectionType.ARTIST -> {
                NavDiscoverDirections.toArtistDetail(sectionItem.id)
            }

            SectionType.VIDEO -> {
                // A video opens in its own full-screen activity with the item's youtubeId instead
                // of going through the nav graph.
                YoutubeFullScreenActivity.start(requireContext(), sectionItem.youtubeId)
                null
            }

            SectionType.UNKNOWN -> null
        }

        // Navigation happens only when a destination was chosen, and it goes through safeNavigate.
        destination?.let { findNavController().safeNavigate(it) }
    }
}
