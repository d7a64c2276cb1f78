/*
 * Shows one album's details and handles play, download, favourite, purchase, ringtune and share
 * actions for it. State from AlbumDetailViewModel reaches the screen in two ways: a Compose view
 * draws the related sections from the success state, and an observer fills the classic views and
 * the song list through setUpAlbum. One-off view-model events open the offline popup, append
 * next-playing songs or start auto-play. The play button's icon follows the player only while the
 * current queue is this album, so syncPlayAllButtonWithPlayer runs again after each play action
 * and each now-playing change. Between onStart and onStop the window draws edge-to-edge under a
 * transparent status bar.
 */
package com.symelix.melomusic.features.album

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valneria.common.android.EventObserver
import com.symelix.melomusic.R
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.compose.album.AlbumDetailSections
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumType
import com.symelix.melomusic.core.model.Price
import com.symelix.melomusic.databinding.FragmentAlbumDetailBinding
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.showShortSnack
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.payment.PaymentFragment
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import com.symelix.melomusic.uamp.QueueType
import com.symelix.melomusic.util.AppUtils
import com.symelix.melomusic.util.MeloPopup
import com.symelix.melomusic.util.SubscriptionFeature
import com.symelix.melomusic.util.getResultAsEvent
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.Job

@AndroidEntryPoint
class AlbumDetailFragment : Hilt_AlbumDetailFragment(R.layout.fragment_album_detail) {

