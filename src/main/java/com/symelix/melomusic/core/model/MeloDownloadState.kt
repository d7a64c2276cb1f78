/*
 * Lists the three states a download can be in.
 */
package com.symelix.melomusic.core.model

enum class MeloDownloadState {
    NOT_DOWNLOADED,
    DOWNLOADED,
    DOWNLOADING
}
