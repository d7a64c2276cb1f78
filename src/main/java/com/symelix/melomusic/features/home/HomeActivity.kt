/*
 * Hosts the main navigation graph with a bottom bar, a mini player, deep-link handling and one-off
 * events from HomeViewModel. onCreate wires these in order: binding, PlayerHelper, NavController,
 * bottom bar, destination listener, DeepLinkHelper, event observer, mini player, then
 * viewModel.init. The launch intent is handled last, after a short delay. Mini-player visibility
 * depends on two inputs, the current destination and whether the now-playing song is in the queue,
 * so it is recomputed both when the destination changes and when nowPlaying emits.
 */
package com.symelix.melomusic.features.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.valneria.common.android.EventObserver
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.analytics.MeloTracking
import com.symelix.melomusic.core.model.MeloAds
import com.symelix.melomusic.core.model.MeloDeeplink
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.databinding.ActivityHomeBinding
import com.symelix.melomusic.features.WalkthroughActivity
import com.symelix.melomusic.features.auth.AuthLandingActivity
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import com.symelix.melomusic.musicplayer.NowPlaying
import com.symelix.melomusic.musicplayer.PlayerHelper
import com.symelix.melomusic.uamp.MeloPlayingQueue
import com.symelix.melomusic.util.DeepLinkHelper
import com.symelix.melomusic.util.MeloPopup
import com.symelix.melomusic.util.NotificationPermissionHelper
import com.symelix.melomusic.util.SongHelper
import com.symelix.melomusic.util.SubscriptionFeature
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    @Inject
    lateinit var songHelper: SongHelper
    @Inject
    lateinit var playingQueue: MeloPlayingQueue
    @Inject
    lateinit var tracking: MeloTracking

    /**
     * Inflated without locking on first access, which is setContentView in onCreate; only the main
     * thread reads it.
     */
    internal val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned in onCreate before the destination listener and setupMiniPlayer read it, so both
     * may use it without null checks.
     */
    lateinit var playerHelper: PlayerHelper
    lateinit var deeplinkHelper: DeepLinkHelper

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; the grant result is ignored.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An empty string when the extra is absent; it is passed to viewModel.init at the end of
        // onCreate.
        val loginProvider = intent.getStringExtra("login_provider").orEmpty()
        playerHelper = PlayerHelper(this)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        binding.bottomNavigation.setupWithNavController(navController)
        // Replaces the listener set by setupWithNavController. popUpTo with inclusive false keeps
        // the tab's existing entry, drops everything above it, then pushes the destination again.
        // Returning true marks the item as selected.
        binding.bottomNavigation.setOnItemSelectedListener {
            navController.navigate(it.itemId, null, navOptions {
                popUpTo(it.itemId) { inclusive = false }
            })

            return@setOnItemSelectedListener true
        }

        NotificationPermissionHelper.requestNotificationPermission(
            this,
            requestNotificationPermissionLauncher
        ) {
        }

        binding.miniPlayer.onClick = { _, songId ->
            navController.navigate(NavMainDirections.toPlayer(songId))
        }

        navController.addOnDestinationChangedListener { _, dest, _ ->
            tracking.trackScreenName(dest.label.toString(), dest.label.toString())
            Timber.i("dest: $dest")
            // The bar is hidden on the full-screen destinations listed in globalDestinations.
            binding.bottomNavigation.isGone = !shouldDisplayBottomBar(dest.id)
            // Re-evaluated here as well as in the nowPlaying collector, because entering or
            // leaving a full-screen destination changes visibility without any playback change.
            refreshMiniPlayerVisibility(playerHelper.nowPlaying.value, navController.currentDestination?.id)
        }

        deeplinkHelper = DeepLinkHelper(this, navController, getUserAccountHelper())

        viewModel.event.observe(this, EventObserver { event ->
            when (event) {
                HomeEvent.ShowIntro -> {
                    startActivity(Intent(this, WalkthroughActivity::class.java))
                    finish()
                }
                is HomeEvent.Ads -> {
                    // Ads are ignored unless the user is currently on the discover screen.
                    if (navController.currentDestination?.id == R.id.discoverFragment)
                        showAds(event.ads)
                }
                HomeEvent.GoToLogin -> {
                    val i = Intent(this, AuthLandingActivity::class.java)
                    // CLEAR_TASK with NEW_TASK empties the task, so Back from the auth screen
                    // cannot return here.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                }
                is HomeEvent.Update -> {
                    onUpdateAvailable(event.update)
                }
                HomeEvent.ShowSubscription -> {
                    // Confirming the premium popup opens payment with a subscribe payload for MPT.
                    MeloPopup.showSubscriptionPopup(this, SubscriptionFeature.PREMIUM) {
                        navController.navigate(
                            NavMainDirections.toPayment(
                                PaymentScreenPayload.Subscribe(MeloPayment.MPT)
                            )
                        )
                    }
                }
            }
        })

        setupMiniPlayer(navController)
        viewModel.init(loginProvider)

        // Deep links in the launch intent are handled 300 ms later; the coroutine is tied to
        // lifecycleScope, so it is dropped if the activity is destroyed first.
        lifecycleScope.launch {
            delay(300)
            deeplinkHelper.handle(intent)
        }
    }

    private fun showAds(ads: MeloAds) {
        // Returns early when the use case declines this image. The last-shown time, keyed by
        // image, is saved only after the popup is requested.
        if (getAdsUseCase().shouldDisplayAds(ads.image).not()) return

        MeloPopup.showAds(this, ads) {
            deeplinkHelper.handle(it)
        }

        getAdsUseCase().saveLastShownTime(ads.image)
    }

    private fun setupMiniPlayer(navController: NavController) {
        // The mini player is bound only once the player controller reports ready.
        playerHelper.onControllerReady = {
            binding.miniPlayer.init(playerHelper)
        }

        lifecycleScope.launch {
            // Collection stops in onStop and restarts in onStart; collectLatest cancels a pending
            // UI update when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                playerHelper.isPlaying.collectLatest {
                    binding.miniPlayer.setPlaying(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                playerHelper.nowPlaying.collectLatest {
                    // Null when nothing is playing or the playing id is not in the queue.
                    binding.miniPlayer.setSong(playingQueue.allPlayingSongs.find { s -> s.id == it?.id })
                    refreshMiniPlayerVisibility(it, navController.currentDestination?.id)
                }
            }
        }

        // A null error is passed through as null.
        playerHelper.error.observe(this) { error ->
            binding.miniPlayer.setError(error?.let { getErrorHelper().parseError(it) })
        }
    }

    override fun onStop() {
        super.onStop()
        binding.miniPlayer.removeListener()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deeplinkHelper.onNewIntent(intent)
    }

    /**
     * Visible only when the song is found in the queue and the destination is not full screen.
     * Example: a song at index 2 on playerSheet gives false, so the mini player is hidden.
     */
    private fun refreshMiniPlayerVisibility(nowPlaying: NowPlaying?, destId: Int?) {
        val position = playingQueue.allPlayingSongs.indexOfFirst {
            it.id == nowPlaying?.id
        }
        binding.miniPlayer.isVisible = (position != -1 && shouldDisplayBottomBar(destId))
    }

    private fun shouldDisplayBottomBar(destId: Int?): Boolean {
        // A null destId is not in the list, so the bar is shown.
        return destId !in globalDestinations()
    }

    private fun globalDestinations() = listOf(
        R.id.playerSheet,
        R.id.lyricsFragment,
        R.id.playerQueueFragment,
        R.id.paymentFragment,
        R.id.paymentWebViewFragment,
        R.id.manageSubscriptionFragment,
        R.id.redeemFragment
    )

    companion object {

        // The player deep link travels under the "deeplink" extra, which deeplinkHelper reads.
        fun getOpenPlayerIntent(context: Context, mediaId: String): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("deeplink", MeloDeeplink.Player(mediaId))
            return intent
        }

        fun getOpenNotificationIntent(context: Context, notificationId: String): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("deeplink", MeloDeeplink.Notification(notificationId))
            // CLEAR_TOP reuses an existing HomeActivity in the task and closes activities above
            // it. The link then arrives through onNewIntent instead of onCreate.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
