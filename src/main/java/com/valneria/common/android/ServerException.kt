/*
 * A singleton MeloException, so its stack trace is recorded once.
 */
package com.valneria.common.android

object ServerException : MeloException()
