/*
 * Shows one of three profile settings screens in a single container, chosen by the integer
 * "VIEW_TYPE" extra. The fragment is added only on first creation, because after a configuration
 * change the fragment manager restores the one already shown. The toolbar's navigation button
 * closes the activity.
 */
package com.symelix.melomusic.features.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.symelix.melomusic.R
import com.symelix.melomusic.databinding.ActivityEditProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra defaults to 0, the profile editor; any value other than 0, 1 or 2 adds
        // no fragment and leaves the container empty.
        if (savedInstanceState == null) when (intent.getIntExtra("VIEW_TYPE", 0)) {
            // Edit Profile
            0 -> showFragment(EditProfileFragment())

            // Change Password
            1 -> showFragment(ChangePasswordFragment())

            // Edit Streaming Quality
            2 -> showFragment(EditStreamingQualityFragment())
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Replace drops whatever fragment sits in mainFragment; every fragment gets the same tag, the
     * class name of Fragment.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainFragment, fragment, Fragment::class.java.name)
            .commit()
    }
}
