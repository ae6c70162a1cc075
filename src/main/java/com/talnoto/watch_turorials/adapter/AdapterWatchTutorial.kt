/*
 * Binds each tutorial to a row showing its title, its link and a YouTube thumbnail, and reports
 * taps through callBackOnVideoClick. extractYoutubeId pulls the video id from the link, and that
 * id is used both for the thumbnail address and as the value handed to the callback.
 */
package com.talnoto.watch_turorials.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.watch_turorials.model.GetTutorialsVideos

import java.util.regex.Pattern

class AdapterWatchTutorial(
    var mContext: Context,
    var list: List<GetTutorialsVideos.TutorialVideos>
) :
    RecyclerView.Adapter<AdapterWatchTutorial.TutorialClass>() {
    var layoutInflater = LayoutInflater.from(mContext)
    /**
     * Set by the owning activity; while it is null, taps on a row do nothing.
     */
    var callBackOnVideoClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialClass {
        val layoutView = layoutInflater.inflate(R.layout.row_watch_tutorials, parent, false)
        return TutorialClass(layoutView)
    }

    override fun onBindViewHolder(holder: TutorialClass, position: Int) {
        holder.title.text = list.get(position).title
        holder.youtubeUrl.text = list.get(position).videoLink
        // Clips the thumbnail to the view's outline, so a shaped background trims the image
        // corners.
        holder.videoImg.clipToOutline = true
        val youtubeId = extractYoutubeId(list.get(position).videoLink)
        Log.e("VideoId is->", "" + youtubeId)

        val videoThumbnail = "http://img.youtube.com/vi/${youtubeId}/0.jpg"
        Glide.with(mContext).load(videoThumbnail).into(holder.videoImg)

        holder.cardView.setOnClickListener {
            // A null id is not passed on, since only recognised links yield an id.
            youtubeId?.let { this.callBackOnVideoClick?.invoke(it) }
        }


    }

    override fun getItemCount(): Int {
        return list.size

    }

    inner class TutorialClass(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val frameLayout = itemView.findViewById<FrameLayout>(R.id.frame_layout)
        val videoImg = itemView.findViewById<ImageView>(R.id.video_img)
        val title = itemView.findViewById<TextView>(R.id.title)
        val youtubeUrl = itemView.findViewById<TextView>(R.id.youtube_url)
        val cardView = itemView.findViewById<CardView>(R.id.card)
    }

    companion object {
        /**
         * The lookbehind requires the id to follow watch?v=, /videos/ or embed/, and the match
         * stops at the first #, & or ?. For example, .../watch?v=abc123&t=5 gives abc123 and
         * .../embed/xyz?rel=0 gives xyz. Links without any of those markers, such as short
         * youtu.be links, return null.
         */
        fun extractYoutubeId(ytUrl: String?): String? {
            var vId: String? = null
            val pattern = Pattern.compile(
                "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
            )
            val matcher = pattern.matcher(ytUrl)
            if (matcher.find()) {
                vId = matcher.group()
            }
            return vId
        }
    }

}
