/*
 * Supplies one inflated row per document for a list or grid widget and labels each row with the
 * document's name. The inflater is fetched lazily, and a row view handed back by the widget is
 * reused instead of being inflated again.
 */
package com.calsavia.socienta.presentation.home.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.model.documents.AbstractDocument

class GridAttachmentsAdapter(private val items: List<AbstractDocument>) :
    BaseAdapter() {
    /**
     * Fetched from the application-wide context on the first getView call and kept for every later
     * call.
     */
    private var layoutInflater: LayoutInflater? = null
    override fun getCount(): Int {
        return items.size
    }

    /**
     * Positions at or past the end give null instead of throwing.
     */
    override fun getItem(position: Int): Any? {
        return if (items.size > position) items[position] else null
    }

    /**
     * The id is the position itself, and positions at or past the end give -1.
     */
    override fun getItemId(position: Int): Long {
        return if (items.size > position) position.toLong() else -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        if (layoutInflater == null) {
            layoutInflater =
                Socienta.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.large_pdf_item, null)
        }

        val title = convertView?.findViewById<TextView>(R.id.pdfName)
        if (title != null) {
            // A document with no name shows empty text.
            title.text=items[position]?.name ?: ""
        }

        return convertView!!
    }
}
