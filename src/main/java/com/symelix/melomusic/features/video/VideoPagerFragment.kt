/*
 * Hosts the video tabs: once the view exists it wires toolbar back navigation, attaches a
 * VideoPagerAdapter to the pager and links the pager to the tab layout, so tab labels come from
 * the adapter's titles.
 */
package com.symelix.melomusic.features.video

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayoutMediator
import com.symelix.melomusic.R
import com.symelix.melomusic.base.BaseFragment
import com.symelix.melomusic.databinding.FragmentVideoPagerBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPagerFragment : Hilt_VideoPagerFragment(R.layout.fragment_video_pager) {

    private val binding by viewBinding(FragmentVideoPagerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val adapter = VideoPagerAdapter(this)
        // Swiping is turned off, so the user changes pages by tapping tabs.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = adapter
        // The adapter is set before attach, because the mediator needs it when attaching.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
    }
}
