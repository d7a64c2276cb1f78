package com.valneria.common.android

import java.io.IOException

open class MeloException(message: String? = null) : Exception(message)

/**
 * The server answered, but without the data the app needs.
 */
class InvalidDataException(message: String? = null) : MeloException(message)

/**
 * An IOException, so an OkHttp interceptor can throw it.
 */
object NoConnectionException : IOException()

object PlayerException : MeloException()

object LoginFailedException : MeloException()

object LoginCancelledException : MeloException()

object IncorrectOtpException : MeloException()

class RegisterFailedException(message: String?) : MeloException(message)

class CannotAddSongToPlaylistException(message: String?) : MeloException(message)
