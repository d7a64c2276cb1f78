/*
 * Lists notification settings vertically and asks NotificationSettingsViewModel to toggle the type
 * of a tapped row. The adapter is refilled from notificationSettings, which is observed with
 * viewLifecycleOwner so delivery follows the view, not the fragment.
 */
package com.symelix.melomusic.features.notification.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentNotificationSettingsBinding
import com.symelix.melomusic.extensions.observe
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment(R.layout.fragment_notification_settings) {

    private val binding by viewBinding(FragmentNotificationSettingsBinding::bind)
    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon pops this screen off the navigation stack.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The row shows the server's state: it changes once the toggle is sent and the user is fetched again.
        val adapter = NotificationSettingAdapter { viewModel.toggleNotification(it.type) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Each emitted list replaces the adapter's list; after recreation, a new view gets a fresh
        // adapter and observer.
        viewModel.notificationSettings.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
