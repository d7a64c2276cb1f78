package com.symelix.melomusic.core.pref

import com.symelix.melomusic.core.model.UserDomain

import kotlinx.coroutines.flow.Flow

/**
 * [UserAccountHelper] is a helper class to use the logged in user data in the app.
 */
interface UserAccountHelper {

  /**
   * Get the logged in user data as a [Flow]. Use this function when you want to listen to
   * the user data changes to update your UI.
   */
  fun liveUser(): Flow<UserDomain>

  /**
   * Get the logged in user data as a [UserDomain]. Throws when nobody is logged in; check
   * [isLogIn] first.
   */
  val profileData: UserDomain

  /**
   * Check if the user is logged in or not.
   */
  fun isLogIn(): Boolean

  /**
   * Log the user out
   */
  fun logOut()

  /**
   * Replaces the current user data. In FakeUserAccountHelper the new value is also emitted by
   * liveUser.
   */
  fun update(user: UserDomain)

  /**
   * FakeUserAccountHelper returns false until setSubscribed(true) is called.
   */
  fun isSubscribed(): Boolean
}
