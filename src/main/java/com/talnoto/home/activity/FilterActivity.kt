/*
 * Lets the user pick a date range, either by checking one of five preset radio buttons or by
 * choosing start and end dates in date pickers, and hands the range back to the calling activity.
 * Presets, the pickers and clearAll all write the shared fields startDate and lastDate in
 * yyyy/MM/dd form, and record which kind of choice was made in rbSelected. The incoming rbSelect
 * extra only restores which preset is checked. Apply is the only place that calls setResult; it
 * returns the three fields and finishes. Back and Close finish without setting a result.
 */
package com.talnoto.home.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.talnoto.R
import com.talnoto.databinding.ActivityFilterBinding
import com.talnoto.utility.MyUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FilterActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; every listener and helper below reads it, so none of them may
     * run before onCreate inflates the layout.
     */
    lateinit var filterBinding: ActivityFilterBinding
    lateinit var mContext: Context
    /**
     * Range bounds returned on Apply, written in yyyy/MM/dd form by every path that sets them;
     * empty until a preset, a picker or clearAll fills them.
     */
    var startDate = ""
    var lastDate = ""
    /**
     * Selection code: 0, 2, 4, 6 or 8 is the radio group position of a preset, 3 marks a
     * picker-chosen range, and empty follows clearAll.
     */
    var rbSelected = ""

    /**
     * Fixed when the activity is created and read only by clearAll, so a cleared range ends on the
     * day the screen was opened.
     */
    val now = Calendar.getInstance()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterBinding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(filterBinding.root)
        mContext = this@FilterActivity
