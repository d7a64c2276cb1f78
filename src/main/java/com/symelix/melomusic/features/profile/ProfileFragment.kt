/*
 * Shows the signed-in user's profile, coin balance, subscription state and streaming quality, and
 * sends each row tap to a navigation action, a dialog, a custom tab or a view-model call. Profile
 * data reaches the screen from two sources, the view model's profileResult LiveData and the live
 * user flow, and both repaint the same views through updateUI, so the last one to emit decides
 * what is shown. Avatar changes go through the ChangeProfileUseCase created in onCreate: its
 * callback previews the picked image and asks the view model to upload it. Account deletion and
 * MPT unsubscription run in the view model, and their outcomes come back as one-shot events
 * handled in observeData.
 */
package com.symelix.melomusic.features.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valneria.common.android.DateUtils
import com.valneria.common.android.EventObserver
import com.valneria.common.android.Result
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.base.BaseActivity
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.MeloVersionUpdate
import com.symelix.melomusic.core.model.StreamingQuality
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.databinding.FragmentProfileBinding
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.domain.usecase.GetSubscriptionStateUseCase
import com.symelix.melomusic.domain.usecase.LogoutUseCase
import com.symelix.melomusic.extensions.getColor
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.AboutActivity
import com.symelix.melomusic.features.auth.AuthLandingActivity
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import com.symelix.melomusic.util.AppUtils
import com.symelix.melomusic.util.MeloPopup
import com.symelix.melomusic.util.NotificationPermissionHelper
import com.symelix.melomusic.util.SubscriptionFeature
import com.symelix.melomusic.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Bound from the fragment's view, so it can only be read once that view exists; the onCreate
     * callback reads it only later, when a picked image arrives.
     */
    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)
    /**
     * Scoped to this fragment by viewModels(), so pending profile, upload and update-check results
     * survive configuration changes.
     */
    private val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    lateinit var getSubscriptionStateUseCase: GetSubscriptionStateUseCase

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Set in onCreate, before any tap can reach showEditProfileOptions, which calls choose on it.
     */
    private lateinit var changeProfileUseCase: ChangeProfileUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picked image is previewed at once, before the upload finishes. toFile() accepts only
        // file-scheme Uris and throws for any other scheme.
        changeProfileUseCase = ChangeProfileUseCase(this) {
            binding.ivProfile.setImageURI(it)
            viewModel.uploadAvatar(it.toFile())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment becomes visible, including on return from
        // EditProfileActivity, so edits made there show without a manual refresh.
        viewModel.getProfile()
        viewModel.checkForUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            colToolbar.title = getString(R.string.title_profile)
            tvVersion.text = getString(R.string.text_version).format("2.4.29")
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            ivProfile.setOnClickListener {
                showEditProfileOptions()
            }

            llRedeem.setOnClickListener {
                findNavController().safeNavigate(NavMainDirections.toRedeem())
            }

            llPremium.setOnClickListener {
                // The use case picks which callback runs. Users without a subscription are sent to
                // payment with a Subscribe payload, subscribers go to manage subscription, and
                // onSubscribed does nothing on this screen.
                getSubscriptionStateUseCase.execute(
                    feature = SubscriptionFeature.PREMIUM,
                    navigateToSubscription = {
                        findNavController().navigate(
                            NavMainDirections.toPayment(PaymentScreenPayload.Subscribe())
                        )
                    },
                    alreadySubscribed = {
                        findNavController().navigate(
                            NavMainDirections.toManageSubscription()
                        )
                    },
                    onSubscribed = {},
                )
            }

            llMyCoins.setOnClickListener {
                findNavController().safeNavigate(NavMainDirections.toCoinHistory())
            }

            llUnsubscribeMpt.setOnClickListener {
                MeloPopup.showMptUnsubscribeConfirmation(requireContext()) {
                    viewModel.unsubscribeMpt()
                }
            }

            llPurchaseHistory.setOnClickListener {
                findNavController().safeNavigate(NavMainDirections.toPurchaseHistory())
            }

            llStreamingQuality.setOnClickListener {
                // Uses the same subscription gate as the premium row. Here subscribers open
                // EditProfileActivity with VIEW_TYPE 2, while 0 and 1 are used by the edit-profile
                // options.
                getSubscriptionStateUseCase.execute(
                    feature = SubscriptionFeature.CHANGE_QUALITY,
                    navigateToSubscription = {
                        findNavController().navigate(
                            NavMainDirections.toPayment(PaymentScreenPayload.Subscribe())
                        )
                    },
                    alreadySubscribed = {
                        startActivity(
                            Intent(requireContext(), EditProfileActivity::class.java).also { intent ->
                                intent.putExtra("VIEW_TYPE", 2)
                            }
                        )
                    },
                    onSubscribed = {},
                )
            }

            llNotificationSettings.setOnClickListener {
                // The helper is given the launcher declared below. The trailing lambda navigates
                // straight to notification settings, and the launcher's callback goes to the same
                // screen once a request is granted.
                NotificationPermissionHelper.requestNotificationPermission(
                    activity = requireActivity(),
                    launcher = requestNotificationPermissionLauncher
                ) {
                    findNavController().safeNavigate(NavMainDirections.toNotificationSettings())
                }
            }

            llTac.setOnClickListener {
                AppUtils.launchCustomTab(requireContext(), "https://musicapp.example/terms_of_use")
            }

            llPrivacyPolicy.setOnClickListener {
                AppUtils.launchCustomTab(requireContext(), "https://musicapp.example/privacy_policy")
            }

            llAbout.setOnClickListener {
                requireContext().run {
                    startActivity(Intent(this, AboutActivity::class.java))
                }
            }

            llSupport.setOnClickListener {
                AppUtils.launchCustomTab(requireContext(), "https://musicapp.example/support_guide")
            }

            llVersion.setOnClickListener {
                // If an update is already known, it is handed to the host activity. Otherwise a
                // new check runs, and its result reaches the tvUpdateAvailable badge through the
                // versionUpdateState collector rather than opening a popup.
                viewModel.versionUpdateState.value?.let {
                    showUpdatePopup(it)
                } ?: viewModel.checkForUpdates()
            }

            llFollowUp.setOnClickListener {
                AppUtils.followUp(requireContext())
            }

            // On confirm, the session is logged out first and then the auth screen opens with the
            // task cleared. Cancel only dismisses the dialog.
            llLogout.setOnClickListener {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Logout?")
                    .setMessage("Are you sure want to log out of Melo app?")
                    .setPositiveButton("Logout") { _, _ ->
                        logoutUseCase.execute()
                        goToAuth()
                    }
                    .setNegativeButton("Cancel") { dialog, _ -> }
                    .show()


            }

            // Only starts the deletion. Success or failure comes back as a ProfileEvent in
            // observeData, which handles logout and navigation.
            llDeleteAccount.setOnClickListener {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Delete Account?")
                    .setMessage("Are you sure you want to delete your account?")
                    .setPositiveButton("Delete") { _, _ ->
                        viewModel.deleteAccount()
                    }
                    .setNegativeButton("Cancel") { _, _ ->

                    }
                    .show()
            }
        }

        observeData()
        viewModel.checkForUpdates()
    }

    private fun showUpdatePopup(meloVersionUpdate: MeloVersionUpdate) {
        // If the host activity is not a BaseActivity, the cast yields null and the update is
        // silently dropped.
        val baseActivity = requireActivity() as? BaseActivity
        baseActivity?.onUpdateAvailable(meloVersionUpdate)
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires. A denied permission leads nowhere.
     */
    private val requestNotificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGrant ->
            if (isGrant) {
                findNavController().safeNavigate(NavMainDirections.toNotificationSettings())
            }
        }

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task, so Back cannot return to this
     * profile after logout or account deletion.
     */
    fun goToAuth() {
        val intent = Intent(requireContext(), AuthLandingActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun observeData() {
        // Loading shows the overlay, and both Error and Success hide it. Only Success repaints, so
        // after an error the previously shown values stay on screen.
        viewModel.profileResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    val error = result.exception

                    binding.loadingView.root.gone()
                }
                is Result.Loading -> {
                    binding.loadingView.root.show()
                }
                is Result.Success -> {
                    val success = result.data
                    binding.loadingView.root.gone()
                    updateUI(success)
                }
            }
        }


        // Collected only while the view is STARTED, and the collection restarts after each stop.
        // Because this flow and profileResult both call updateUI, whichever delivers later
        // overwrites the other's values.
        val profileFlow = userAccountHelper.liveUser()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileFlow.collectLatest { profile ->
                    updateUI(profile)
                }
            }
        }

        // Success only hides the overlay, because the onCreate callback has already put the new
        // picture in ivProfile.
        viewModel.uploadAvatarResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    val error = result.exception

                    binding.loadingView.root.gone()
                    // The saved profile replaces the preview of the picture that was not uploaded.
                    viewModel.getProfile()
                }
                is Result.Loading -> {
                    binding.loadingView.root.show()
                }
                is Result.Success -> {
                    val profile = result.data
                    binding.loadingView.root.gone()

                }
            }
        }

        val versionUpdateFlow = viewModel.versionUpdateState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The badge is shown exactly when a non-null update value is held. A null value
                // hides it.
                versionUpdateFlow.collectLatest { meloVersionUpdate ->
                    binding.tvUpdateAvailable.visibility = if (meloVersionUpdate == null) View.GONE else View.VISIBLE
                }
            }
        }

        // Each event branch opens a dialog or popup, so events are delivered through EventObserver
        // rather than a plain observer.
        viewModel.event.observe(viewLifecycleOwner, EventObserver { event ->
            when(event) {
                is ProfileEvent.DeleteAccountFailed -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Failed")
                        .setMessage("Failed to delete your account. Please try again later.")
                        .setPositiveButton(R.string.label_ok) { dialog, _ ->

                        }
                        .show()
                }
                ProfileEvent.DeleteAccountSuccess -> {
                    // Logout runs before the dialog appears, so the session is already cleared
                    // even if the user never presses OK. Both OK and cancelling the dialog lead to
                    // goToAuth.
                    logoutUseCase.execute()
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Success")
                        .setMessage("Your account has been deleted. We'll now take you back to the login page.")
                        .setPositiveButton(R.string.label_ok) { dialog, _ ->
                            goToAuth()
                        }
                        .setOnCancelListener {
                            goToAuth()
                        }
                        .show()
                }

                ProfileEvent.UnsubscribeMptSuccess -> {
                    MeloPopup.showMptUnsubscribeSuccess(requireContext())
                }
                is ProfileEvent.UnsubscribeMptFailed -> {
                    MeloPopup.showMptUnsubscribeFailed(requireContext())
                }
            }
        })
    }

    private fun showEditProfileOptions() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("Edit Profile")

        // The option list depends on how the account was registered. Taps are matched by index
        // only, so each array must keep camera at 0 and gallery at 1. Indexes 2 and 3 open
        // EditProfileActivity with VIEW_TYPE 0 and 1, and any other index does nothing.
        val optionUser = if (userAccountHelper.profileData.registeredWithMelo) {
            resources.getStringArray(R.array.edit_profile_options)
        } else {
            resources.getStringArray(R.array.edit_profile_options_social_user)
        }
        builder.setItems(optionUser) { dialog, which ->
            when (which) {
                0 -> {
                    changeProfileUseCase.choose(fromCamera = true)
                }
                1 -> {
                    changeProfileUseCase.choose(fromCamera = false)
                }
                2 -> {
                    startActivity(
                        Intent(requireContext(), EditProfileActivity::class.java).also { intent ->
                            intent.putExtra("VIEW_TYPE", 0)
                        }
                    )
                }
                3 -> {
                    startActivity(
                        Intent(requireContext(), EditProfileActivity::class.java).also { intent ->
                            intent.putExtra("VIEW_TYPE", 1)
                        }
                    )
                }
            }
        }
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * Repaints every profile view from one UserDomain and is called from both profile sources. A
     * streaming quality other than Low, Medium or High falls through to "-".
     */
    fun updateUI(userDomain: UserDomain) {

        binding.ivProfile.loadImage(userDomain.profileUrl, DesignR.drawable.placeholder_profile)

        binding.name.text = userDomain.name

        binding.tvCoins.text = AppUtils.formatWithComma(userDomain.remainCoins)
        binding.uuidTxt.text = getString(R.string.text_melo_id).format(userDomain.uuid)
        binding.tvStreamingQuality.text = when (userDomain.streamingQuality) {
            StreamingQuality.Low -> "Low Quality"
            StreamingQuality.Medium -> "Medium Quality"
            StreamingQuality.High -> "High Quality"
            else -> "-"
        }


        // Premium
        binding.tvPremiumStatus.text = if (userDomain.hasSubscription) "Active" else "Inactive"
        // The MPT unsubscribe row is shown only when showMptUnsubscribe is set, and it is updated
        // on every repaint, so it disappears once the flag clears.
        binding.llUnsubscribeMpt.visibility =
            if (userDomain.showMptUnsubscribe) View.VISIBLE else View.GONE

        userDomain.let {
            // Green marks an active subscription and pink an inactive one, applied to both the
            // status text and the days-left text.
            val color = if (it.hasSubscription) {
                DesignR.color.melo_green
            } else {
                DesignR.color.melo_pink
            }
            binding.tvPremiumStatus.setTextColor(getColor(color))
            binding.tvDaysLeft.setTextColor(getColor(color))

            // Hiding the expiration row for non-subscribers matters because tvDaysLeft is only
            // rewritten for subscribers. Text left from an earlier repaint stays in the view but
            // is never visible.
            binding.llPremiumExpiration.visibility = if (!it.hasSubscription) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (it.hasSubscription) {
                binding.tvDaysLeft.text =
                    dateUtils.formatSubscriptionRemainingDateTime(it.subscriptionEndDate)
            }
        }
    }

}