    internal val binding by viewBinding(FragmentAlbumDetailBinding::bind)
    internal val viewModel by viewModels<AlbumDetailViewModel>()
    /**
     * Only showStore is read from these arguments, to show or hide the store info group.
     */
    private val args by navArgs<AlbumDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener set up here reads viewModel.albumDetail or albumId when it is clicked, so
        // taps made before the album loads do nothing.
        action()
        // Runs once at view creation so that a returning view picks up the play state when this
        // album is already the queue.
        syncPlayAllButtonWithPlayer()
        val songAdapter = SongRecyclerAdapter().apply {
            // A song tap plays that song inside this album's queue, rebinds the play button
            // because the queue may have just become this album, then asks for the next-playing
            // songs, which come back as NextPlayingLoaded.
            onItemClicked = {
                playSong(it, QueueType.Album(viewModel.albumId!!))
                syncPlayAllButtonWithPlayer()
                viewModel.loadNextPlayingSongs()
            }
            onMenuClicked = { _, song -> findNavController().navigate(NavMainDirections.toSongMenu(song, false, true)) }
        }
        binding.apply {
            // With no item animator, resubmitting the list on each state update does not run
            // change animations.
            songRecyclerView.itemAnimator = null
            songRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            songRecyclerView.adapter = songAdapter
            // The composition is disposed with the view tree's lifecycle, so it does not outlive
            // the fragment's view while the fragment is on the back stack.
            albumSections.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            albumSections.setContent {
                // Only a success state draws anything; every other state leaves the composable
                // empty.
                viewModel.state.collectAsState().value.successOrNull()
                    ?.run {
                        // The sections take the artist click first, then the album click.
                        AlbumDetailSections(
                            data,
                            { navigateToArtist(it) },
                            { navigateToAlbum(it) },
                            { navigateToArtistAlbums(data.id) },
                        )
                    }
            }
        }
        // The type argument is named, as Kotlin cannot infer it from the branches.
        getResultAsEvent<PaymentFragment.Result>("result_payment") { result ->
            when (result) {
                // A purchase refreshes with true and a premium subscription with false; what the
                // flag does is decided inside refresh.
                PaymentFragment.Result.AlbumPurchased -> viewModel.refresh(true)
                PaymentFragment.Result.SubscribedPremium -> viewModel.refresh(false)
                else -> Unit
            }
        }
        // Each success emission runs setUpAlbum again, which resubmits the song list and reloads
        // both images.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.successOrNull()?.let { setUpAlbum(it.data, songAdapter) }
        }
        // The queue can switch to or away from this album, so the play-button binding is rechecked
        // on every now-playing change.
        playerHelper.nowPlaying.observe(viewLifecycleOwner) {
            syncPlayAllButtonWithPlayer()
        }
        viewModel.downloadState.observe(viewLifecycleOwner) {
            // The emitted value is ignored, and the icon's activated state is recomputed from
            // isFullDownloaded instead.
            binding.ivDownload.isActivated = isFullDownloaded()
        }
        viewModel.event.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is AlbumDetailUiEvent.ShowOffline -> showOfflinePopup(event.album, justBought = true)
                is AlbumDetailUiEvent.NextPlayingLoaded -> addSongs(event.songs)
                is AlbumDetailUiEvent.AutoPlay -> {
                    // This follows the same steps as a song tap, with processSongs run on the
                    // event's songs before playback.
                    processSongs(event.songs)
                    playSong(event.songId, QueueType.Album(viewModel.albumId!!))
                    syncPlayAllButtonWithPlayer()
                    viewModel.loadNextPlayingSongs()
                }
                else -> Unit
            }
        })
    }

    override fun onStart() {
        super.onStart()
        requireActivity().window.apply {
            // Content is drawn behind the system bars while the fragment is started.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        }
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.apply {
            WindowCompat.setDecorFitsSystemWindows(this, true)
            // Turns fitting back on and sets a solid status bar colour, so the next screen does
            // not keep the transparent bar.
            statusBarColor = ContextCompat.getColor(requireContext(), DesignR.color.melo_black)
        }
    }

    internal fun navigateToArtist(id: String) {
        findNavController().navigate(AlbumDetailFragmentDirections.toArtistDetail(id))
    }

    internal fun navigateToAlbum(albumId: String) = findNavController()
        .navigate(AlbumDetailFragmentDirections.toAlbumDetail(albumId))

    /**
     * Despite the parameter name, this receives an album id, which the sections pass as data.id.
     */
    internal fun navigateToArtistAlbums(albumId: String) = findNavController()
        .navigate(AlbumDetailFragmentDirections.toRelatedAlbums(albumId))

    /**
     * justBought is true when the ShowOffline event calls this and false when the download icon
     * does. The popup also gets the current full-download status; its first callback downloads
     * everything and saves the album to downloads, and its second removes everything and drops the
     * album id.
     */
    internal fun showOfflinePopup(album: Album, justBought: Boolean) {
        MeloPopup.showAlbumOfflinePopup(
            requireContext(),
            album.name,
            justBought,
            isFullDownloaded(),
            {
                onDownloadAll(album)
                viewModel.saveToDownload(album)
            },
            {
                removeAll()
                viewModel.removeFromDownload(album.id)
            }
        )
    }

    private fun onDownloadAll(album: Album) {
        // Downloading also favourites the album, and the guard stops favoriteAlbum being called
        // for an album that is already a favourite.
        if (!album.isFavourite) viewModel.favoriteAlbum(album.id)
        downloadAll()
    }

    private fun action() = binding.apply {
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        toolbar.setOnMenuItemClickListener {
            // Only the share item is consumed; every other item returns false, which leaves it
            // unhandled by this listener.
            if (it.itemId == R.id.action_share) {
                viewModel.albumDetail?.run {
                    AppUtils.shareLink(requireContext(), shareUrl, "Share this album ($name)")
                }
                true
            } else false
        }
        artistName.setOnClickListener {
            viewModel.albumDetail?.run {
                AppUtils.goToArtist(requireContext(), artists, null) { navigateToArtist(it) }
            }
        }
        btnPlay.setOnClickListener {
            viewModel.albumId?.let { albumId ->
                if (isCurrentPlayingAlbum()) {
                    togglePlayPause()
                } else {
                    playAll(QueueType.Album(albumId))
                    syncPlayAllButtonWithPlayer()
                    viewModel.loadNextPlayingSongs()
                }
            }
        }
        btnPurchaseAlbum.setOnClickListener {
            viewModel.albumDetail?.let {
                when {
                    // An owned album shows a snackbar instead of the purchase popup.
                    it.isPurchased -> coordinator.showShortSnack("You already owned this album.")
                    else -> showPurchasePopup(it)
                }
            }
        }
        btnBrowseRingtune.setOnClickListener {
            viewModel.albumDetail?.let {
                // A blank gadiAlbumId means there is no ringtune album, so a message is shown
                // instead of browsing.
                if (it.gadiAlbumId.isBlank()) {
                    coordinator.showShortSnack(getString(R.string.message_no_ringtune_album))
                } else ringtunesHelper.browse(it.gadiAlbumId, it.id)
            }
        }
        ivDownload.setOnClickListener {
            // checkAlbumAccess is given three outcomes in this order: the offline popup, the
            // subscription flow and the purchase popup.
            viewModel.albumDetail?.let { album ->
                songHelper.checkAlbumAccess(
                    album,
                    { showOfflinePopup(album, false) },
                    { startSubscriptionFlow() },
                    { showPurchasePopup(album) },
                )
            }
        }
        ivFavorite.setOnClickListener {
            viewModel.albumDetail?.run { viewModel.favoriteAlbum(id) }
        }
    }

    internal fun startSubscriptionFlow() {
        // Confirming the popup opens the payment screen to subscribe, and its result comes back
        // through the "result_payment" listener in onViewCreated.
        MeloPopup.showSubscriptionPopup(requireContext(), SubscriptionFeature.DOWNLOAD) {
            findNavController().navigate(NavMainDirections.toPayment(PaymentScreenPayload.Subscribe()))
        }
    }

    internal fun showPurchasePopup(album: Album) {
        // The payload copies the album's display fields for the payment screen, and the price
        // falls back to an empty string when getOrNull gives none.
        MeloPopup.showPurchasePopup(requireContext(), album) {
            findNavController().navigate(
                NavMainDirections.toPayment(
                    PaymentScreenPayload.BuyAlbum(
                        album.id,
                        album.image,
                        album.name,
                        album.artistNames,
                        album.type.value,
                        album.number_of_track,
                        album.price.getOrNull().orEmpty(),
                    )
                )
            )
        }
    }

    internal fun setUpAlbum(album: Album, songAdapter: SongRecyclerAdapter) {
        binding.apply {
            containerAlbumInfo.show()
            gpStoreInfo.isVisible = args.showStore
            thumbnail.loadImage(album.image, DesignR.drawable.placeholder_album)
            // The background is decoded at 100 by 100 and then blurred with radius 10, which keeps
            // the blur cheap.
            Glide.with(this@AlbumDetailFragment)
                .asBitmap()
                .load(album.image)
                .override(100, 100)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(10)))
                .into(blurImg)
            // processSongs runs on the same list before it is handed to the adapter.
            processSongs(album.songList)
            songAdapter.submitList(album.songList)
            tvReleaseYear.text = album.releaseYear
            albumName.text = album.name
            artistName.text = album.artistNames
            // Selecting the TextView lets a marquee scroll the artist names.
            artistName.isSelected = true
            when {
                album.isFavourite -> binding.ivFavorite.setImageResource(DesignR.drawable.ic_favorited)
                else -> binding.ivFavorite.setImageResource(DesignR.drawable.ic_favorite_new)
            }
            binding.btnPurchaseAlbum.setIconResource(
                if (album.isPurchased) DesignR.drawable.ic_tick else DesignR.drawable.ic_dollar_16,
            )
            // The red background and stroke are set only when the album is purchased, and nothing
            // here resets them otherwise.
            if (album.isPurchased) {
                binding.btnPurchaseAlbum.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        DesignR.color.melo_red
                    )
                )
                binding.btnPurchaseAlbum.setStrokeColorResource(DesignR.color.melo_red)
            }
            // Only AlbumType.Unknown counts as a normal album, and for it the status label and
            // separator are hidden. The type's value is set as the text in either case.
            val isNormalAlbum = (album.type == AlbumType.Unknown)
            tvAlbumStatus.isVisible = !isNormalAlbum
            tvStatusSeparator.isVisible = !isNormalAlbum
            tvAlbumStatus.text = album.type.value
            tvAlbumPrice.text = when (val price = album.price) {
                is Price.Store -> {
                    String.format(getString(R.string.text_mmk), AppUtils.formatWithComma(price.value))
                }
                Price.Zero -> "Free"
                Price.Unknown -> "Unavailable"
            }
            tvReleaseDate.text = album.releaseDate
            val songCount = album.songList.size
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            val songCountText = requireContext().resources
                .getQuantityString(R.plurals.label_song_count, songCount, songCount)
            val displayText = if (album.copyright.isNotBlank()) {
                "$songCountText \u2022 ${HtmlCompat.fromHtml(album.copyright, HtmlCompat.FROM_HTML_MODE_LEGACY)}"
            } else songCountText
            tvSongCountCopyright.text = displayText
        }
    }

    /**
     * A queue whose type is not QueueType.Album gives null, which is then compared with albumId.
     */
    private fun isCurrentPlayingAlbum() =
        (playingQueue.currentQueue.type as? QueueType.Album)?.id == viewModel.albumId

    /**
     * Holds the running isPlaying collection so it can be cancelled before a new one starts,
     * leaving only one observer writing the icon.
     */
    private var isPlayingJob: Job? = null

    private fun syncPlayAllButtonWithPlayer() {
        // The play button is bound to isPlaying only while this album is the current queue;
        // otherwise its icon is not changed here. A new binding replaces the previous one.
        isPlayingJob?.cancel()
        if (isCurrentPlayingAlbum()) {
            isPlayingJob = isPlaying.observe(viewLifecycleOwner) { isPlaying ->
                // btnPlay is an ImageView (no icon setter) and ic_play_24 is not a drawable here:
                // the red play/pause pair it starts with is used.
                if (isPlaying) binding.btnPlay.setImageResource(DesignR.drawable.ic_pause_red)
                else binding.btnPlay.setImageResource(DesignR.drawable.ic_play_red)
            }
        }
    }
}
