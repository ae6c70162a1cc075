/*
 * Binds a list of FAQ entries to expandable RecyclerView rows, each with a question header, an
 * HTML answer footer and up to three video slots. onCreateViewHolder inflates a row and ViewHolder
 * looks up its views. onBindViewHolder then fills those views from the entry at that position and
 * turns each video link into an id, which feeds a thumbnail and a player launch. Expansion state
 * lives in each entry's isExpanded flag, which the adapter only reads. Header taps are reported
 * through isExpandedClick so the owner can change the flag and rebind.
 */
package com.talnoto.faq.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.faq.model.GetFAQResponce
import com.talnoto.home.activity.VideoPlayerActivity
import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * dataList is read by position on every bind and for getItemCount, so the rows only match it after
 * the owner changes it and calls a notify method.
 */
class FAQAdapter(
    val context: Context,
    val dataList: ArrayList<GetFAQResponce.FAQDatum>
): RecyclerView.Adapter<FAQAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.txtQuestion?.text = dataList[position].question

        // From API 24 the two-argument fromHtml is used with compact mode, which puts less space
        // between block elements; older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.txtAns?.text = Html.fromHtml(dataList[position].answer, Html.FROM_HTML_MODE_COMPACT)
        } else {
            viewHolder.txtAns?.text = Html.fromHtml(dataList[position].answer)
        }

        // Both branches set visibility because holders are recycled: a row that showed this video
        // slot must be hidden again when it is rebound to an entry without a link.
        if(!dataList[position].videoLink1.isNullOrEmpty()) {
            viewHolder.linvideo1?.visibility = View.VISIBLE
            viewHolder.tvFirstDes?.text = dataList[position].videoDescription1

            try {
                if (!dataList[position].videoLink1.isNullOrEmpty()) {
                    val videoId = if (dataList[position].videoLink1 != null) {
                        // Links 1 and 3 go through the regex parser, which accepts links with or
                        // without a scheme and does not throw; link 2 below uses the query parser.
                        extractYoutubeId_(dataList[position].videoLink1!!).toString()
                    } else {
                        null
                    }
                    Log.e("VideoId is->", "" + videoId)

                    // The thumbnail is loaded from YouTube's image host, keyed by the extracted
                    // id.
                    val imageUrl = "https://img.youtube.com/vi/$videoId/0.jpg"
                    Glide.with(context).load(imageUrl).into(viewHolder.ivFirstVideo)
                    // The listener captures videoId from this bind, so a recycled row gets a new
                    // listener with the new id on its next bind.
                    viewHolder.linvideo1?.setOnClickListener {
                        val intent =
                            Intent(context, VideoPlayerActivity::class.java)
                        intent.putExtra(
                            context.resources.getString(R.string.bundle_video_id),
                            videoId.toString()
                        )
                        intent.putExtra(
                            context.resources.getString(R.string.bundle_header),
                            context.resources.getString(R.string.faq)
                        )
                        context.startActivity(intent)
                    }
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }else{
            viewHolder.linvideo1?.visibility = View.GONE
        }

        // Expanded rows turn the arrow to 180 degrees and show the answer footer. Both branches
        // set the typeface, so a recycled holder does not keep the bold or plain style of its
        // previous entry.
        if(dataList[position].isExpanded) {
            viewHolder.ivArrow?.let { rotateAnimationOnArrow(0.0f, 180.0f, it) }
            viewHolder.linFooter.visibility = View.VISIBLE
            viewHolder.txtQuestion?.setTextColor(context.resources.getColor(R.color.gray_1100))
            viewHolder.txtQuestion?.typeface = Typeface.DEFAULT_BOLD
        }else{
            // Collapsing uses a zero-length rotation back to 0. An arrow left at 180 by fillAfter
            // on a recycled holder therefore snaps back at once instead of animating while the
            // list scrolls.
            viewHolder.ivArrow?.let { rotateClearArrow(180.0f, 0.0f, it) }
            viewHolder.linFooter?.visibility = View.GONE
            viewHolder.txtQuestion?.setTextColor(context.resources.getColor(R.color.gray_1100))
            viewHolder.txtQuestion?.typeface = Typeface.DEFAULT
        }

        if(!dataList[position].videoLink2.isNullOrEmpty()){
            viewHolder.linvideo2?.visibility = View.VISIBLE
            viewHolder.tvSectDes?.text = dataList[position].videoDescription2

            try {
                if (!dataList[position].videoLink2.isNullOrEmpty()) {
                    val videoId = if (dataList[position].videoLink2 != null) {
                        // This slot uses the query parser. A link without a scheme throws
                        // MalformedURLException, and a youtu.be short link has no query, so it
                        // yields null.
                        extractYoutubeId(dataList[position].videoLink2!!).toString()
                    } else {
                        null
                    }
                    Log.e("VideoId is->", "" + videoId)

                    val imageUrl = "https://img.youtube.com/vi/$videoId/0.jpg"
                    Glide.with(context).load(imageUrl).into(viewHolder.ivSecVideo)
                    viewHolder.linvideo2?.setOnClickListener {
                        val intent =
                            Intent(context, VideoPlayerActivity::class.java)
                        intent.putExtra(
                            context.resources.getString(R.string.bundle_video_id),
                            videoId.toString()
                        )
                        intent.putExtra(
                            context.resources.getString(R.string.bundle_header),
                            context.resources.getString(R.string.faq)
                        )
                        context.startActivity(intent)
                    }
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }else{
            viewHolder.linvideo2?.visibility = View.GONE
        }

        if(!dataList[position].videoLink3.isNullOrEmpty()){
            viewHolder.linvideo3?.visibility = View.VISIBLE
            viewHolder.tvThirdDes?.text = dataList[position].videoDescription3

            try {
                if (!dataList[position].videoLink3.isNullOrEmpty()) {
                    val videoId = if (dataList[position].videoLink3 != null) {
                        extractYoutubeId_(dataList[position].videoLink3!!).toString()
                    } else {
                        null
                    }
                    Log.e("VideoId is->", "" + videoId)

                    val imageUrl = "http://img.youtube.com/vi/$videoId/0.jpg"
                    Glide.with(context).load(imageUrl).into(viewHolder.ivThirdVideo)
                    viewHolder.linvideo3?.setOnClickListener {
                        val intent =
                            Intent(context, VideoPlayerActivity::class.java)
                        intent.putExtra(
                            context.resources.getString(R.string.bundle_video_id),
                            videoId.toString()
                        )
                        intent.putExtra(
                            context.resources.getString(R.string.bundle_header),
                            context.resources.getString(R.string.faq)
                        )
                        context.startActivity(intent)
                    }
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }else{
            viewHolder.linvideo3?.visibility = View.GONE
        }

        // At click time the listener reads dataList[position], using the position from this bind,
        // and passes the opposite of the current flag. The adapter never sets isExpanded itself.
        viewHolder.linHeader?.setOnClickListener {
            if(dataList[position].isExpanded) {
                isExpandedClick?.invoke(dataList[position], position, false)
            } else {
                isExpandedClick?.invoke(dataList[position], position, true)
            }
        }
    }

    @Throws(MalformedURLException::class)
    fun extractYoutubeId(url: String): String? {
        var id: String? = null
        val uri = URL(url)
        val query = uri.query ?: return id
        val pairs = query.split("&".toRegex()).toTypedArray()
        for (item in pairs) {
            val def = item.split("=".toRegex()).toTypedArray()
            if (def[0] == "v") {
                id = def[1]
            }
        }
        return id
    }

    // Matches youtube.com and youtu.be links and captures the 11-character video id
    @Throws(MalformedURLException::class)
    fun extractYoutubeId_(url: String): String? {
        // The pattern is compiled on every call. find() searches anywhere in the string and takes
        // exactly 11 id characters, so youtu.be/abcdefghijk?t=5 captures abcdefghijk and ignores
        // the rest. No match returns null.
        val pattern: Pattern = Pattern.compile("(?:https?://)?(?:www\\.)?(?:youtube\\.com/(?:[^/]+/.+/|(?:v|e(?:mbed)?)?/|.*[?&]v=)|youtu\\.be/)([a-zA-Z0-9_-]{11})")
        val matcher: Matcher = pattern.matcher(url)
        return if (matcher.find()) {
            matcher.group(1)
        } else {
            null
        }
    }

    /**
     * Turns the arrow about its own centre over 200 ms with deceleration. fillAfter keeps the end
     * angle after the animation finishes, since a view animation does not change the view's real
     * rotation.
     */
    fun rotateAnimationOnArrow(fromDegree:Float, toDegree:Float, imageView: ImageView){
        try {
            val rotate =
                RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.interpolator = DecelerateInterpolator()
            rotate.repeatCount = 0
            rotate.duration = 200
            rotate.fillAfter = true
            imageView.startAnimation(rotate)
        }catch (e:Exception){
            e.stackTrace
        }
    }

    fun rotateClearArrow(fromDegree:Float, toDegree:Float, imageView: ImageView){
        try {
            val rotate =
                RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.interpolator = DecelerateInterpolator()
            rotate.repeatCount = 0
            // A zero duration makes this an immediate jump to toDegree, which fillAfter then
            // holds.
            rotate.duration = 0
            rotate.fillAfter = true
            imageView.startAnimation(rotate)
        }catch (e:Exception){
            e.stackTrace
        }
    }

    var onItemClick: ((GetFAQResponce.FAQDatum) -> Unit)? = null
    /**
     * Receives the entry, its adapter position and the requested new expanded state. While it is
     * null, header taps do nothing.
     */
    var isExpandedClick: ((GetFAQResponce.FAQDatum,Int,Boolean) -> Unit)? = null

    /**
     * The nullable fields tolerate a layout without that id. The non-null fields (linFooter and
     * the three thumbnails) make construction fail with a NullPointerException if their id is
     * missing from row_item_faq_data.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linHeader: LinearLayout? = itemView.findViewById(R.id.linHeader)
        val linFooter:LinearLayout = itemView.findViewById(R.id.linFooter)
        val linvideo1:LinearLayout? = itemView.findViewById(R.id.linvideo1)
        val linvideo2:LinearLayout? = itemView.findViewById(R.id.linvideo2)
        val linvideo3:LinearLayout? = itemView.findViewById(R.id.linvideo3)
        val ivArrow: ImageView? = itemView.findViewById(R.id.ivArrow)
        val ivFirstVideo: ImageView = itemView.findViewById(R.id.ivFirstVideo)
        val ivSecVideo: ImageView = itemView.findViewById(R.id.ivSecVideo)
        val ivThirdVideo: ImageView = itemView.findViewById(R.id.ivThirdVideo)
        val txtQuestion: TextView? = itemView.findViewById(R.id.txtQuestion)
        val txtAns: TextView? = itemView.findViewById(R.id.txtAns)
        val tvFirstDes: TextView? = itemView.findViewById(R.id.tvFirstDes)
        val tvSectDes: TextView? = itemView.findViewById(R.id.tvSectDes)
        val tvThirdDes: TextView? = itemView.findViewById(R.id.tvThirdDes)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so RecyclerView can add the row itself, while the parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_faq_data, parent, false)
        return ViewHolder(view)
    }
}
