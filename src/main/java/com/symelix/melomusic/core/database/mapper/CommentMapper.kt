/*
 * Declares an empty, member-less class whose constructor is available for injection.
 */
package com.symelix.melomusic.core.database.mapper

import javax.inject.Inject

class CommentMapper @Inject constructor()
