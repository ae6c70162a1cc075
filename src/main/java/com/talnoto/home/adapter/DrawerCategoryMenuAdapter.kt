/*
 * Binds category entries to drawer rows, and one row whose name is "Sales Corner" gets a special
 * look: bold white text, a visible shaking discount badge and a gradient background that slides
 * across the row. Each bind first clears any shine listener and animator the holder already
 * carries, and onViewRecycled does the same. This way an endless animator never outlives the row
 * it was started for. The ViewHolder keeps those two objects so this cleanup can reach them across
 * binds, and taps go out through the optional onItemClick callback with the bound entry.
 */
package com.talnoto.home.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.home.model.response.GetCategoryRes

class DrawerCategoryMenuAdapter(val context: Context, val dataList: ArrayList<GetCategoryRes.Datum>

) :
    RecyclerView.Adapter<DrawerCategoryMenuAdapter.ViewHolder>() {
    /**
     * While this is null, taps are ignored; the caller sets it to receive the tapped entry.
     */
    var onItemClick: ((GetCategoryRes.Datum) -> Unit)? = null


    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // This runs before either branch, so a reused holder that showed the shine for another row
        // stops animating before it is drawn again.
        clearShine(holder)
        holder.txtCategoryName?.text = dataList[position].categoryName
        // The special look is chosen only by an exact, case-sensitive match on the category name.
        if(dataList[position].categoryName=="Sales Corner"){
            holder.txtCategoryName.setTypeface(holder.txtCategoryName.typeface, Typeface.BOLD)
            holder.txtCategoryName.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.ivArrow.setColorFilter(ContextCompat.getColor(context, R.color.white));
            holder.linDiscountValue.visibility= View.VISIBLE
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
            holder.linDiscountValue.startAnimation(animation);

            // The four color stops alternate between two colors from left to right. The drawable
            // is later sized wider than the row, so only a slice of it shows at a time.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    -0x5b00,
                    -0x10000,
                    -0x5b00,
                    -0x10000
                )
            )
            holder.relvParent.background = drawable
            // The bounds depend on the row width, so they are set once layout gives a size. The
            // listener and animator from an earlier bind are removed before new ones are added.
            val listener = View.OnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
                drawable.setBounds(-2 * v.width, 0, v.width, v.height)
                // Layout can change many times, so any running animator is cancelled before a new
                // one is built for the new width.
                holder.shineAnimator?.cancel()
                // For a 300 px row, the bounds start at -600..300 and the animator runs from 0 to
                // 600, ending at 0..900. The visible 0..300 window sweeps across the gradient and
                // then jumps back.
                val va = ValueAnimator.ofInt(0, 2 * v.width)
                // Slide the gradient across the row to create a moving shine
                va.addUpdateListener { animation ->
                    drawable.setBounds(
                        -2 * v.width + (animation.getAnimatedValue() as Int),
                        0,
                        v.width + (animation.getAnimatedValue() as Int),
                        v.height
                    )
                }
                // With RESTART and INFINITE, each 4000 ms cycle starts again from the left instead
                // of reversing, and the linear interpolator keeps the speed constant.
                va.setRepeatMode(ValueAnimator.RESTART)
                va.interpolator = LinearInterpolator()
                va.repeatCount = ValueAnimator.INFINITE
                va.duration = 4000
                va.start()
                holder.shineAnimator = va
            }
            // The listener is kept on the holder so that clearShine can remove it on the next bind
            // or on recycle.
            holder.layoutListener = listener
            holder.relvParent.addOnLayoutChangeListener(listener)
        }else{
            // Holders are reused between rows, so the colors, background and badge set in the
            // other branch are reset here.
            holder.txtCategoryName.setTextColor(ContextCompat.getColor(context, R.color.gray_1100))
            holder.ivArrow.setColorFilter(ContextCompat.getColor(context, R.color.colorPremiumBlack));
            holder.relvParent.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
            holder.linDiscountValue.visibility= View.GONE
            // The badge animation is cleared here. The bold typeface stays on the view.
            holder.linDiscountValue.clearAnimation()
        }
        // Setting the listener on each bind replaces the previous one, so one tap gives one
        // callback.
        holder.relvParent?.setOnClickListener {
            onItemClick?.invoke(dataList[position])
        }
    }

    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_card_drawer_category_menu, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Without this, the infinite animator would keep running on a row that has left the screen.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        clearShine(holder)
    }

    /**
     * Each step is null-safe for a holder that never showed the shine. Both fields are set back to
     * null, so a second call does nothing.
     */
    private fun clearShine(holder: ViewHolder) {
        holder.layoutListener?.let { holder.relvParent.removeOnLayoutChangeListener(it) }
        holder.layoutListener = null
        holder.shineAnimator?.cancel()
        holder.shineAnimator = null
    }

    /**
     * The holder looks up its views once at creation. The last two fields are filled only while
     * the row shows the shine.
     */
    class ViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)
        val txtCategoryName: TextView = itemView.findViewById(R.id.txtCategoryName)
        val relvParent: RelativeLayout = itemView.findViewById(R.id.relvParent)
        var linDiscountValue: LinearLayout = itemView.findViewById(R.id.linDiscountValue)
        var layoutListener: View.OnLayoutChangeListener? = null
        var shineAnimator: ValueAnimator? = null

    }
}
