/*
 * Lets the user pick an order date range and an order status, then hands both back to the calling
 * activity as a result. onCreate reads any previous choice from the intent and wires the five
 * preset radio buttons and the two custom date fields. It then asks the server for the status
 * list, which is shown once the response arrives. The range is kept in startDate and lastDate as
 * yyyy/MM/dd text, rbSelected records which preset or custom mode produced it, and
 * orderTypeRBSelected holds the chosen status id. Apply checks validate and then sends all four
 * values back with RESULT_OK.
 */
package com.talnoto.filter_orders.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoto.R
import com.talnoto.databinding.ActivityFilterOrdersBinding
import com.talnoto.filter_orders.adapter.FiltersListAdapter
import com.talnoto.filter_orders.model.OrderFilterListResponse
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils.Companion.dateFormat
import com.talnoto.utility.MyUtils.Companion.showToast
import com.talnoto.utility.ProgreseeLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilterOrdersActivity : AppCompatActivity() {
    lateinit var filterOrdersBinding: ActivityFilterOrdersBinding
    lateinit var filterListAdapter: FiltersListAdapter
    /**
     * Range bounds in yyyy/MM/dd form, or empty when no range is set. Both the presets and the
     * date picker write them, and Apply returns them.
     */
    var startDate = ""
    var lastDate = ""
    /**
     * Mode code: "0", "2", "4", "6" or "8" for the preset at that child index of the radio group,
     * "3" for a custom range from the picker, or empty for none.
     */
    var rbSelected: String? = ""
    /**
     * Selected order status id as text. It is "0" when none was passed in or after Clear all;
     * otherwise it is the orderStatusID of the last tapped list row.
     */
    var orderTypeRBSelected: String? = ""
    /**
     * Starts as an empty list in setAdapter and is replaced only when the server reply carries
     * status 0.
     */
    lateinit var orderFilterList: List<OrderFilterListResponse.Data>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterOrdersBinding = ActivityFilterOrdersBinding.inflate(layoutInflater)
        setContentView(filterOrdersBinding.root)
        val window = this@FilterOrdersActivity.window
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = ContextCompat.getColor(this@FilterOrdersActivity, R.color.colorPrimaryDark)

        // init must run before setAdapter, because it turns a missing orderTypeRBSelected into "0"
        // and setAdapter dereferences that value with !!. setAdapter in turn initialises
        // orderFilterList, which clearAll reads.
        init()
        setAdapter()
        //Call APi
        getOrderStatusList()
    }

    /**
     * Resets both range and status to their defaults. Rows are unmarked in place, and the adapter
     * is told the previous selection is "0" before it redraws, so no row stays highlighted. Before
     * the server answers, the list is empty and only the labels and fields change.
     */
    private fun clearAll() {
        filterOrdersBinding.txtStartdate.text = getString(R.string.start_date)
        filterOrdersBinding.txtEnddate.text = getString(R.string.end_date)
        startDate = ""
        lastDate = ""
        filterOrdersBinding.radiogroup.clearCheck()

        rbSelected = ""
        orderTypeRBSelected = "0"

        for (any in orderFilterList) {
            any?.isSelected = false
        }

        filterListAdapter.setPrevSelectedId("0")
        filterListAdapter.notifyDataSetChanged()

    }

    fun init() {
        try {
            // A null rbSelect becomes empty, and a null or empty orderTypeRBSelected becomes "0",
            // so later code can treat both as non-null.
            rbSelected = intent.getStringExtra("rbSelect")
            orderTypeRBSelected = intent.getStringExtra("orderTypeRBSelected")

            if (rbSelected == null) {
                rbSelected = ""
            }

            if (TextUtils.isEmpty(orderTypeRBSelected)) {
                orderTypeRBSelected = "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        filterOrdersBinding.txtStartdate.setOnClickListener { datePicker(true) }

        filterOrdersBinding.linearStartdate.setOnClickListener { datePicker(true) }

        filterOrdersBinding.txtClrAll.setOnClickListener {
            clearAll()
        }
        filterOrdersBinding.ivBackButton.setOnClickListener {
            onBackPressed()
        }

        filterOrdersBinding.txtEnddate.setOnClickListener {
            // The end picker opens only after a start date was chosen. That is judged by the start
            // label no longer reading "Start date" in any letter case.
            if (filterOrdersBinding.txtStartdate.text.toString().equals("Start date", ignoreCase = true)) {
                showToast(this@FilterOrdersActivity, "Please select Start Date")
            } else datePicker(false)
        }

        filterOrdersBinding.linearEnddate.setOnClickListener {
            if (filterOrdersBinding.txtStartdate.text.toString().equals("Start date", ignoreCase = true)) {
                showToast(this@FilterOrdersActivity, "Please select Start Date")

            } else datePicker(false)
        }
        // c is captured once here, so the 30-day and 180-day presets count back from the moment
        // init ran, not from the moment a button is tapped.
        val c = Calendar.getInstance()
        // For current year Y, the three year buttons read Y-1, Y-2 and Y-3, matching the calendar
        // years that cases 4, 6 and 8 select.
        val year = c[Calendar.YEAR] - 1
        filterOrdersBinding.rbYear.text = "$year Year"

        val twoyear = c[Calendar.YEAR] - 2
        filterOrdersBinding.rbTwoYear.text = "$twoyear Year"

        val threeyear = c[Calendar.YEAR] - 3
        filterOrdersBinding.rbThreeYear.text = "$threeyear Year"

        // checkedId -1 means the group was cleared, which leaves the range untouched. Otherwise
        // the button's child index picks the case. Only indices 0, 2, 4, 6 and 8 have a case, and
        // each of them overwrites both dates and resets the custom labels.
        filterOrdersBinding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) {
                val rb = findViewById<View>(checkedId) as RadioButton
                val pos = filterOrdersBinding.radiogroup.indexOfChild(rb)
                when (pos) {
                    0 -> if (rb.isChecked) {
                        rbSelected = "0"
                        filterOrdersBinding.txtStartdate.text = resources.getString(R.string.start_date)
                        filterOrdersBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        // dt copies c and is moved back, so startDate ends up 30 days before
                        // lastDate, which is the date held in c.
                        val dt = Calendar.getInstance()
                        dt.time = c.time
                        // last 30 days up to today
                        dt.add(Calendar.DAY_OF_MONTH, -30)
                        // Both dates are formatted straight from the calendar values with the
                        // output pattern, so the device zone text plays no part.
                        val sdf = SimpleDateFormat("yyyy/MM/dd")
                        lastDate = sdf.format(c.time)
                        startDate = sdf.format(dt.time)
                        Log.e("StartDate", "is $startDate$lastDate")
                    }
                    2 -> if (rb.isChecked) {
                        rbSelected = "2"
                        filterOrdersBinding.txtStartdate.text = resources.getString(R.string.start_date)
                        filterOrdersBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        val dt = Calendar.getInstance()
                        dt.time = c.time
                        // last 180 days up to today
                        dt.add(Calendar.DAY_OF_MONTH, -180)
                        val sdf = SimpleDateFormat("yyyy/MM/dd")
                        val currentTime = sdf.format(c.time)
                        println(currentTime)
                        lastDate = sdf.format(c.time)
                        startDate = sdf.format(dt.time)
                        Log.e("StartDate", "is $startDate$lastDate")
                    }
                    4 -> if (rb.isChecked) {
                        rbSelected = "4"
                        filterOrdersBinding.txtStartdate.text = resources.getString(R.string.start_date)
                        filterOrdersBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        val calendar = Calendar.getInstance()
                        // For current year Y, this covers the whole of year Y-1: startDate is
                        // (Y-1)/01/01 and lastDate is (Y-1)/12/31. Each is passed through
                        // dateFormat with the same pattern on both sides.
                        val year = calendar[Calendar.YEAR] - 1
                        startDate = dateFormat("yyyy/MM/dd", "yyyy/MM/dd", "$year/01/01").toString()
                        lastDate = dateFormat("yyyy/MM/dd", "yyyy/MM/dd", "$year/12/31").toString()

                        Log.e("StartDate", "is $startDate$lastDate")
                    }
                    6 -> if (rb.isChecked) {
                        rbSelected = "6"
                        filterOrdersBinding.txtStartdate.text = resources.getString(R.string.start_date)
                        filterOrdersBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        val calendar = Calendar.getInstance()
                        // Same as the previous case, but for the whole of year Y-2.
                        val year = calendar[Calendar.YEAR] - 2
                        startDate = dateFormat("yyyy/MM/dd", "yyyy/MM/dd", "$year/01/01").toString()
                        lastDate = dateFormat("yyyy/MM/dd", "yyyy/MM/dd", "$year/12/31").toString()

                        Log.e("StartDate", "is $startDate$lastDate")
                    }
                    8 -> if (rb.isChecked) {
                        rbSelected = "8"
                        filterOrdersBinding.txtStartdate.text = resources.getString(R.string.start_date)
                        filterOrdersBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        val calendar = Calendar.getInstance()
                        // Same again, for the whole of year Y-3.
                        val year = calendar[Calendar.YEAR] - 3
                        startDate = dateFormat("yyyy/MM/dd", "yyyy/MM/dd", "$year/01/01").toString()
                        lastDate = dateFormat("yyyy/MM/dd", "yyyy/MM/dd", "$year/12/31").toString()

                        Log.e("StartDate", "is $startDate$lastDate")
                    }
                }
            }
        }
        // Restores the previous preset. This runs after the listener is installed, so checking a
        // button fires it and recomputes startDate and lastDate. For "3" or empty, every button is
        // unchecked and both dates stay empty, since init reads no date extras.
        if (rbSelected.equals("0")) filterOrdersBinding.rbMonth.isChecked = true else if (rbSelected.equals("2")) filterOrdersBinding.rbHalfYear.isChecked = true else if (rbSelected.equals("4")) filterOrdersBinding.rbYear.isChecked = true else if (rbSelected.equals("6")) filterOrdersBinding.rbTwoYear.isChecked = true else if (rbSelected.equals("8")) filterOrdersBinding.rbThreeYear.isChecked = true else {
            filterOrdersBinding.rbMonth.isChecked = false
            filterOrdersBinding.rbHalfYear.isChecked = false
            filterOrdersBinding.rbYear.isChecked = false
            filterOrdersBinding.rbTwoYear.isChecked = false
            filterOrdersBinding.rbThreeYear.isChecked = false
        }

        // Apply returns the range, mode and status under the extras startdate, lastDate, rbselect
        // and orderTypeRBSelected. If validate fails, the screen stays open.
        filterOrdersBinding.btnApply.setOnClickListener {
            if (validate()) {
                val intent = Intent()
                intent.putExtra("startdate", startDate)
                intent.putExtra("lastDate", lastDate)
                intent.putExtra("rbselect", rbSelected.toString())
                intent.putExtra("orderTypeRBSelected", orderTypeRBSelected.toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        filterOrdersBinding.btnClose.setOnClickListener { onBackPressed() }
    }

    /**
     * Fails only when a start date is set without an end date, for example after picking a custom
     * start and pressing Apply. An empty range passes, as do preset ranges, which always set both
     * bounds.
     */
    private fun validate(): Boolean {
        var status = true
        if (!(startDate.length == 0 && lastDate.length == 0)) {
            if (lastDate.length == 0) {
                showToast(this@FilterOrdersActivity, "Please select End Date")
                status = false
            }
        }
        return status
    }

    /**
     * The adapter made here is not attached to the RecyclerView. The list is only shown once
     * getOrderStatusList builds a new adapter from the server data; until then, clearAll works on
     * this one.
     */
    private fun setAdapter() {
        orderFilterList = ArrayList()
        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this@FilterOrdersActivity, RecyclerView.VERTICAL, false)
        filterOrdersBinding.mRecyclerviewFilters.layoutManager = linearLayoutManager
        filterListAdapter = FiltersListAdapter(this@FilterOrdersActivity, orderFilterList, orderTypeRBSelected!!)
        filterOrdersBinding.mRecyclerviewFilters.setHasFixedSize(true)
    }

    /**
     * Entering custom mode from a preset wipes the preset range first, while repeated picker use
     * keeps the other custom bound. All radio buttons are unchecked so a preset and a custom range
     * never show together. The dialog opens on today's date.
     */
    fun datePicker(isStartDate: Boolean) {
        if (rbSelected != "3") {
            startDate = ""
            lastDate = ""
        }
        rbSelected = "3"
        filterOrdersBinding.rbMonth.isChecked = false
        filterOrdersBinding.rbHalfYear.isChecked = false
        filterOrdersBinding.rbYear.isChecked = false
        filterOrdersBinding.rbTwoYear.isChecked = false
        filterOrdersBinding.rbThreeYear.isChecked = false
        val cal = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(this@FilterOrdersActivity, R.style.datepicker, { view, year, monthOfYear, dayOfMonth ->
            if (isStartDate) {
                // The picked values are joined as day-month-year without zero padding, for example
                // 5-3 followed by the year. dateFormat then turns that text into the dd MMM yyyy
                // label and, separately, into the yyyy/MM/dd startDate.
                filterOrdersBinding.txtStartdate
                        .text =
                        (dateFormat("dd-MM-yyyy", "dd MMM yyyy", dayOfMonth
                                .toString() + "-" + (monthOfYear + 1) + "-" + year))
                startDate = dateFormat("dd-MM-yyyy", "yyyy/MM/dd", dayOfMonth
                        .toString() + "-" + (monthOfYear + 1) + "-" + year).toString()
            } else {
                try {
                    // The start bound is read back from the label rather than from startDate and
                    // converted to dd-MM-yyyy. That way both dates can be parsed by the same
                    // formatter and compared in milliseconds.
                    val startDateis = filterOrdersBinding.txtStartdate.text.toString()
                    val date = dateFormat("dd MMM yyyy", "dd-MM-yyyy", startDateis)
                    val sdf = SimpleDateFormat("dd-MM-yyyy")
                    val cd = sdf.parse(dayOfMonth
                            .toString() + "-" + (monthOfYear + 1) + "-" + year)
                    val sd = sdf.parse(date)
                    view.minDate = sd.time
                    // end date must not be before the start date
                    if (sd.time > cd.time) {
                        // Equal dates pass, so a one-day range is allowed. A date before the start
                        // clears lastDate and resets the end label.
                        showToast(this@FilterOrdersActivity, "Please select Valid date")
                        filterOrdersBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        lastDate = ""
                    } else {
                        lastDate = dateFormat("dd-MM-yyyy", "yyyy/MM/dd", dayOfMonth
                                .toString() + "-" + (monthOfYear + 1) + "-" + year).toString()
                        filterOrdersBinding.txtEnddate
                                .text =
                                (dateFormat("dd-MM-yyyy", "dd MMM yyyy", dayOfMonth
                                        .toString() + "-" + (monthOfYear + 1) + "-" + year))
                    }
                } catch (e: Exception) {
                    // Parsing errors are only printed, leaving lastDate and the end label as they
                    // were.
                    e.printStackTrace()
                }
            }
        }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
        datePickerDialog.setOnCancelListener { }
        datePickerDialog.show()
    }

    /**
     * Fetches the order statuses. The progress dialog shown here is closed in both callbacks.
     */
    private fun getOrderStatusList() {

        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)

        val param = RegisterUserReq()

        param.apiname = "GetOrderStatus"
        param.paramlist = null

        // Retrofit runs the call in the background and delivers onResponse or onFailure on the
        // main thread, so the views can be changed directly inside them.
        ApiService.buildService(this).getOrderFilterList(param).enqueue(object : Callback<OrderFilterListResponse> {

            override fun onResponse(call: Call<OrderFilterListResponse>, response: Response<OrderFilterListResponse>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Only HTTP 200 is handled. Any other code shows the unable-to-process message.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Status 0 replaces the list with its non-null entries and attaches a
                        // fresh adapter that starts from the current orderTypeRBSelected. Tapping
                        // a row only updates orderTypeRBSelected, which Apply then returns.
                        if (response.body()!!.status == 0) {
                            orderFilterList = response.body()!!.data!!.filterNotNull()

                            filterListAdapter = FiltersListAdapter(this@FilterOrdersActivity, orderFilterList, orderTypeRBSelected!!)

                            filterOrdersBinding.mRecyclerviewFilters.adapter = filterListAdapter

                            filterListAdapter.onItemClick = { modelData, position ->
                                orderTypeRBSelected = modelData.orderStatusID.toString()
                            }

                            filterOrdersBinding.mRecyclerviewFilters.visibility = View.VISIBLE
                            filterOrdersBinding.relNoData.visibility = View.GONE

                            // A successful reply with no entries swaps the list for the no-data
                            // view.
                            if (orderFilterList.isEmpty()) {
                                filterOrdersBinding.relNoData.visibility = View.VISIBLE
                                filterOrdersBinding.mRecyclerviewFilters.visibility = View.GONE
                            }

                        } else if (response.body()!!.status == -1) {
                            //no data found

                            if (orderFilterList.isEmpty()) {
                                // Status -1 shows the no-data view only while the list is still
                                // empty. Any other status changes nothing.
                                filterOrdersBinding.relNoData.visibility = View.VISIBLE
                                filterOrdersBinding.mRecyclerviewFilters.visibility = View.GONE
                            }

                        }
                    }

                } else {
                    showToast(this@FilterOrdersActivity, resources.getString(R.string.unable_to_process))
                }
            }

            // A failed call only closes the progress dialog. No message is shown, and the list is
            // left as it was.
            override fun onFailure(call: Call<OrderFilterListResponse>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }
}
