/*
 * Shows the ringtone tracks that one mobile partner offers and lets the user order a track by SMS.
 * onCreate reads the partner from the intent and asks the view model for that partner's Ringtune
 * and album. It then fills the list, the header and the partner logo. Each list item click passes
 * a code to goToSMS, which relies on the ringtune stored during onCreate.
 */
package com.symelix.melomusic.features.ringtune

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.Partner
import com.symelix.melomusic.core.model.Ringtune
import com.symelix.melomusic.databinding.ActivityRingtunesBinding
import com.symelix.melomusic.design.R
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RingtunesActivity : Hilt_RingtunesActivity() {
    private lateinit var binding: com.symelix.melomusic.databinding.ActivityRingtunesBinding
    /**
     * Assigned in onCreate before the adapter receives its list, so goToSMS can read it on any
     * item click.
     */
    private lateinit var ringtune: Ringtune
    private val viewModel: RingtuneViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as the content view before super.onCreate is called.
        binding = ActivityRingtunesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // The "partner" extra is required here: the non-null cast throws if the extra is absent or
        // is not a Partner.
        val partner = intent?.getSerializableExtra("partner") as Partner
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val adapter = RingtuneAdapter {
            goToSMS(it)
        }
        binding.rvRingtunes.apply {
            layoutManager = LinearLayoutManager(this@RingtunesActivity)
            addItemDecoration(AdaptiveSpacingItemDecoration(this@RingtunesActivity.dpToPx(16f), true))
            this.adapter = adapter
        }

        ringtune = viewModel.getRingtune(partner)
        val album = viewModel.album
        adapter.submitList(ringtune.tracks)
        binding.colToolbar.title = ringtune.partnerName
        binding.tvName.text = album.name
        binding.tvDesc.text = album.artistNames
        binding.thumbnail.loadImage(
            album.image,
            R.drawable.placeholder_album
        )
        // Maps the partner to its logo drawable; the when has no else branch and names MPT,
        // Ooredoo, Atom and MyTel.
        val ringtuneMpt = when (partner) {
            Partner.MPT -> R.drawable.ringtune_mpt
            Partner.Ooredoo -> R.drawable.ringtune_ooredoo
            Partner.Atom -> R.drawable.ringtune_atom
            Partner.MyTel -> R.drawable.ringtune_mytel
        }
        binding.ivPartnerLogo.setImageResource(ringtuneMpt)
    }

    /**
     * Opens an SMS composer addressed to the ringtune's smsCode, with the clicked code as the
     * message body. For example, smsCode 1234 gives the URI "smsto:1234".
     */
    private fun goToSMS(code: String) {
        val smsTo = "smsto:" + ringtune.smsCode
        val sendTo = Intent(Intent.ACTION_SENDTO, Uri.parse(smsTo))
        sendTo.putExtra("sms_body", code)
        startActivity(sendTo)
    }
}
