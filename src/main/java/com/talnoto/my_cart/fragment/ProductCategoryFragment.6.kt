package com.talnoto.my_cart.fragment

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.my_cart.adapter.NoOfQuantityAdapter
import com.talnoto.my_cart.model.responce.NoOfQunatity
import com.talnoto.utility.MyUtils
import kotlinx.coroutines.launch
import java.util.Locale

class ProductCategoryFragment : Fragment(), View.OnClickListener {
    lateinit var mContext: Context
    lateinit var layout_addcart: LinearLayout
    lateinit var bottomAddToQuantity: TextView
    lateinit var txtBottomProductId: TextView
    lateinit var txtActualPrice: TextView
    lateinit var txtBottomProductPrice: TextView
    lateinit var linearOutOfStock: LinearLayout
    lateinit var txtColorName: TextView
    lateinit var quantityArrayList: ArrayList<NoOfQunatity>
    lateinit var rvNoOfQuantity: RecyclerView

    lateinit var etQuntity: EditText
    lateinit var linear: LinearLayout
    lateinit var txtDiscount: TextView
    lateinit var linDiscountValue: LinearLayout
    lateinit var ivDownload: ImageView
    lateinit var ViewPagerImages: ViewPager
    lateinit var ivPrevious: ImageView
    lateinit var ivNext: ImageView
    lateinit var ivCancel: ImageView
    private var isApiCalled: Boolean = false
    var currentPostition: Int = 0

