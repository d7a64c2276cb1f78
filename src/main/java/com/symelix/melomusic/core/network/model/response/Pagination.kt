/*
 * Holds paging counts and links; the snake_case property names also serve as the JSON keys.
 */
package com.symelix.melomusic.core.network.model.response

data class Pagination(
	val total : Int?,
	val count : Int?,
	val per_page : Int?,
	val current_page : Int?,
	val total_pages : Int?,
	val links : Links?,
	val start_index : Int?
)
