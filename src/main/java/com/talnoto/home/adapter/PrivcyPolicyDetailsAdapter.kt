/*
 * Shows expandable rows, each with a heading and HTML content, inflated from row_item_faq_data.
 * Binding puts the heading in txtQuestion and the parsed HTML in txtAns. It also attaches a header
 * click handler that opens or closes the linFooter section. Each toggle animates the arrow through
 * rotateAnimationOnArrow and switches the heading between bold and normal type. Whether a row is
 * open is not kept in dataList. It is read from the footer's current visibility.
 */
package com.talnoto.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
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

import com.talnoto.R
import com.talnoto.home.model.response.GetPrivcyPolicyDetailsRes

class PrivcyPolicyDetailsAdapter(val context: Context, val dataList: ArrayList<GetPrivcyPolicyDetailsRes.PolicyDetailsDatum>) :
    RecyclerView.Adapter<PrivcyPolicyDetailsAdapter.ViewHolder>() {

    var onItemClick: ((GetPrivcyPolicyDetailsRes.PolicyDetailsDatum) -> Unit)? = null

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder?.txtQuestion?.text = dataList[position].heading
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24 (N), so older
        // versions fall back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder?.txtAns?.text =
                Html.fromHtml(dataList[position].content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            viewHolder?.txtAns?.text = Html.fromHtml(dataList[position].content)
        }

        // The state is read at tap time: a visible footer means the row is open, so this tap
        // closes it, and any other visibility opens it.
        viewHolder.linHeader?.setOnClickListener {
            if (viewHolder?.linFooter?.visibility == View.VISIBLE) {
                // Closing: the arrow turns from 180 back to 0 degrees, matching the angle left by
                // the opening animation.
                viewHolder?.ivArrow?.let { it1 ->
                    rotateAnimationOnArrow(
                        180f,
                        0f,
                        it1
                    )
                }
                viewHolder?.linFooter?.visibility = View.GONE
                viewHolder?.txtQuestion?.setTextColor(context.resources.getColor(R.color.gray_1100))
                // Only the typeface tells the two states apart. The heading colour is the same
                // gray_1100 in both branches.
                viewHolder?.txtQuestion?.setTypeface(Typeface.DEFAULT)
            } else {
                viewHolder?.ivArrow?.let { it1 ->
                    rotateAnimationOnArrow(
                        0f,
                        180f,
                        it1
                    )
                }
                viewHolder.linFooter.visibility = View.VISIBLE
                viewHolder?.txtQuestion?.setTextColor(context.resources.getColor(R.color.gray_1100))
                // Opening makes the heading bold, and the closing branch resets it to the default
                // typeface.
                viewHolder?.txtQuestion?.setTypeface(Typeface.DEFAULT_BOLD)
            }
        }

    }



    /**
     * Turns the image about its own centre (pivot at half its width and height) between the given
     * angles. It runs once for 200 ms and slows toward the end.
     */
    fun rotateAnimationOnArrow(fromDegree: Float, toDegree: Float, imageview: ImageView) {
        try {
            val rotate = RotateAnimation(
                fromDegree,
                toDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.interpolator = DecelerateInterpolator()


            rotate.repeatCount = 0


            rotate.duration = 200
            // Keeps the final angle after the animation ends, so an open row's arrow stays at 180
            // degrees instead of snapping back to its drawn orientation.
            rotate.fillAfter = true

            imageview.startAnimation(rotate)

        } catch (e: Exception) {
            e.stackTrace
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_faq_data, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Finds the header, footer, arrow, heading and answer views once per inflated row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linHeader = itemView.findViewById<LinearLayout>(R.id.linHeader)
        val linFooter = itemView.findViewById<LinearLayout>(R.id.linFooter)
        val ivArrow = itemView.findViewById<ImageView>(R.id.ivArrow)
        val txtQuestion = itemView.findViewById<TextView>(R.id.txtQuestion)
        val txtAns = itemView.findViewById<TextView>(R.id.txtAns)
    }
}
