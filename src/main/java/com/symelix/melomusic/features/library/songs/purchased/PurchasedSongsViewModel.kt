/*
 * Fetches the first page of purchased songs once, when the view model is created, and publishes
 * progress through a LiveData that moves from Loading to either Success with the song list or
 * Error with the exception.
 */
package com.symelix.melomusic.features.library.songs.purchased

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class PurchasedSongsViewModel @Inject constructor(
    private val songRepository: SongRepository,
    private val useCase: PaginationUseCase<Song>
): ViewModel() {
    val songResult = MutableLiveData<Result<List<Song>>>()

    init {
        viewModelScope.launch {
            songResult.value = Result.Loading
            when (val res = songRepository.getPurchaseSongs(1) ) {
                is NetworkResult.Success -> {
                    // The success payload is cast to PaginateData<Song> and only its data list is
                    // kept, so page metadata is dropped here.
                    songResult.value = Result.Success((res.data as PaginateData<Song>).data)
                }
                is NetworkResult.Error -> {
                    songResult.value = Result.Error(res.exception)
                }
            }
        }
    }

}
