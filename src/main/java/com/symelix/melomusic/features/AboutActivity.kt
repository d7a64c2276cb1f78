package com.symelix.melomusic.features

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.symelix.melomusic.databinding.ActivityAboutBinding

/**
 * Shows what the app is, opened from the profile; the toolbar arrow closes it.
 */
class AboutActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
