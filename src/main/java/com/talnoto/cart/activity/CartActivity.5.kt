package com.talnoto.cart.activity

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.cart.Adapters.AdapterButtonsQuantity
import com.talnoto.cart.Adapters.ImageAdapter
import com.talnoto.cart.model.GetCartItemsModel
import com.talnoto.databinding.DialogeEditQuantityBinding
import com.talnoto.utility.MyUtils
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Locale

class CartActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var mContext: Context


    /**
     * Builds and shows the edit-quantity bottom sheet for list[innerItemPos]. innerItemPos must be
     * a valid index, and each item's color must be non-empty and its productQuantity and
     * cartQuantity non-null, or the !! and substring calls throw.
     */
    fun EditCountityDialoge(
        list: List<GetCartItemsModel.CardItems>,
        innerItemPos: Int,
        outerItemPos: Int
    ) {
        // Page shown in the dialog, shared by the pager listener and both arrows
        val currentPos = Ref.IntRef()
        currentPos.element = innerItemPos
        // Quantity picked in the button grid
        val quantity = Ref.IntRef()
        // Quantity stays 0 until a grid button is tapped, so onAddToCartClick sees 0 if the user
        // never picks one.
        val binding = DialogeEditQuantityBinding.inflate(layoutInflater)

        editDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        editDialog.setContentView(binding.root)
        editDialog.setCancelable(true)
        // The sheet is forced to expanded on show; otherwise a tall dialog would open collapsed at
        // its peek height.
        editDialog.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val parentLayout = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(
                parentLayout!!
            )
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.addBottomSheetCallback(EditDialogSheetCallback())
        }


        binding.txtSqu.text = "SKU" + list[innerItemPos].sku
        binding.etQuantity.setText(list[innerItemPos].cartQuantity.toString())

        binding.ivClose.setOnClickListener { editDialog.dismiss() }

        val adapter = ImageAdapter(mContext, list)
        binding.pager.adapter = adapter
        var currencySymbol =
            MyUtils.getCurrencySymbol(mContext)
        if (currencySymbol.isEmpty()) {
            currencySymbol =
                MyUtils.getCurrencyCode(mContext)
        } else {
            currencySymbol = Html.fromHtml(currencySymbol).toString()
        }
        // Falls back to the rupee sign only when both the symbol and the currency code are empty.
        if (currencySymbol.isNullOrEmpty()) {
            currencySymbol = "\u20b9"
        }
        val price = MyUtils.roundPrice(list[innerItemPos].mrp)
        binding.txtBottomProductPrice.text = "$currencySymbol $price"
        binding.txtBottomProductPrice.setTypeface(Typeface.DEFAULT_BOLD)

        // isDiscounted is compared after toInt(), so any value that converts to 1 shows the
        // struck-through base price, discount text and shake animation; basePrice must then be
        // non-null.
        if (list[innerItemPos].isDiscounted != null && list[innerItemPos].isDiscounted!!.toInt() == 1) {
            val actualPrice =
                MyUtils.roundPrice(list[innerItemPos].basePrice!!)
            binding.txtActualPrice.text = "$currencySymbol $actualPrice"
            binding.txtActualPrice.paintFlags =
                binding.txtActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtDiscount.text = String.format(
                getString(R.string.discount_value),
                list[innerItemPos].skuDiscount.toString()
            )
            binding.txtActualPrice.visibility = View.VISIBLE
            binding.linDiscountValue.visibility = View.VISIBLE
            val av_discount: Animation =
                AnimationUtils.loadAnimation(mContext, R.anim.anim_shake)
            binding.linDiscountValue.startAnimation(av_discount)
        } else {
            binding.txtDiscount.text = ""
            // INVISIBLE rather than GONE keeps the price row's space, so the layout does not jump
            // between discounted and undiscounted pages.
            binding.linDiscountValue.visibility = View.INVISIBLE
            binding.txtActualPrice.visibility = View.INVISIBLE
            binding.linDiscountValue.clearAnimation()
        }


        // Shows the color with only its first letter in upper case, e.g. "rED" becomes "Red".
        binding.text.text =
            "" + list[innerItemPos].color!!.substring(0, 1).uppercase(Locale.getDefault()) +
                    list[innerItemPos].color!!.substring(1).lowercase(
                Locale.getDefault()
            )
        binding.pager.setCurrentItem(currentPos.element, true)
        // Grid height tracks how many quantity buttons there are at six per row: more than 12
        // buttons gets the tallest size, 6 or fewer one row, 7 to 12 the middle size.
        if (list[currentPos.element].productQuantity!! > 12) {
            val lp = binding.rv.layoutParams
            lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
            binding.rv.layoutParams = lp
        } else if (list[currentPos.element].productQuantity!! <= 6) {
            val lp = binding.rv.layoutParams
            lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
            binding.rv.layoutParams = lp
        } else {
            val lp = binding.rv.layoutParams
            lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
            binding.rv.layoutParams = lp
        }
        hideAndShowPrevNextArrow(list, binding, currentPos.element)
        // The listener shares currentPos and quantity with the arrow handlers, so a swipe and an
        // arrow tap move the same position.
        binding.pager.setOnPageChangeListener(
            EditDialogPageListener(currentPos, list, binding, this, quantity)
        )
        // The stock flag is a stored preference, not a field of the item, so every page in the
        // dialog shows or hides the grid together.
        if (MyUtils.getPref(
                this, resources.getString(R.string.shp_is_in_stock),
                "1"
            ) == "1"
        ) {
            binding.rv.visibility = View.VISIBLE
        } else {
            binding.rv.visibility = View.GONE
        }
        binding.ivRight.setOnClickListener {
            // innerItemPos is passed as itemPos, so the grid built there preselects the opened
            // item's cartQuantity, not the newly shown item's.
            onNextArrowClick(currentPos, list, binding, this, innerItemPos, quantity, it)
        }
        binding.ivLeft.setOnClickListener {
            // Already on the first page: the position stays the same and only the pager, grid
            // height and arrows are refreshed.
            if (currentPos.element > 0) {
                currentPos.element--
                binding.text.text =
                    "" + list[currentPos.element].color!!.substring(0, 1)
                        .uppercase(Locale.getDefault()) + list[currentPos.element].color!!
                        .substring(1).lowercase(Locale.getDefault())

                // Builds buttons 1..productQuantity; the break at i == size stops the loop before
                // i++ can overflow when size is Int.MAX_VALUE. A size of 0 or less gives an empty
                // grid.
                val plist: ArrayList<Int> = ArrayList()
                var i = 1
                val size = list[currentPos.element].productQuantity!!.toInt()
                while (i <= size) {
                    plist.add(i)
                    if (i == size) break
                    i++
                }
                val adapter =
                    AdapterButtonsQuantity(
                        this@CartActivity,
                        plist,
                        list[innerItemPos].cartQuantity!!.toInt(),
                        object : AdapterButtonsQuantity.OnEventListener {
                            override fun onRemoveClick(position: Int?) {
                                // Tapping a button stores its value as the chosen quantity and
                                // mirrors it in the text field.
                                quantity.element = position!!
                                binding.etQuantity.setText(quantity.element.toString())
                            }
                        })
                binding.rv.adapter = adapter
            }

            // Setting the pager item fires onPageSelected only when the page changes, and that
            // handler rebuilds the grid again.
            binding.pager.setCurrentItem(currentPos.element, true)
            if (list[currentPos.element].productQuantity!! > 12) {
                val lp = binding.rv.layoutParams
                lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                binding.rv.layoutParams = lp
            } else if (list[currentPos.element].productQuantity!! <= 6) {
                val lp = binding.rv.layoutParams
                lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                binding.rv.layoutParams = lp
            } else {
                val lp = binding.rv.layoutParams
                lp.height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                binding.rv.layoutParams = lp
            }
            hideAndShowPrevNextArrow(list, binding, currentPos.element)
        }
        // Six columns per row; the height rules above assume this count.
        binding.rv.layoutManager = GridLayoutManager(this, 6)
        val list1: ArrayList<Int> = ArrayList()
        var i = 1
        // The first grid is built from the opened item; later pages rebuild it in the arrow
        // handlers and the page listener.
        val size = list[innerItemPos].productQuantity!!.toInt()
        while (i <= size) {
            list1.add(i)
            if (i == size) break
            i++
        }
        val adapterButtonsQuantity =
            AdapterButtonsQuantity(this@CartActivity, list1,
                list[innerItemPos].cartQuantity!!.toInt(),
                object : AdapterButtonsQuantity.OnEventListener {
                    override fun onRemoveClick(position: Int?) {
                        quantity.element = position!!
                        binding.etQuantity.setText(quantity.element.toString())
                    }
                })
        binding.rv.adapter = adapterButtonsQuantity
        // Add-to-cart uses innerItemPos, the item the dialog was opened for, even after paging to
        // another item.
        binding.layoutAddcart.setOnClickListener {
            onAddToCartClick(binding, this, list, innerItemPos, quantity, outerItemPos, it)
        }

        if (MyUtils.getPref(
                this, resources.getString(R.string.shp_is_in_stock),
                "1"
            ) == "1"
        ) {
            binding.rv.visibility = View.VISIBLE//in stock
        } else {
            binding.rv.visibility = View.GONE //out of stock
        }

        editDialog.show()
    }

    /**
     * Shows only the arrows that lead to an existing page; with one item both stay hidden. It also
     * resets the quantity field to that page's cartQuantity, replacing any value picked before
     * paging.
     */
    fun hideAndShowPrevNextArrow(
        list: List<GetCartItemsModel.CardItems>,
        binding: DialogeEditQuantityBinding,
        position: Int
    ) {
        // Checked first because with one item position 0 is also the last index.
        if (list.size == 1) {
            binding.ivLeft.visibility = View.GONE
            binding.ivRight.visibility = View.GONE
        } else if (position == 0) {
            binding.ivLeft.visibility = View.GONE
            binding.ivRight.visibility = View.VISIBLE
        } else if (position == list.size - 1) {
            binding.ivLeft.visibility = View.VISIBLE
            binding.ivRight.visibility = View.GONE
        } else {
            binding.ivLeft.visibility = View.VISIBLE
            binding.ivRight.visibility = View.VISIBLE
        }
        binding.etQuantity.setText(list[position].cartQuantity.toString())
    }

    /**
     * Mirrors the left arrow: it steps forward only when a next page exists, then syncs the pager,
     * grid height and arrows.
     */
    private fun onNextArrowClick(
        currentPos: Ref.IntRef,
        list: List<GetCartItemsModel.CardItems>,
        binding: DialogeEditQuantityBinding,
        activity: CartActivity,
        itemPos: Int,
        qty: Ref.IntRef,
        view: View
    ) {
        if (currentPos.element < list.size - 1) {
            currentPos.element++
            binding.text.text =
                "" + list[currentPos.element].color!!.substring(0, 1)
                    .uppercase(Locale.getDefault()) + list[currentPos.element].color!!.substring(1)
                    .lowercase(Locale.getDefault())
            val plist: ArrayList<Int> = ArrayList()
            var j = 1
            val size = list[currentPos.element].productQuantity!!.toInt()
            while (j <= size) {
                plist.add(j)
                if (j == size) break
                j++
            }
            val adapter = AdapterButtonsQuantity(
                activity,
                plist,
                list[itemPos].cartQuantity!!.toInt(),
                object : AdapterButtonsQuantity.OnEventListener {
                    override fun onRemoveClick(position: Int?) {
                        qty.element = position!!
                        binding.etQuantity.setText(qty.element.toString())
                    }
                })
            binding.rv.adapter = adapter
        }
        // Runs even when the last page is already shown, so the view state is reapplied unchanged.
        binding.pager.setCurrentItem(currentPos.element, true)
        if (list[currentPos.element].productQuantity!! > 12) {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
            binding.rv.layoutParams = lp
        } else if (list[currentPos.element].productQuantity!! <= 6) {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
            binding.rv.layoutParams = lp
        } else {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
            binding.rv.layoutParams = lp
        }
        hideAndShowPrevNextArrow(list, binding, currentPos.element)
    }

}

