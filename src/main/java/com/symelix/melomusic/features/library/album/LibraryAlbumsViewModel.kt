/*
 * Fetches favorite and purchased album counts as soon as the view model is created, launching two
 * independent coroutines in viewModelScope that each store only the total item count in its own
 * LiveData.
 */
package com.symelix.melomusic.features.library.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Result
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.data.AlbumRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class LibraryAlbumsViewModel @Inject constructor(
    private val albumRepository: AlbumRepository
) : ViewModel() {

    /**
     * Set only on success, so if a request fails this LiveData stays empty and observers get no
     * error value; the two results may arrive in either order.
     */
    val favAlbumsResult = MutableLiveData<Result<Int>>()
    val purchasedAlbumsResult = MutableLiveData<Result<Int>>()

    init {
        getFavoriteAlbums()
        getPurchaseAlbums()
    }

    private fun getFavoriteAlbums() {
        viewModelScope.launch {
            val result = albumRepository.getFavoriteAlbum(1)
            result.doOnSuccess {
                favAlbumsResult.value = Result.Success(it.totalItems)
            }
        }
    }

    private fun getPurchaseAlbums() {
        viewModelScope.launch {
            val result = albumRepository.getPurchaseAlbum(1)
            result.doOnSuccess {
                purchasedAlbumsResult.value = Result.Success(it.totalItems)
            }
        }
    }
}
