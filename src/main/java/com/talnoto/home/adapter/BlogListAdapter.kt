/*
 * Lists blog articles as cards with a title, short description, formatted date and image, and
 * opens the article's details screen when a card is tapped. setData swaps in a whole new list and
 * redraws every row. Each bind reads the current dataList by position.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoto.R
import com.talnoto.home.activity.BlogDetailsActivity
import com.talnoto.home.model.response.BlogListResponse
import com.talnoto.utility.MyUtils

class BlogListAdapter(
    val context: Context,
    var dataList: List<BlogListResponse.Datum>
) :
    RecyclerView.Adapter<BlogListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardParent: CardView = itemView.findViewById(R.id.cardParent)
        val blogPhoto: ImageView = itemView.findViewById(R.id.blogPhoto)
        val txtHeader: TextView = itemView.findViewById(R.id.txtHeader)
        val txtSubHeader: TextView = itemView.findViewById(R.id.txtSubHeader)
        val txtDate: TextView = itemView.findViewById(R.id.txtDate)
    }

    var onItemClick: ((data: BlogListResponse.Datum) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtHeader.text = dataList[position].title
        holder.txtSubHeader.text = dataList[position].shortDescription
        // The timestamp is passed to MyUtils with yyyy-MM-dd'T'HH:mm:ss as the input pattern and
        // "MMMM dd, yyyy" as the output pattern. A null blogDate sets null text, which clears any
        // date left over from a recycled row.
        holder.txtDate.text = dataList[position].blogDate?.let {
            MyUtils.dateFormatWithCurrentLocale(
                "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy", it
            )
        }

        // no_image shows while the image loads and stays if loading fails; a loaded image fades in
        // with a cross-fade.
        Glide.with(context).load(dataList[position].imageLink)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .transition(DrawableTransitionOptions.withCrossFade()).into(holder.blogPhoto)

        holder.cardParent.setOnClickListener { v ->
            val intent = Intent(context, BlogDetailsActivity::class.java)
            // The article id is turned into text and sent under the key read from the articles_id
            // string resource, so the receiving screen needs that same key.
            intent.putExtra(
                context.resources.getString(R.string.articles_id),
                "${dataList[position].blogArticlesID}"
            )
            context.startActivity(intent)
        }
    }

    fun setData(list: List<BlogListResponse.Datum>) {
        // notifyDataSetChanged rebinds every row because no per-item changes are worked out.
        dataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.card_item_blog, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