    private fun setupEditQuantityDialog() {
        val view: View =
            layoutInflater.inflate(R.layout.botttomsheet_add_quantity, null)
        addQuantityDialog = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        addQuantityDialog!!.setContentView(view)
        addQuantityDialog!!.setOnDismissListener {
            isApiCalled
        }
        addQuantityDialog!!.setOnShowListener { dialogInterface: DialogInterface ->
            isApiCalled = false
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // The sheet is forced fully expanded on show, so the whole layout is visible without
            // dragging it up.
            val behaviour = BottomSheetBehavior.from(bottomSheet!!);
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(sheet: View, newState: Int) {
                }

                override fun onSlide(sheet: View, slideOffset: Float) {
                }
            })
        }

        txtColorName = addQuantityDialog!!.findViewById<TextView>(R.id.txtColorName)
        bottomAddToQuantity = addQuantityDialog!!.findViewById(R.id.bottomAddToQuantity)
        etQuntity = addQuantityDialog!!.findViewById(R.id.etQuntity)
        tvSelectQty = addQuantityDialog!!.findViewById(R.id.txtSelectQunatity)
        rvNoOfQuantity = addQuantityDialog!!.findViewById(R.id.rvNoOfQuantity)
        linearOutOfStock = addQuantityDialog!!.findViewById(R.id.linearOutOfStock)
        linear = addQuantityDialog!!.findViewById(R.id.linear)
        ViewPagerImages = addQuantityDialog!!.findViewById(R.id.ViewPagerImages)
        layout_addcart = addQuantityDialog!!.findViewById(R.id.layout_addcart)
        linearLayout = addQuantityDialog!!.findViewById(R.id.linear)
        txtBottomProductId = addQuantityDialog!!.findViewById(R.id.txtBottomProductId)
        txtBottomProductPrice = addQuantityDialog!!.findViewById(R.id.txtBottomProductPrice)
        ivDownload = addQuantityDialog!!.findViewById(R.id.ivDownload)
        ivPrevious = addQuantityDialog!!.findViewById(R.id.ivPrevious)
        ivNext = addQuantityDialog!!.findViewById(R.id.ivNext)
        ivCancel = addQuantityDialog!!.findViewById(R.id.ivCancel)
        linDiscountValue = addQuantityDialog!!.findViewById(R.id.linDiscountValue)
        txtDiscount = addQuantityDialog!!.findViewById(R.id.txtDiscount)
        txtActualPrice = addQuantityDialog!!.findViewById(R.id.txtActualPrice)

        ivCancel!!.setOnClickListener {
            addQuantityDialog!!.dismiss()
        }

        ivDownload!!.setOnClickListener {
            // The download runs in the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            val downloadTask = DownloadImageCoroutineTask(this@ProductCategoryFragment)
            lifecycleScope.launch {
                downloadImageBlock(downloadTask)
            }
        }

        ivNext!!.setOnClickListener {
            forNextArrowClickLogic()
        }

        ivPrevious!!.setOnClickListener {
            forPrevArrowClickLogic()
        }

        bottomAddToQuantity!!.setOnClickListener {
            if (etQuntity!!.text.isNotEmpty()) {
                // A quantity of "0" removes the item. It unmarks the colour, zeroes the cart count
                // for the active mode (in-stock or bulk), then calls the cart delete.
                if (etQuntity!!.text.toString() == "0" || etQuntity!!.text.isNullOrEmpty()) {
                    getColorArrayList().get(currentPostition).slected = false
                    if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
                        getColorArrayList().get(currentPostition).cartInStockQuantity = 0
                    } else {
                        getColorArrayList().get(currentPostition).cartBulkQuantity = 0
                    }
                    callingDeleteCart(getColorArrayList().get(currentPostition))
                } else if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
                    CallingInsUpdCartItemAPI(getColorArrayList().get(currentPostition))
                } else if (etQuntity!!.text.toString().toInt() <= 1000) {
                    CallingInsUpdCartItemAPI(getColorArrayList().get(currentPostition))
                } else {
                    MyUtils.showToast(mContext, getString(R.string.val_maximum_qty_should_be_1000))
                }
            } else if (getColorArrayList().get(currentPostition).cartInStockQuantity == 0 && getColorArrayList().get(currentPostition).cartBulkQuantity == 0) {
                MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
            } else {
                callingDeleteCart(getColorArrayList().get(currentPostition))
            }
        }

        // The grid is 6 columns wide. The row-height rules in onPageSelected depend on this count.
        mStaggeredGridMana = StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
        rvNoOfQuantity.layoutManager = mStaggeredGridMana

        qantityAddAdapter = NoOfQuantityAdapter(mContext, quantityArrayList)
        rvNoOfQuantity.adapter = qantityAddAdapter

        qantityAddAdapter.setSelectClick { modelData, position, isSelect ->
            clearColoQuantityList()
            if (isSelect) {
                // Grid positions are zero-based, so the tapped cell means quantity position + 1.
                // With 4 available, tapping position 4 (quantity 5) shows the toast and clears the
                // field.
                if (getColorArrayList().get(currentPostition).quantity!! >= position + 1) {
                    etQuntity.setText("${position + 1}")
                    quantityArrayList[position].selected = true
                } else {
                    clearColoQuantityList()
                    MyUtils.showToast(
                        mContext,
                        "Available quantity is ${getColorArrayList().get(currentPostition).quantity!!}"
                    )
                    etQuntity.setText("")
                }
            } else {
                etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()
        }
        ViewPagerImages!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Every quantity action indexes the colour list with this page position, so the
                // pager and the list must stay in the same order.
                currentPostition = position
                if (MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1") == "1") {
                    hideAndShowBottomViewInStock(position)

                    // Size the quantity grid by how many rows of 6 the available quantity needs
                    if (getColorArrayList().get(currentPostition)!!.quantity!! > 12) {
                        val layoutParams: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        layoutParams.height =
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._112sdp)
                        rvNoOfQuantity.setLayoutParams(layoutParams)
                    } else if (getColorArrayList().get(currentPostition)!!.quantity!! <= 6) {
                        val layoutParams: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        layoutParams.height =
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
                        rvNoOfQuantity.setLayoutParams(layoutParams)
                    } else {
                        val layoutParams: ViewGroup.LayoutParams = rvNoOfQuantity.getLayoutParams()
                        layoutParams.height =
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._95sdp)
                        rvNoOfQuantity.setLayoutParams(layoutParams)
                    }
                    // The list is rebuilt before preselecting, so the cell for the current cart
                    // quantity exists when it is marked.
                    setNoOfQuantityArrayList(getColorList().get(currentPostition).quantity!!)
                    forPreselectedColorNo(getColorList().get(currentPostition).cartInStockQuantity!!)
                } else {
                    (if (getColorList().get(currentPostition).cartBulkQuantity!! != 0) {
                        etQuntity.setText(
                            getColorList().get(
                                currentPostition
                            ).cartBulkQuantity.toString()
                        )
                    } else {
                        etQuntity.setText("")
                    })
                }
                var tempColorName = getColorList().get(position).color!!
                // Only the first letter is upper-cased and the rest lower-cased, so "ROSE GOLD"
                // becomes "Rose gold".
                tempColorName = tempColorName.substring(0, 1).uppercase(Locale.getDefault()) +
                        tempColorName.substring(1).lowercase(Locale.getDefault())
                txtColorName.text = tempColorName
                setImageURL(getColorList().get(position).imageLink.toString())
                hideNShowPrevNextArrow(currentPostition)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    // Fills the quantity list with 1..position, none selected
    fun setNoOfQuantityArrayList(position: Int) {
        // The list is cleared first, so switching pages replaces the cells instead of adding to
        // them. For example, 3 gives [1, 2, 3], and 0 leaves the list empty.
        quantityArrayList.clear()
        var listSize = position
        val mNumbers = IntArray(listSize)
        for (i in 0 until listSize) {
            mNumbers[i] = i + 1
        }
        for (i in mNumbers.indices) {
            val qty = NoOfQunatity(mNumbers[i], false)
            quantityArrayList.add(qty)
        }
    }

    private fun forPreSelectedColorNoWhenClickOnCard(position: Int, sizeOfList: Int) {
        clearColoQuantityList()
        try {

            // A cart quantity larger than the grid has no cell to mark, so it appears only in the
            // text field. With 8 in the cart and 6 cells, nothing is highlighted.
            if (getColorArrayList().get(position).cartInStockQuantity!! > sizeOfList) {
                etQuntity.setText("${getColorArrayList()[position].cartInStockQuantity}")
            } else if (getColorArrayList().get(position).cartInStockQuantity!! != 0) {
                // The cell index is quantity - 1. A cart quantity of 3 marks index 2.
                quantityArrayList[getColorArrayList().get(position).cartInStockQuantity!!.minus(1)].selected =
                    true
                etQuntity.setText("${getColorArrayList()[position].cartInStockQuantity}")
            } else {
                etQuntity.setText("")
            }
            qantityAddAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
        }
    }
}
