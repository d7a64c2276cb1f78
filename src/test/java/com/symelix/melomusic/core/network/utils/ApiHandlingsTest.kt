/*
 * Feeds handleResponse, handleMeloResponse and handlePaginationResponse fake Retrofit responses,
 * each with a mapper lambda for the data, and checks the NetworkResult that comes back. HTTP
 * failures map to session or server exceptions. A failing status inside a successful body fails
 * with the server's message. A null body, missing data or missing pagination is invalid data. A
 * valid page keeps its non-null items and knows whether it is the last.
 */
package com.symelix.melomusic.core.network.utils

import com.symelix.melomusic.core.network.model.response.LoginResponse
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import com.google.gson.Gson
import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.MeloException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.ServerException
import com.valneria.common.android.SessionExpiredException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** How a server answer becomes a NetworkResult. */
class ApiHandlingsTest {

    /**
     * Bodies come from JSON, so fields left out of the string stay unset, which the missing-data
     * cases rely on.
     */
    private inline fun <reified T> body(json: String): T = Gson().fromJson(json, T::class.java)

    /**
     * A Retrofit error response with the given HTTP code and a body of {}.
     */
    private fun <T> httpError(code: Int): Response<T> =
        Response.error(code, "{}".toResponseBody("application/json".toMediaType()))

    /**
     * Casts to Error, so a Success here throws and fails the test.
     */
    private fun NetworkResult<*>.exception() = (this as NetworkResult.Error).exception

    @Test
    fun httpErrorsMapToTheSessionAndServerExceptions() = runBlocking {
        // 401 and 403 both count as an expired session.
        assertEquals(SessionExpiredException, handleResponse({ httpError<Any>(401) }) { it }.exception())
        assertEquals(SessionExpiredException, handleResponse({ httpError<Any>(403) }) { it }.exception())
        assertEquals(ServerException, handleMeloResponse({ httpError<MeloResponse<String>>(503) }) { it }.exception())
        // A 404 only has to be some MeloException; the exact type is not pinned down.
        assertTrue(handlePaginationResponse({ httpError<PaginationResponse<String>>(404) }) { it }.exception() is MeloException)
    }

    @Test
    fun aFailingStatusInTheBodyFailsTheCallWithTheServerMessage() = runBlocking {
        // HTTP 200 with status 400 in the body fails, and the exception carries the body's
        // message.
        val login = handleResponse({ Response.success(body<LoginResponse>("""{"status":400,"message":"Wrong password"}""")) }) { it }
        assertEquals("Wrong password", login.exception().message)

        // A status of false fails with the message, while 200.0 below succeeds, so the helper
        // accepts both shapes.
        val melo = handleMeloResponse({ Response.success(MeloResponse("x", false, "Not allowed")) }) { it }
        assertEquals("Not allowed", melo.exception().message)

        // On success the mapper runs, so "x" becomes Success("X").
        val ok = handleMeloResponse({ Response.success(MeloResponse("x", 200.0, "")) }) { it.uppercase() }
        assertEquals(NetworkResult.Success("X"), ok)
    }

    @Test
    fun anEmptyBodyOrMissingDataIsInvalidData() = runBlocking {
        // A successful HTTP response whose body is null.
        assertTrue(handleResponse({ Response.success<Any>(null) }) { it }.exception() is InvalidDataException)
        // Status 200 but no data field.
        assertTrue(handleMeloResponse({ Response.success(body<MeloResponse<String>>("""{"status":200}""")) }) { it }.exception() is InvalidDataException)
        // Data is present but there is no meta.pagination, so the page is still invalid.
        val noPagination = handlePaginationResponse({ Response.success(body<PaginationResponse<String>>("""{"data":["a"],"status":200}""")) }) { it }
        assertTrue(noPagination.exception() is InvalidDataException)
    }

    @Test
    fun aPageKeepsItsItemsAndPagination() = runBlocking {
        // Page 2 of 2, with a null among its three items.
        val page = handlePaginationResponse({
            Response.success(body<PaginationResponse<String>>(
                """{"data":["a",null,"b"],"status":200,"meta":{"pagination":{"total":12,"count":2,"per_page":10,"current_page":2,"total_pages":2}}}"""
            ))
        }) { it.uppercase() } as NetworkResult.Success
        // The null item is left out and the other two are mapped.
        assertEquals(listOf("A", "B"), page.data.data)
        // current_page equals total_pages, so there is no next page and this is the last one.
        assertEquals(null, page.data.nextPage)
        assertTrue(page.data.isLastPage)
    }
}
