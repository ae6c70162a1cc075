/*
 * Shows each order in the list as a card row: it reformats the order and shipment dates, puts a
 * currency string before the payable amount, styles the status by its numeric ID, and fills a
 * nested horizontal list through MyOrdersImagesAdapter. onBindViewHolder copies the data at
 * dataList[position] into the ViewHolder's cached views. The two date formatters and
 * categoryAdapter live on the adapter and are shared by every bind. Each click listener captures
 * its row's data and starts an activity with Intent extras. btnApply opens order details, and the
 * payment, invoice and tracking links all open PaymentActivity, told apart by the comingFrom
 * extra.
 */
package com.talnoto.my_orders.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnoto.R
import com.talnoto.my_orders.activity.OrderDetailsAvtivity
import com.talnoto.my_orders.activity.PaymentActivity
import com.talnoto.my_orders.model.GetMyOrdersResponse
import com.talnoto.utility.MyUtils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list is only read by index and by size, so both the rows and getItemCount follow whatever
 * dataList holds when RecyclerView asks.
 */
class MyOrdersAdapter(val context: Context, val dataList: List<GetMyOrdersResponse.Data>) :
    RecyclerView.Adapter<MyOrdersAdapter.ViewHolder>() {
    /**
     * Replaced on every bind, so it points to the image adapter of the row bound most recently,
     * not to any particular row.
     */
    lateinit var categoryAdapter: MyOrdersImagesAdapter
    /**
     * Parses the incoming timestamps: year-month-day, a literal T, then the time with
     * milliseconds. The pattern has no zone, so parsing and formatting both use the default time
     * zone, and the calendar day written in the string is the one shown.
     */
    private val fromUser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    /**
     * Output format for both date fields: day-month-year with dashes and no time.
     */
    private val myFormat = SimpleDateFormat("dd-MM-yyyy")

    var onItemClick : ((GetMyOrdersResponse.Data?, Int) -> Unit)? = null

    /**
     * Every row view is looked up once when the holder is created, so binding only sets values on
     * these cached references.
     */
    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val cardParent = itemView.findViewById<CardView>(R.id.cardParent)
        val mRecyclerviewOrderImages = itemView.findViewById<RecyclerView>(R.id.mRecyclerviewOrderImages)

        val txtOrderId = itemView.findViewById<TextView>(R.id.txtOrderId)
        val txtOrderedDate = itemView.findViewById<TextView>(R.id.txtOrdered)
        val txtShippedDate = itemView.findViewById<TextView>(R.id.txtShipped)
        val txtQuantity = itemView.findViewById<TextView>(R.id.txtQuantity)
        val txtAmount = itemView.findViewById<TextView>(R.id.txtAmount)
        val txtOrderStatus = itemView.findViewById<TextView>(R.id.txtOrderStatus)
        val imgOrderStatus = itemView.findViewById<ImageView>(R.id.imgOrderStatus)
        val txtInvoice = itemView.findViewById<TextView>(R.id.txtInvoice)
        val txtTrackOrder = itemView.findViewById<TextView>(R.id.txtTrackOrder)
        val txtOrderPayment = itemView.findViewById<TextView>(R.id.txtOrderPayment)
        val btnApply = itemView.findViewById<Button>(R.id.btnApply)

    }




    /**
     * Inflates row_item_myorders against the parent with attachToRoot false, so the parent's
     * layout params apply while RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_myorders, parent, false).apply {
            }

        return ViewHolder(view)
    }

    /**
     * Rebinds a row that may be recycled, so every field that differs between orders has to be set
     * here.
     */
    override fun onBindViewHolder(holder : ViewHolder, position : Int) {

        // Reads dataList only at indices inside its bounds.
        if(position<dataList.size) {
            val data = dataList[position]

            holder.mRecyclerviewOrderImages.layoutManager=
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // SKU names and image names arrive as comma-separated strings and are split into
            // parallel lists. The image adapter counts items by the SKU list and reads the image
            // list at the same index, so "A,B" with "a.jpg,b.jpg" gives two tiles, with A paired
            // to a.jpg. Each !! throws NullPointerException when its field is null.
            categoryAdapter = MyOrdersImagesAdapter(
                context,
                data.skucsv!!.split(","),
                data.skuImageNameCSV!!.split(","),
                data.imageRootLink!!
            )
            holder.mRecyclerviewOrderImages.adapter = categoryAdapter

            holder.txtOrderId.text="Order ID: #" + data.orderID
            // A null or empty order date leaves the text as it was, and a string that fails to
            // parse is only logged, which also leaves the earlier text.
            if(data.orderDate!=null && data.orderDate!!.isNotEmpty()){
                try {
                    // Parse string into Date object
                    holder.txtOrderedDate.text = myFormat.format(fromUser.parse(data.orderDate))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The shipment date tries the timestamp pattern first and then an abbreviated-month
            // pattern with two spaces before the time. If both fail the text stays as it was, and
            // a missing date shows "-".
            if(data.shipmentDate!=null && data.shipmentDate!!.isNotEmpty()){
                try {
                    // Parse string into Date object
                    holder.txtShippedDate.text = myFormat.format(fromUser.parse(data.shipmentDate))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Parse string into Date object
                    try {
                        // No Locale is given, so month abbreviations are matched in the default
                        // locale.
                        val fromUser1 = SimpleDateFormat("MMM dd yyyy  HH:mm a")
                        holder.txtShippedDate.text = myFormat.format(fromUser1.parse(data.shipmentDate))
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }else{
                holder.txtShippedDate.text="-"
            }
            // Fallback order for the currency shown: the symbol decoded from HTML entities, then
            // the currency code, then "₹". For example, a stored "&#8377;" becomes ₹ and an empty
            // symbol falls through to the code.
            var currencyCode = MyUtils.getCurrencySymbol(context)
            if (currencyCode!=null && currencyCode.isNotEmpty()){
                currencyCode = Html.fromHtml(currencyCode).toString()
            }else{
                currencyCode = MyUtils.getCurrencyCode(context) ?: ""
            }
            // This check catches both an empty code and a symbol that decodes to empty text. For
            // example, an empty symbol with a null code becomes "" at the elvis and then "₹" here.
            if (currencyCode==null || currencyCode.isEmpty()){
                currencyCode = "₹"
            }
            holder.txtQuantity.text="" + data.totalQuantity
            // The amount text is the currency string, one space, then payableAmount as a string,
            // so "₹" and 250 give "₹ 250". A null amount throws.
            holder.txtAmount.text=""+currencyCode +" "+ data.payableAmount!!
            // The status label is upper-cased with the default locale, and a null orderStatusText
            // throws.
            holder.txtOrderStatus.text=(data.orderStatusText!!).uppercase(Locale.getDefault())
            // Each ID from 1 to 11 sets the text colour, the status icon and all three link views
            // explicitly, because the row may have shown another status before. A null ID or one
            // outside 1 to 11 changes none of these.
            if (data.orderStatusID!=null){
                when(data.orderStatusID){
                    1->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_red_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_pending))
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                        holder.txtOrderPayment.visibility=View.GONE
                    }

                    2->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_blue_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_qtyapproved))
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                        holder.txtOrderPayment.visibility=View.GONE
                    }

                    3->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_green_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_orderapproved))
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                        holder.txtOrderPayment.visibility=View.GONE
                    }

                    // IDs 4 and 6 are the only ones that show the payment link, and their other
                    // settings match.
                    4->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_red_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_fullpayment))
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                        holder.txtOrderPayment.visibility=View.VISIBLE
                    }

                    5->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_blue_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_partiallypaid))
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                        holder.txtOrderPayment.visibility=View.GONE
                    }

                    6->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_red_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_fullpayment))
                        holder.txtOrderPayment.visibility=View.VISIBLE
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                    }

                    7->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_green_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_partiallypaid))
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                        holder.txtOrderPayment.visibility=View.GONE
                    }

                    // Only this ID replaces the status text's layout params: full width and
                    // height, centred vertically, with a 15-pixel left margin (setMargins takes
                    // pixels). LinearLayout params assume the text sits inside a LinearLayout.
                    8->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_blue_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_shipped))
                        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        params.gravity = Gravity.CENTER_VERTICAL
                        params.setMargins(15,0,0,0)
                        holder.txtOrderStatus.layoutParams=params


                        // IDs 8 and 11 are the only ones that show the invoice and tracking links.
                        holder.txtInvoice.visibility=View.VISIBLE
                        holder.txtTrackOrder.visibility=View.VISIBLE
                        holder.txtOrderPayment.visibility=View.GONE
                    }

                    9->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_red_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_cancel))
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                        holder.txtOrderPayment.visibility=View.GONE
                    }

                    10->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_blue_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_handledoffline))
                        holder.txtInvoice.visibility=View.GONE
                        holder.txtTrackOrder.visibility=View.GONE
                        holder.txtOrderPayment.visibility=View.GONE
                    }

                    11->{
                        holder.txtOrderStatus.setTextColor(ContextCompat.getColor(context,R.color.my_orders_blue_status_text))
                        holder.imgOrderStatus.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.myorder_fullpayment))
                        holder.txtInvoice.visibility=View.VISIBLE
                        holder.txtTrackOrder.visibility=View.VISIBLE
                        holder.txtOrderPayment.visibility=View.GONE
                    }



                }
            }



            // Listeners are reassigned on each bind, so a recycled row's clicks use the current
            // order's data. FilterFlag is sent empty, and Status carries the raw status text
            // rather than the upper-cased label.
            holder.btnApply.setOnClickListener {
                val intent = Intent(context, OrderDetailsAvtivity::class.java)
                intent.putExtra("OrderNo", data.orderNo)
                intent.putExtra("OrderID", data.orderID)
                intent.putExtra("FilterFlag", "")
                intent.putExtra("Status", data.orderStatusText)
                context.startActivity(intent)
            }
            // Payment, invoice and tracking all open PaymentActivity with the URL under the same
            // "payLink" key, and comingFrom tells them apart. A null link makes the click do
            // nothing, even when the view is visible.
            holder.txtOrderPayment.setOnClickListener {
                if(data.payLink!=null){
                    val intent = Intent(context, PaymentActivity::class.java)
                    intent.putExtra("payLink", data.payLink)
                    intent.putExtra("comingFrom", "pay")
                    context.startActivity(intent)

                }
            }

            holder.txtInvoice.setOnClickListener {
                if(data.invoiceLink!=null){
                    val intent = Intent(context, PaymentActivity::class.java)
                    intent.putExtra("payLink", data.invoiceLink)
                    intent.putExtra("comingFrom", "invoice")
                    context.startActivity(intent)

                }
            }

            holder.txtTrackOrder.setOnClickListener {
                if(data.trackOrderLink!=null){
                    val intent = Intent(context, PaymentActivity::class.java)
                    intent.putExtra("payLink", data.trackOrderLink)
                    intent.putExtra("comingFrom", "trackOrder")
                    context.startActivity(intent)

                }
            }

        }
    }


    /**
     * The count is dataList's size, which matches the bounds check in onBindViewHolder.
     */
    override fun getItemCount() : Int {
        return dataList.size
    }

}