//      set Status Bar Color
        val window = this.window
        // Translucent status must be cleared and system-bar background drawing enabled, or the
        // statusBarColor assignment below has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(mContext, R.color.colorPrimaryDark)

        try {
            // With no extra, the null value becomes the text "null", which matches no code and
            // falls through to the final else branch.
            rbSelected = intent.getStringExtra("rbSelect").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The group listener is attached only further down, so checking a button here restores the
        // mark without filling startDate or lastDate; those stay empty until the user changes the
        // choice.
        if (rbSelected == "0") {
            filterBinding.rbMonth.isChecked = true
        } else if (rbSelected == "2") {
            filterBinding.rbHalfYear.isChecked = true
        } else if (rbSelected == "4") {
            filterBinding.rbYear.isChecked = true
        } else if (rbSelected == "6") {
            filterBinding.rbTwoYear.isChecked = true
        } else if (rbSelected == "8") {
            filterBinding.rbThreeYear.isChecked = true
        } else {
            filterBinding.rbMonth.isChecked = false
            filterBinding.rbHalfYear.isChecked = false
            filterBinding.rbYear.isChecked = false
            filterBinding.rbTwoYear.isChecked = false
            filterBinding.rbThreeYear.isChecked = false
        }

        filterBinding.toolbarBack.setOnClickListener {
            onBackPressed()
        }
        filterBinding.txtStartdate.setOnClickListener {
            datePicker(true)
        }
        filterBinding.linearStartdate.setOnClickListener {
            datePicker(true)
        }
        filterBinding.txtEnddate.setOnClickListener {
            datePicker(false)
        }
        filterBinding.linearEnddate.setOnClickListener {
            datePicker(false)
        }
        filterBinding.txtClrAll.setOnClickListener {
            clearAll()
        }
        // Read once here; the month and half-year presets count back from this instant, not from
        // the moment of the click.
        val calender = Calendar.getInstance()
        // Each label names a whole calendar year; in year N the three buttons read N-1, N-2 and
        // N-3.
        filterBinding.rbYear.text = "${(calender.get(Calendar.YEAR) - 1)} Year"
        filterBinding.rbTwoYear.text = "${(calender.get(Calendar.YEAR) - 2)} Year"
        filterBinding.rbThreeYear.text = "${(calender.get(Calendar.YEAR) - 3)} Year"



        filterBinding.radiogroup.setOnCheckedChangeListener { group, checkedId -> // Check which radio button has been checked.

            // Unchecking the checked button also reports its id; only a checked one picks a preset.
            if (checkedId != -1 && findViewById<RadioButton>(checkedId).isChecked) {
                val radiochecked = findViewById<RadioButton>(checkedId)
                // The preset is chosen by the button's position among the group's children, not by
                // its id; only positions 0, 2, 4, 6 and 8 are handled, and any other position
                // leaves the state unchanged.
                val index = filterBinding.radiogroup.indexOfChild(radiochecked)
                when (index) {
                    0 -> {
                        rbSelected = "0"
                        // Picking a preset resets both picker texts to their placeholders, so the
                        // screen no longer shows a custom range.
                        filterBinding.txtStartdate.text =
                            resources.getString(R.string.start_date)
                        filterBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        val dateBefore1Month = Calendar.getInstance()
                        dateBefore1Month.time = calender.time
                        // A fixed 30 days rather than one calendar month: from the 31st of a
                        // month, the start lands on the 1st of that same month.
                        dateBefore1Month.add(Calendar.DAY_OF_MONTH, -30)
                        val result1Month: Date = dateBefore1Month.time
                        val sdf = SimpleDateFormat("yyyy/MM/dd")
                        val strDate: String = sdf.format(calender.time)
                        println(strDate)

                        // Both dates are formatted straight from the calendar values, so the
                        // device zone text plays no part.
                        lastDate = sdf.format(calender.time)
                        startDate = sdf.format(dateBefore1Month.time)
                        Log.e("StartDate", "is $startDate${lastDate}")
                    }
                    2 -> {
                        rbSelected = "2"
                        filterBinding.txtStartdate.text =
                            resources.getString(R.string.start_date)
                        filterBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        val dateBefore6Month = Calendar.getInstance()
                        dateBefore6Month.time = calender.time
                        // 180 days, not six calendar months, so the span has the same length
                        // whatever months it crosses.
                        dateBefore6Month.add(Calendar.DAY_OF_MONTH, -180)
                        val result6Month: Date = dateBefore6Month.time
                        val sdf = SimpleDateFormat("yyyy/MM/dd")
                        val testDate: String = sdf.format(calender.time)
                        println(testDate)

                        lastDate = sdf.format(calender.time)
                        startDate = sdf.format(dateBefore6Month.time)
                        Log.e("StartDate", "is $startDate${lastDate}")
                    }
                    4 -> {
                        rbSelected = "4"
                        filterBinding.txtStartdate.text =
                            resources.getString(R.string.start_date)
                        filterBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        // The year comes from a fresh Calendar, so the range covers January 1 to
                        // December 31 of the previous calendar year.
                        val targetYear = Calendar.getInstance().get(Calendar.YEAR) - 1
                        val dateStart = "$targetYear/01/01"
                        val dateLast = "$targetYear/12/31"
                        // Input and output patterns are the same, so the call gives back the built
                        // text in the same yyyy/MM/dd shape that the other presets store.
                        startDate = MyUtils.dateFormat(
                            "yyyy/MM/dd",
                            "yyyy/MM/dd", dateStart
                        ).toString()
                        lastDate = MyUtils.dateFormat(
                            "yyyy/MM/dd",
                            "yyyy/MM/dd", dateLast
                        ).toString()
                        Log.e("StartDate", "is $startDate${lastDate}")

                    }
                    6 -> {
                        rbSelected = "6"
                        filterBinding.txtStartdate.text =
                            resources.getString(R.string.start_date)
                        filterBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        // Same as the previous-year preset, shifted back two years; the preset at
                        // position 8 goes back three.
                        val targetYear = Calendar.getInstance().get(Calendar.YEAR) - 2
                        val dateStart = "$targetYear/01/01"
                        val dateLast = "$targetYear/12/31"
                        startDate = MyUtils.dateFormat(
                            "yyyy/MM/dd",
                            "yyyy/MM/dd", dateStart
                        ).toString()
                        lastDate = MyUtils.dateFormat(
                            "yyyy/MM/dd",
                            "yyyy/MM/dd", dateLast
                        ).toString()
                        Log.e("StartDate", "is $startDate${lastDate}")
                    }
                    8 -> {
                        rbSelected = "8"
                        filterBinding.txtStartdate.text =
                            resources.getString(R.string.start_date)
                        filterBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        val targetYear = Calendar.getInstance().get(Calendar.YEAR) - 3
                        val dateStart = "$targetYear/01/01"
                        val dateLast = "$targetYear/12/31"
                        startDate = MyUtils.dateFormat(
                            "yyyy/MM/dd",
                            "yyyy/MM/dd", dateStart
                        ).toString()
                        lastDate = MyUtils.dateFormat(
                            "yyyy/MM/dd",
                            "yyyy/MM/dd", dateLast
                        ).toString()
                        Log.e("StartDate", "is $startDate${lastDate}")
                    }
                }



            }
        }




        // Whatever the fields hold is returned, empty strings included; the keys startdate,
        // lastDate and rbselect differ in case from the incoming rbSelect extra, so callers must
        // read these exact names.
        filterBinding.txtApply.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("startdate", startDate)
            returnIntent.putExtra("lastDate", lastDate)
            returnIntent.putExtra("rbselect", rbSelected)
            setResult(AppCompatActivity.RESULT_OK, returnIntent)
            finish()
        }
        // Like the toolbar back arrow, Close finishes without setResult, so any chosen dates are
        // dropped.
        filterBinding.txtClose.setOnClickListener { onBackPressed() }
    }

    @Suppress("DEPRECATION")
    fun datePicker(isStartDate: Boolean) {
        // Opening either picker switches to a custom range at once, even if the dialog is then
        // cancelled.
        rbSelected = "3"
        // Unchecking the checked button fires the group listener with its id, which the listener
        // skips because the button is no longer checked.
        filterBinding.rbMonth.isChecked = false
        filterBinding.rbHalfYear.isChecked = false
        filterBinding.rbYear.isChecked = false
        filterBinding.rbTwoYear.isChecked = false
        filterBinding.rbThreeYear.isChecked = false
        // The dialog always opens on today's date, not on a date chosen earlier.
        val c = Calendar.getInstance()
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this, R.style.datepicker,
            { view, year, monthOfYear, dayOfMonth ->
                if (isStartDate) {
                    // DatePicker months are zero-based, hence the +1: day 5 of month index 2
                    // becomes the text 5-3-year, parsed as dd-MM-yyyy, shown as dd MMM yyyy, while
                    // startDate stores yyyy/MM/dd. Choosing only a start date leaves lastDate as
                    // an earlier preset or picker set it.
                    filterBinding.txtStartdate?.text = MyUtils.dateFormat(
                        "dd-MM-yyyy",
                        "dd MMM yyyy",
                        "$dayOfMonth-" + (monthOfYear + 1) + "-" + year
                    )
                    startDate = MyUtils.dateFormat(
                        "dd-MM-yyyy",
                        "yyyy/MM/dd",
                        "$dayOfMonth-" + (monthOfYear + 1) + "-" + year
                    ).toString()
                } else {
                    // The end date is checked against the start text shown on screen, converted
                    // from its dd MMM yyyy display form back to dd-MM-yyyy so that both dates
                    // parse with one format.
                    var startdaye = filterBinding.txtStartdate.text.toString()
                    try {
                        startdaye = MyUtils.dateFormat(
                            "dd MMM yyyy",
                            "dd-MM-yyyy",
                            startdaye
                        ).toString()
                        val sdf = SimpleDateFormat("dd-MM-yyyy")
                        val currentdate = sdf.parse("$dayOfMonth-" + (monthOfYear + 1) + "-" + year)
                        val curdate = sdf.parse(startdaye)
                        // Only an end strictly before the start is rejected; the same day is
                        // accepted. On rejection the end text resets, but lastDate keeps its
                        // previous value.
                        if (curdate.time > currentdate.time) {
                            MyUtils.showToast(this@FilterActivity, "Please select Valid date")
                            filterBinding.txtEnddate.text = resources.getString(R.string.end_date)
                        } else {
                            lastDate = MyUtils.dateFormat(
                                "dd-MM-yyyy",
                                "yyyy/MM/dd",
                                "$dayOfMonth-" + (monthOfYear + 1) + "-" + year
                            ).toString()
                            filterBinding.txtEnddate?.text = MyUtils.dateFormat(
                                "dd-MM-yyyy",
                                "dd MMM yyyy",
                                "$dayOfMonth-" + (monthOfYear + 1) + "-" + year
                            )
                        }
                    } catch (e: Exception) {
                        // Any conversion or parse failure ends here with only a stack trace,
                        // leaving lastDate and the end text unchanged.
                        e.printStackTrace()
                    }
                }
            }, mYear, mMonth, mDay
        )
        // Cancelling does nothing more, so the presets stay unchecked and rbSelected stays 3, as
        // set at the start of this method.
        datePickerDialog.setOnCancelListener {
        }
        datePickerDialog.show()
    }

    private fun clearAll() {
        filterBinding.txtStartdate.text = getString(R.string.start_date)
        filterBinding.txtEnddate.text = getString(R.string.end_date)
        startDate = ""
        lastDate = ""
        // clearCheck reports id -1, which the group listener's guard ignores, so it cannot refill
        // the dates.
        filterBinding.radiogroup.clearCheck()
        rbSelected = ""
        // The empty values set above are replaced: after clearing, the range runs from six years
        // before now up to now, while rbSelected stays empty.
        val dateBefore6Month = Calendar.getInstance()
        dateBefore6Month.time = now.time
        // Adding to YEAR keeps the month and day, except that a leap day falls back to the last
        // day of that February.
        dateBefore6Month.add(Calendar.YEAR, -6)
        val result6Month: Date = dateBefore6Month.time
        startDate = SimpleDateFormat("yyyy/MM/dd").format(dateBefore6Month.time)
        lastDate = SimpleDateFormat("yyyy/MM/dd").format(now.time)
    }
}
