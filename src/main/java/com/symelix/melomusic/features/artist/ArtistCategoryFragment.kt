/*
 * Shows a toolbar over tabs and a swipeable pager of artist pages, with every tab title taken from
 * the same adapter that builds the pages.
 */
package com.symelix.melomusic.features.artist

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.FragmentArtistCategoryBinding
import com.symelix.melomusic.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtistCategoryFragment : Hilt_ArtistCategoryFragment(R.layout.fragment_artist_category) {

    private val binding by viewBinding(FragmentArtistCategoryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Up pops this screen off the navigation back stack.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Pages live in this fragment's child fragment manager, so they go with the screen.
            val artistPagerAdapter = ArtistPagerAdapter(this@ArtistCategoryFragment)
            viewPager.adapter = artistPagerAdapter
            // The mediator asks the adapter for each position's title, so tab count and labels
            // follow the adapter.
            val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = artistPagerAdapter.getPageTitle(position)
            }
            // No tabs exist until attach runs, which also keeps tab selection and pager page in
            // step.
            mediator.attach()
        }
    }
}
