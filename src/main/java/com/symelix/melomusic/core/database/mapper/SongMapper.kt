/*
 * Declares an empty class with no members and no constructor parameters.
 */
package com.symelix.melomusic.core.database.mapper

class SongMapper
