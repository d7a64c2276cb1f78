/*
 * Implements UserAccountHelper in memory. The profile lives in a LiveData seeded with fixed data,
 * and login and subscription are plain flags set through extra setters. Nothing is persisted.
 */
package com.symelix.melomusic.core.pref

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.symelix.melomusic.core.model.LoginType
import com.symelix.melomusic.core.model.StreamingQuality
import com.symelix.melomusic.core.model.UserDomain

import kotlinx.coroutines.flow.Flow

class FakeUserAccountHelper : UserAccountHelper {

  val fakeData = UserDomain(
    id = "5893",
    uuid = "1637402075102168",
    name = "Tester",
    email = "tester@mail.example",
    phone = "",
    profileUrl = "",
    remainCoins = "0",
    streamingQuality = StreamingQuality.High,
    hasSubscription = false,
    notificationSettings = emptyList(),
    registeredWithMelo = false,
    autoRenewal = false,
    remainingSubscriptionDays = "0",
    hasMptRenewal = false,
    loginType = LoginType.GOOGLE,
    subscriptionEndDate = null
  )

  /**
   * This starts with fakeData and is only set through update, which takes a non-null user, so the
   * !! in profileData cannot throw.
   */
  private val profileLive: MutableLiveData<UserDomain> = MutableLiveData(fakeData)

  /**
   * These flags start false and are kept apart from the profile, so isSubscribed can differ from
   * profileData.hasSubscription.
   */
  private var _isLogin = false

  private var _subscribed = false

  override fun isSubscribed(): Boolean {
    return _subscribed
  }

  fun setSubscribed(subscribed: Boolean) {
    _subscribed = subscribed
  }

  override fun isLogIn(): Boolean {
    return _isLogin
  }

  override val profileData: UserDomain
    get() = profileLive.value!!

  /**
   * asFlow emits the current profile first and then each later update while collected.
   */
  override fun liveUser(): Flow<UserDomain> {
    return profileLive.asFlow()
  }

  override fun logOut() {

  }

  fun setLogin(login: Boolean) {
    _isLogin = login
  }

  /**
   * LiveData's value setter must run on the main thread, so this and setStreamingQuality throw if
   * called from another thread.
   */
  override fun update(user: UserDomain) {
    profileLive.value = user
  }

  /**
   * Copies the current profile with only the quality changed, so liveUser collectors see the new
   * quality.
   */
  fun setStreamingQuality(streamingQuality: StreamingQuality) {
    val oldData = profileData
    update(oldData.copy(streamingQuality = streamingQuality))
  }
}
