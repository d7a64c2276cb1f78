/*
 * Drives PaginationUseCase with a loader lambda that receives the page number. Nothing loads until
 * a forced refresh. Each later call asks for the next page and appends it, no page is asked for
 * after the last, and a refresh restarts from page 1. A failed page keeps the loaded data and is
 * asked for again.
 */
package com.symelix.melomusic.domain.usecase

import com.symelix.melomusic.core.model.pagination.PaginateData
import com.valneria.common.android.MeloException
import com.valneria.common.android.NetworkResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PaginationUseCaseTest {

    /**
     * number is the current page and of is the page count; together they decide nextPage and
     * canLoadMore in the assertions below.
     */
    private fun page(number: Int, of: Int, vararg items: String) =
        NetworkResult.Success(PaginateData(12, 2, items.size, number, of, items.toList()))

    @Test
    fun pagesAppendUntilTheLastOneAndARefreshStartsOver() = runBlocking {
        val useCase = PaginationUseCase<String>()
        val asked = mutableListOf<Int>()

        // Before any refresh the loader is never called.
        useCase.execute { asked += it; page(it, 2, "x") }
        assertTrue("nothing loads before the first refresh", asked.isEmpty())

        // A forced refresh asks for page 1 and marks the state as a refresh.
        useCase.execute(forceRefresh = true) { asked += it; page(1, 2, "a", "b") }
        useCase.current.value.let {
            assertEquals(listOf("a", "b"), it.data)
            assertTrue(it.canLoadMore)
            assertTrue(it.isRefresh)
            assertEquals(2, it.nextPage)
        }

        // Page 2 of 2 is appended, and with nothing left nextPage becomes INVALID_PAGE.
        useCase.execute { asked += it; page(2, 2, "c") }
        useCase.current.value.let {
            assertEquals(listOf("a", "b", "c"), it.data)
            assertFalse(it.canLoadMore)
            assertFalse(it.isRefresh)
            assertEquals(INVALID_PAGE, it.nextPage)
        }

        // After the last page the loader is not called, so asked stays [1, 2].
        useCase.execute { asked += it; page(3, 3, "d") }
        assertEquals("no page after the last", listOf(1, 2), asked)

        // A refresh that returns an empty page 1 of 1 clears the list and sets showEmpty.
        useCase.execute(forceRefresh = true) { page(1, 1) }
        assertEquals(emptyList<String>(), useCase.current.value.data)
        assertTrue(useCase.current.value.showEmpty)
    }

    @Test
    fun aFailedPageIsAskedForAgain() = runBlocking {
        val useCase = PaginationUseCase<String>()
        useCase.execute(forceRefresh = true) { page(1, 3, "a") }
        val error = MeloException("down")
        // A failed page 2 records the error but keeps the items and leaves nextPage at 2.
        useCase.execute { NetworkResult.Error(error) }
        useCase.current.value.let {
            assertEquals(error, it.error)
            assertEquals(listOf("a"), it.data)
            assertEquals(2, it.nextPage)
        }
        var asked = 0
        // The retry asks for page 2 again, and the success clears the error.
        useCase.execute { asked = it; page(2, 3, "b") }
        assertEquals(2, asked)
        assertNull(useCase.current.value.error)
    }
}