/**
 * Keeps no state; the collapsed branch is empty, so state changes have no effect.
 */
internal class EditDialogSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {}
        }
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

/**
 * Keeps the shared position in step with swipes and rebuilds the color label, quantity grid, grid
 * height and arrows for the newly selected item.
 */
private class EditDialogPageListener(
    private val currentPos: Ref.IntRef,
    private val list: List<GetCartItemsModel.CardItems>,
    private val binding: DialogeEditQuantityBinding,
    private val activity: CartActivity,
    private val qty: Ref.IntRef
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        currentPos.element = position
        binding.text.text =
            "" + list[currentPos.element].color!!.substring(0, 1).uppercase(Locale.getDefault()) +
                    list[currentPos.element].color!!.substring(1).lowercase(Locale.getDefault())
        val plist: ArrayList<Int> = ArrayList()
        var i = 1
        val size = list[currentPos.element].productQuantity!!.toInt()
        while (i <= size) {
            plist.add(i)
            if (i == size) {
                break
            }
            i++
        }
        val adapter = AdapterButtonsQuantity(
            activity,
            plist,
            list[position].cartQuantity!!.toInt(),
            object : AdapterButtonsQuantity.OnEventListener {
                override fun onRemoveClick(quan: Int?) {
                    qty.element = quan!!
                    binding.etQuantity.setText(qty.element.toString())
                }
            })
        binding.rv.adapter = adapter
        // The pager is already at this page, so this call does not fire onPageSelected again.
        binding.pager.setCurrentItem(currentPos.element, true)
        if (list[currentPos.element].productQuantity!! > 12) {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
            binding.rv.layoutParams = lp
        } else if (list[currentPos.element].productQuantity!! <= 6) {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
            binding.rv.layoutParams = lp
        } else {
            val lp = binding.rv.layoutParams
            lp.height = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
            binding.rv.layoutParams = lp
        }
        activity.hideAndShowPrevNextArrow(list, binding, position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
