package com.symelix.melomusic.features.notification

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.symelix.melomusic.R
import com.symelix.melomusic.features.discover.DiscoverFragment
import com.symelix.melomusic.features.library.StubAccount
import stubdevice.Phone

/** The bell on Discover's header, which has no label: its place on a w411dp screen. */
const val BELL = "@379,12"

/** The user's subscription to one notification setting type (payment, live, event, general_update), as the server has it. */
fun StubAccount.subscribed(type: String): Boolean = get("api/v2/me")["noti_sub_list"].asJsonArray
    .map { it.asJsonObject }.single { it["type"].asString == type }["subscribe"].asBoolean

/** Discover's unread dot, as its screen reads it. */
fun dotShown(phone: Phone): Boolean {
    val host = (phone.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single().notificationWatcher.hasNewNotification().value
}

/** Waits (up to 10 s, on the phone's clock) until [done]. */
fun Phone.until(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "still not: $what" }
        run("wait 100")
    }
}
