/*
 * Shows mobile partner logos in an Android list or spinner. Each row inflates an item layout and
 * sets its image by the Partner value at that position. setData replaces the backing list in place
 * and tells the adapter to redraw.
 */
package com.symelix.melomusic.features.ringtune

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.symelix.melomusic.R
import com.symelix.melomusic.core.model.Partner

/**
 * The ArrayAdapter is given this same list, so the in-place changes made by setData are what the
 * base class counts and returns.
 */
class PartnerAdapter(context: Context, private val dataList: MutableList<Partner>) :
    ArrayAdapter<Partner>(context, 0, dataList) {

    constructor(context: Context) : this(context, mutableListOf())

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is offered and inflates the layout only when none is.
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.item_ringtune_partner, parent, false
        )

        val partner = dataList[position]
        // This when has no else branch, so a new Partner value will not compile until it gets a
        // logo here.
        val logoRes = when (partner) {
            Partner.MPT -> com.symelix.melomusic.design.R.drawable.ringtune_mpt
            Partner.Ooredoo -> com.symelix.melomusic.design.R.drawable.ringtune_ooredoo
            Partner.Atom -> com.symelix.melomusic.design.R.drawable.ringtune_atom
            Partner.MyTel -> com.symelix.melomusic.design.R.drawable.ringtune_mytel
        }
        view.findViewById<ImageView>(R.id.iv_partner_logo).setImageResource(logoRes)

        return view
    }

    fun setData(newDataList: List<Partner>) {
        // Clearing and refilling keeps the list object the base adapter holds, which a new list
        // would not.
        dataList.clear()
        dataList.addAll(newDataList)
        notifyDataSetChanged()
    }
}
