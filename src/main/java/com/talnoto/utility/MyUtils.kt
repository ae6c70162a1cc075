/*
 * Collects app-wide helpers: SharedPreferences access, currency lookup, input validation, text and
 * date formatting, intents for files, images and chats, Glide image loading, and a bottom-sheet
 * dialog. Companion members are called as MyUtils.x; the members after the companion need a
 * MyUtils instance. Most preference helpers share the "TalnoTo" file. The currency getters all
 * parse the JSON stored under shp_currency, and blockUserFragment's OK button clears that key, so
 * the getters then return their defaults. blockUserFragment also reads contact texts through
 * getPref and sends taps to openWhatsapp.
 */
package com.talnoto.utility

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnoto.R
import com.talnoto.databinding.FragmentBlockUserNewBinding
import com.talnoto.home.model.response.CurrencyResponse
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.RequestBody

/**
 * Stateless apart from the mutable companion field source.
 */
class MyUtils {

    /**
     * Being inner, an instance can only be made from an existing MyUtils object, as
     * MyUtils().LoadingProgressDialog().
     */
    inner class LoadingProgressDialog {
        /**
         * Stays null until the LoadingProgressDialog(context) method below is called; the
         * constructor alone builds nothing.
         */
        var progressDialog: Dialog? = null
        /**
         * An ordinary method, not a constructor: it creates a Dialog for the given context and
         * sets the progressdialog layout, without showing it. A null context throws at the !!.
         */
        fun LoadingProgressDialog(context: Context?) {
            progressDialog = Dialog(context!!)
            progressDialog!!.setContentView(R.layout.progressdialog)
        }
    }

    companion object {
        /**
         * Exposed to Java as a static field; being a var, any caller can change the value that
         * getSource returns to every other caller.
         */
        @JvmField
        var source = "APP-Android"

        fun getSource(): String = source
        /**
         * Synchronized on the companion object, so this and the other annotated preference helpers
         * never run at the same time within the process.
         */
        @Synchronized
        fun savePref(context: Context, field: String?, value: String?) {
            // Most helpers use the "TalnoTo" file. getPrefLogin reads "TalnoToPref", so
            // keys saved here are not visible there.
            val sharedPref = context.getSharedPreferences(
                "TalnoTo",
                Context.MODE_PRIVATE
            )
            // apply() writes to memory at once and to disk in the background. A null value removes
            // the key, so later reads get their default.
            sharedPref.edit().putString(field, value).apply()
        }

        /**
         * Stores a Long under field in the "TalnoTo" file.
         */
        @Synchronized
        fun saveLongPref(context: Context, field: String?, value: Long?) {
            val sharedPref = context.getSharedPreferences(
                "TalnoTo",
                Context.MODE_PRIVATE
            )
            // A null value writes nothing and leaves any earlier value in place.
            if (value != null) {
                sharedPref.edit().putLong(field, value).apply()
            }
        }

        /**
         * Stores a Boolean under field in the "TalnoTo" file; null is skipped as in saveLongPref.
         */
        @Synchronized
        fun saveBooleanPref(context: Context, field: String?, value: Boolean?) {
            val sharedPref = context.getSharedPreferences(
                "TalnoTo",
                Context.MODE_PRIVATE
            )
            if (value != null) {
                sharedPref.edit().putBoolean(field, value).apply()
            }
        }

        /**
         * The return type is nullable, but getBoolean always yields the stored value or def, never
         * null.
         */
        @Synchronized
        fun getBooleanPref(context: Context, field: String?, def: Boolean = false): Boolean? {
            val sharedPref = context.getSharedPreferences(
                "TalnoTo",
                Context.MODE_PRIVATE
            )
            return sharedPref.getBoolean(field, def)
        }

        /**
         * Returns def when the key is missing. Callers pass "" and then use !! on the result.
         */
        @Synchronized
        fun getPref(context: Context, field: String?, def: String?): String? {
            val sharedPref = context.getSharedPreferences(
                "TalnoTo",
                Context.MODE_PRIVATE
            )
            return sharedPref.getString(field, def)
        }

        /**
         * Reads a Long saved by saveLongPref; def covers a missing key.
         */
        @Synchronized
        fun getLongPref(context: Context, field: String?, def: Long): Long {
            val sharedPref = context.getSharedPreferences(
                "TalnoTo",
                Context.MODE_PRIVATE
            )
            return sharedPref.getLong(field, def)
        }

        /**
         * Reads from the separate "TalnoToPref" file, so keys saved by saveBooleanPref are not
         * found here.
         */
        @Synchronized
        fun getPrefLogin(context: Context, field: String?, def: Boolean): Boolean {
            val sharedPref = context.getSharedPreferences(
                "TalnoToPref",
                Context.MODE_PRIVATE
            )
            return sharedPref.getBoolean(field, def)
        }

        /**
         * String overload of the read above, also against "TalnoToPref".
         */
        @Synchronized
        fun getPrefLogin(context: Context, field: String?, def: String?): String? {
            val sharedPref = context.getSharedPreferences(
                "TalnoToPref",
                Context.MODE_PRIVATE
            )
            return sharedPref.getString(field, def)
        }

        /**
         * Recomputed on every read, so two reads usually give different strings.
         */
        val saltString: String
            get() {
                // 36 characters: the 26 uppercase letters and the 10 digits.
                val SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
                val salt = StringBuilder()
                val rnd = Random()
                while (salt.length < 6) { // length of the random string.
                    // nextFloat is in [0, 1), so the index runs from 0 to 35. For example 0.5 × 36
                    // = 18 picks 'S'.
                    val index = (rnd.nextFloat() * SALTCHARS.length).toInt()
                    salt.append(SALTCHARS[index])
                }
                return salt.toString()
            }

        /**
         * Writes "" rather than removing keys, so later reads with getPref get "" and not their
         * own default. The out-of-stock key is left as it is here but cleared by the other
         * overload.
         */
        fun ClearFilterSession(context: Context, isNeedToClearOutOfStock: Boolean) {
            savePref(context, context.resources.getString(R.string.bundle_category_filter_data), "")
            savePref(context, context.resources.getString(R.string.bundle_category_data), "")
            savePref(
                context, context.resources.getString(R.string.bundle_category_filter_max_price), ""
            )
            savePref(
                context, context.resources.getString(R.string.bundle_category_filter_min_price), ""
            )

            savePref(
                context,
                context.resources.getString(R.string.bundle_category_filter_vendor_min_value),
                ""
            )
            savePref(
                context,
                context.resources.getString(R.string.bundle_category_filter_vendor_max_value),
                ""
            )

            // Clear Veriation Filter Data
            savePref(
                context,
                context.resources.getString(R.string.bundle_category_filter_discount_value),
                ""
            )

        }

        /**
         * Clears the same price and vendor range keys as the overload above plus the out-of-stock
         * key, but not the discount key.
         */
        fun ClearFilterSession(
            context: Context, sessionManager: SessionManager
        ) {
            savePref(context, context.resources.getString(R.string.bundle_category_filter_data), "")
            savePref(context, context.resources.getString(R.string.bundle_category_data), "")
            savePref(
                context,
                context.resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),
                ""
            )
            savePref(
                context, context.resources.getString(R.string.bundle_category_filter_max_price), ""
            )
            savePref(
                context, context.resources.getString(R.string.bundle_category_filter_min_price), ""
            )
            savePref(
                context,
                context.resources.getString(R.string.bundle_category_filter_vendor_min_value),
                ""
            )
            savePref(
                context,
                context.resources.getString(R.string.bundle_category_filter_vendor_max_value),
                ""
            )

            // vendorCode is only cleared when the session does not mark a vendor code as
            // available.
            if (!sessionManager.getBooleanValue("isVendorCodeAvailable")) {
                savePref(context, "vendorCode", "")
            }

        }

        /**
         * Turns the view about its own centre, e.g. 0 to 180 flips a down arrow to point up.
         */
        fun rotateAnimationOnArrow(
            fromDegree: Float, toDegree: Float, imageview: ImageView
        ) {
            try {
                // The two 0.5f RELATIVE_TO_SELF values put the pivot at the middle of the view's
                // width and height.
                val rotate = RotateAnimation(
                    fromDegree,
                    toDegree,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotate.interpolator = DecelerateInterpolator()
                rotate.repeatCount = 0

                // With a zero duration the turn takes effect at once, and the interpolator has no
                // visible effect.
                rotate.duration = 0

                // Keep the rotated state once the animation ends
                rotate.fillAfter = true
                imageview.startAnimation(rotate)
            } catch (e: Exception) {
                e.stackTrace
            }
        }

        /**
         * Parses the stored CurrencyResponse.Datum JSON and returns its currency code; with
         * nothing stored the result is "INR".
         */
        fun getCurrencyName(mContext: Context): String {
            val data =
                getPref(mContext, mContext.getString(R.string.shp_currency), "")!!
            // Also true after ClearFilterSession-style clearing or the block dialog's OK button,
            // which both store "".
            if (data == "") {
                return "INR"
            } else {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic type so Gson can build the
                // Datum.
                val type = object : TypeToken<CurrencyResponse.Datum?>() {}.type
                val responseModel: CurrencyResponse.Datum = gson.fromJson(data, type)
                return responseModel.currencyCode.toString()
            }
        }

        /**
         * True on API 31 and below.
         */
        fun isBelowApi32(): Boolean {
            return (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S_V2) // Android V2 is API 32
        }

        /**
         * Same parsing as getCurrencyName; with nothing stored the result is 0.
         */
        fun getCurrencyID(mContext: Context): Int {
            val data =
                getPref(mContext, mContext.getString(R.string.shp_currency), "")!!
            if (data == "") {
                return 0
            } else {
                val gson = Gson()
                val type = object : TypeToken<CurrencyResponse.Datum?>() {}.type
                val responseModel: CurrencyResponse.Datum = gson.fromJson(data, type)
                return responseModel.currencyID
            }
        }

        /**
         * Like getCurrencyName, but returns "" when nothing is stored.
         */
        fun getCurrencyCode(mContext: Context): String {
            val data =
                getPref(mContext, mContext.getString(R.string.shp_currency), "")!!
            var mCurrencyCode: String? = ""
            if (data != "") {
                val gson = Gson()
                val type = object : TypeToken<CurrencyResponse.Datum?>() {}.type
                val responseModel: CurrencyResponse.Datum = gson.fromJson(data, type)
                mCurrencyCode = responseModel.currencyCode
            }
            return mCurrencyCode!!
        }

        /**
         * Drops the markup and returns the plain text, e.g. "<b>Hi</b>" gives "Hi".
         */
        fun getHTMLContent(data: String): String {
            // From API 24 the compact mode is used, which separates block elements with single
            // line breaks.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    data,
                    Html.FROM_HTML_MODE_COMPACT
                ).toString()
            } else {
                Html.fromHtml(data).toString()
            }
        }

        /**
         * Returns "" when nothing is stored or when the stored JSON text has no currencySymbol
         * key.
         */
        fun getCurrencySymbol(mContext: Context): String {
            val data =
                getPref(mContext, mContext.getString(R.string.shp_currency), "")!!
            var mCurrencyCode: String? = ""
            if (data != "") {
                val gson = Gson()
                val type = object : TypeToken<CurrencyResponse.Datum?>() {}.type
                val responseModel: CurrencyResponse.Datum = gson.fromJson(data, type)
                // The check is on the raw JSON text, not the parsed object.
                if (data.contains("currencySymbol")) {
                    mCurrencyCode = responseModel.currencySymbol!!
                }
            }
            return mCurrencyCode!!
        }

        /**
         * Each rule runs even after one has failed; the result is true only if all pass. "Abc12!"
         * passes, while "abc12!" fails for lack of an uppercase letter and "Abc12!xyzw9" fails on
         * length 11.
         */
        fun isValidPassword(data: String): Boolean {
            var result = true
            var pattern: Pattern
            var matcher: Matcher

            //check pwd length
            if (data.length < 6 || data.length > 10) {
                // The allowed length is 6 to 10 characters inclusive.
                result = false
            }
            val DIGIT_PATTERN = ".*[0-9].*"
            pattern = Pattern.compile(DIGIT_PATTERN, Pattern.CASE_INSENSITIVE)
            matcher = pattern.matcher(data)

            //check atlest one digit
            if (!matcher.matches()) {
                result = false
            }
            val UPPERCASE_PATTERN = ".*[A-Z].*"
            pattern = Pattern.compile(UPPERCASE_PATTERN)
            matcher = pattern.matcher(data)

            //check atlest one uppercase
            if (!matcher.matches()) {
                result = false
            }
            val LOWERCASE_PATTERN = ".*[a-z].*"
            pattern = Pattern.compile(LOWERCASE_PATTERN)
            matcher = pattern.matcher(data)

            //check atlest one lowercase
            if (!matcher.matches()) {
                result = false
            }
            // The set of accepted special characters is written with escapes for the regex
            // metacharacters such as ^, -, |, [ and ].
            val SPECIAL_CHARACTER_PATTERN =
                ".*[~!@#$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*"
            pattern = Pattern.compile(SPECIAL_CHARACTER_PATTERN)
            matcher = pattern.matcher(data)

            //check atlease one special character
            if (!matcher.matches()) {
                result = false
            }
            return result
        }

        fun hideKeyboardFrom(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Unlike isValidPassword, this needs no uppercase letter and has no upper length limit.
         * "ab1@" passes, "ab1!" fails because ! is not in the special set, and "ab1@ x" fails on
         * the space.
         */
        fun isValidPassword_(password: String): Boolean {
            val pattern: Pattern
            val matcher: Matcher
            val PASSWORD_PATTERN = "^" +
                    "(?=.*[0-9])" +  //at least 1 digit
                    "(?=.*[a-z])" +  //at least 1 lower case letter
                    "(?=.*[@#\$%^&+=])" +  //at least 1 special character
                    "(?=\\S+$)" +  //no white spaces
                    ".{4,}" +  //at least 4 characters
                    "$"
            pattern = Pattern.compile(PASSWORD_PATTERN)
            matcher = pattern.matcher(password)
            return matcher.matches()
        }

        /**
         * Uppercases the first character and lowercases the rest, e.g. "hELLO World" is shown as
         * "Hello world".
         */
        fun showToast(context: Context?, msg: String?) {
            val firstUpper = msg?.substring(0, 1)?.uppercase(Locale.getDefault())
            val remainFirstUpper = msg?.substring(1)?.lowercase(Locale.getDefault())
            val toast = Toast.makeText(context, "$firstUpper$remainFirstUpper", Toast.LENGTH_SHORT)
            // The custom background and white text are only applied below API 30; from API 30 the
            // text toast is shown with the system look.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                toast.view!!.setBackgroundResource(R.drawable.toast_background)

                toast.view!!.findViewById<TextView>(android.R.id.message)!!.setTextColor(
                    Color.WHITE
                )
            }

            toast.show()
        }

        /**
         * Both patterns use the default locale for parsing and output; any failure, including a
         * bad pattern or unparsable text, gives "".
         */
        fun dateFormatWithCurrentLocale(inputFormat: String, outputFormat: String, strdate: String): String {
            return try {
                val simpledateformat = SimpleDateFormat(inputFormat)
                val date = simpledateformat.parse(strdate)
                SimpleDateFormat(outputFormat).format(date)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Null or empty input gives false without running the pattern.
         */
        fun isValidEmail(target: CharSequence?): Boolean {
            return if (!TextUtils.isEmpty(target)) {
                Patterns.EMAIL_ADDRESS.matcher(target)
                    .matches()
            } else {
                false
            }
        }

        /**
         * A null argument gives Gson's "null" text; a failure while serializing is printed and
         * gives null.
         */
        fun convertModelToJson(`object`: Any?): String? {
            return try {
                val gson = Gson()
                gson.toJson(`object`)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * With isAmount, the whole prospective text must match the pattern: digits that do not
         * start with 0, and up to two decimals. For example, "5", "12.25" and ".5" pass, while
         * "0.5" and "1.234" are rejected. The decision is made on the first character of source.
         * Otherwise, any non-digit drops the whole inserted text.
         */
        fun getDigitInputFilter(isAmount: Boolean): InputFilter {
            // The loop body runs only for the first inserted character, as both branches return or
            // the non-digit check ends it. A deletion has an empty source, so the body never runs
            // and the edit is kept.
            return InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    if (isAmount) {
                        // Builds the text the field would hold after the edit by putting the
                        // inserted part in place of the replaced range of dest.
                        val builder = StringBuilder(dest)
                        builder.replace(dstart, dend, source.subSequence(start, end).toString())
                        // With dest "12.5", typing "0" at the end gives "12.50", which matches;
                        // typing another digit then gives "12.503", which does not.
                        if (!builder.toString().matches("(([1-9])([0-9]*)?)?(\\.[0-9]{0,2})?"
                                .toRegex()
                        )
                        ) {
                            // Returning "" discards the whole insertion, so the field keeps its
                            // previous text.
                            return@InputFilter if (source.isEmpty()) dest.subSequence(
                                dstart,
                                dend
                            ) else ""
                        }
                        // null tells the framework to accept the source unchanged.
                        return@InputFilter null
                    } else if (!Character.isDigit(source[i])) {
                        // For the non-amount filter, pasting "12a" reaches 'a' and drops all three
                        // characters.
                        return@InputFilter ""
                    }
                }
                // Every inserted character was a digit, so the text is kept as typed.
                null
            }
        }

        /**
         * Whole values lose their decimals and others get exactly two: 12.0 gives "12", 12.5 gives
         * "12.50", 12.345 gives "12.35".
         */
        fun roundPrice(price: Double): String {
            return if (price == Math.floor(price)) {
                String.format("%d", price.toLong())
            } else {
                // With "#" before the point there is no forced leading zero, so 0.5 gives ".50";
                // the decimal separator follows the default locale.
                val df = DecimalFormat("#.00")
                df.format(price)
            }
        }

        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Null when the device has no default network.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        /**
         * For each signing certificate, logs the Base64 of its SHA digest under the
         * AppSignatureHashHelper tag. Errors are logged, never thrown to the caller.
         */
        fun printHashKey(pContext: Context) {
            try {
                val info = pContext.packageManager
                    .getPackageInfo(pContext.packageName, PackageManager.GET_SIGNATURES)
                // A null signatures array throws here, and the general catch below logs it.
                for (signature in info.signatures!!) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    // Flag 0 is Base64.DEFAULT, which ends the text with a line break.
                    val hashKey = String(Base64.encode(md.digest(), 0))
                    Log.i(
                        AppSignatureHashHelper.TAG,
                        "printHashKey() Hash Key: $hashKey"
                    )
                }
            } catch (e: NoSuchAlgorithmException) {
                Log.e(AppSignatureHashHelper.TAG, "printHashKey()", e)
            } catch (e: Exception) {
                Log.e(AppSignatureHashHelper.TAG, "printHashKey()", e)
            }
        }

        /**
         * Returns "" when the text cannot be parsed or either pattern is invalid.
         */
        fun dateFormat(inputFormat: String?, outputFormat: String?, strdate: String?): String {
            var sdf: SimpleDateFormat; var result = ""
            try {
                // The input is parsed with English names, so month and day words in strdate must
                // be English whatever the device language.
                val inputDateFormat: DateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH)
                // The output uses the default locale, so month names come out in the device
                // language.
                sdf = SimpleDateFormat(outputFormat)
                try {
                    // A ParseException is printed and leaves result as "".
                    result = sdf.format(inputDateFormat.parse(strdate))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                // Catches a null or invalid pattern as well as a null strdate.
                result = ""
            }
            return result
        }

        fun openFile(context: Context, url: File) {
            // The URI authority must match the provider declared for "com.talnoto.provider".
            // This relies on FacebookSdk being initialized, since its application context is used.
            val uri = FileProvider.getUriForFile(
                Objects.requireNonNull(
                    FacebookSdk.getApplicationContext()
                ), "com.talnoto.provider", url
            )
            // The MIME type below is chosen by the first extension that the path contains, checked
            // in the order written; e.g. "report.pdf" gets application/pdf.
            val intent = Intent(Intent.ACTION_VIEW)
            // contains matches anywhere in the path, including folder names.
            if (url.toString().contains(".doc")) {
                intent.setDataAndType(uri, "application/msword")
            } else if (url.toString().contains(".docx")) {
                intent.setDataAndType(uri, "application/msword")
            } else if (url.toString().contains(".pdf")) {
                intent.setDataAndType(uri, "application/pdf")
            } else if (url.toString().contains(".ppt")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            } else if (url.toString().contains(".pptx")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            } else if (url.toString().contains(".xls")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            } else if (url.toString().contains(".xlsx")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            } else if (url.toString().contains(".zip")) {
                intent.setDataAndType(uri, "application/zip")
            } else if (url.toString().contains(".rar")) {
                intent.setDataAndType(uri, "application/x-rar-compressed")
            } else if (url.toString().contains(".rtf")) {
                intent.setDataAndType(uri, "application/rtf")
            } else if (url.toString().contains(".wav")) {
                intent.setDataAndType(uri, "audio/x-wav")
            } else if (url.toString().contains(".mp3")) {
                intent.setDataAndType(uri, "audio/x-wav")
            } else if (url.toString().contains(".gif")) {
                intent.setDataAndType(uri, "image/gif")
            } else if (url.toString().contains(".jpg")) {
                intent.setDataAndType(uri, "image/jpeg")
            } else if (url.toString().contains(".jpeg")) {
                intent.setDataAndType(uri, "image/jpeg")
            } else if (url.toString().contains(".png")) {
                intent.setDataAndType(uri, "image/jpeg")
            } else if (url.toString().contains(".txt")) {
                intent.setDataAndType(uri, "text/plain")
            } else if (url.toString().contains(".3gp")) {
                intent.setDataAndType(uri, "video/*")
            } else if (url.toString().contains(".mpg")) {
                intent.setDataAndType(uri, "video/*")
            } else if (url.toString().contains(".mpeg")) {
                intent.setDataAndType(uri, "video/*")
            } else if (url.toString().contains(".mpe")) {
                intent.setDataAndType(uri, "video/*")
            } else if (url.toString().contains(".mp4")) {
                intent.setDataAndType(uri, "video/*")
            } else if (url.toString().contains(".avi")) {
                intent.setDataAndType(uri, "video/*")
            } else {
                intent.setDataAndType(uri, "*/*")
            }
            // Lets the receiving app read the content URI for this one request.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Needed when context is not an Activity; starting an activity from another context
            // requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With no app able to open the type, ActivityNotFoundException reaches the caller.
            context.startActivity(intent)
        }

        /**
         * Results arrive in the activity's onActivityResult under galleryRequestCode or
         * cameraRequestCode.
         */
        fun startPickImageDialog(
            galleryRequestCode: Int, cameraRequestCode: Int, cameraPath: String?, activity: Activity
        ) {
            val alertDialog = AlertDialog.Builder(activity)
            alertDialog.setTitle("Upload Pictures ")
            // The positive button opens the gallery picker for images in external storage.
            alertDialog.setPositiveButton("Gallery") { dialog, which ->
                val intent = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                activity.startActivityForResult(intent, galleryRequestCode)
            }
            // The negative button opens the camera.
            alertDialog.setNegativeButton("Camera") { dialog, which ->
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera app writes the photo to the file at cameraPath through this content
                // URI. The authority here is the package name plus ".provider", which must match a
                // declared FileProvider.
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        activity.getApplicationContext(),
                        activity.packageName + ".provider",
                        File(cameraPath)
                    )
                )
                // The empty Bundle adds no launch options.
                activity.startActivityForResult(intent, cameraRequestCode, Bundle())
            }
            alertDialog.show()
        }

        /**
         * Lets Java callers use MyUtils.jsonToString without the Companion reference.
         */
        @JvmStatic
        fun jsonToString(rawBody: RequestBody): String {
            // The body's own bytes, e.g. the JSON text of a request built from a JSON string.
            val buffer = okio.Buffer()
            rawBody.writeTo(buffer)
            val st = buffer.readUtf8()
            return st
        }
    }

    /**
     * Returns a listener that disables the tapped view, then after delayMillis enables it again
     * and only then runs callback. Taps during the delay are not delivered, since the view is
     * disabled. E.g. with 1000 a tap runs callback about one second later.
     */
    fun delayButtonClick(delayMillis: Long, callback: () -> Unit): View.OnClickListener {
        return View.OnClickListener { v ->
            v.isEnabled = false
            // The no-argument Handler posts to the looper of the current thread, which for a click
            // is the main thread.
            Handler().postDelayed({
                v.isEnabled = true
                callback()
            }, delayMillis)
        }
    }

    /**
     * Shows msg as given, without the re-casing or styling that showToast applies.
     */
    fun showToastLongDuration(context: Context?, msg: String?) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Loads url into imgView, showing placeHolderImg while loading and on failure; exceptions are
     * printed and not rethrown.
     */
    fun loadImageURLGlide(
        mContext: Context, url: String, imgView: ImageView,
        placeHolderImg: Drawable
    ) {
        try {
            val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

            // RESOURCE caches the decoded and transformed image on disk, not the original
            // download.
            val reqOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeHolderImg)
                .error(placeHolderImg)
            // fitCenter scales the image to fit the view while keeping its aspect ratio.
            Glide
                .with(mContext)
                .load(url)
                .transition(withCrossFade(factory))
                .fitCenter()
                .apply(reqOptions)
                .into(imgView)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as loadImageURLGlide but without fitCenter, so Glide takes the transformation from the
     * ImageView's scale type.
     */
    fun loadImageURLGlideFullImage(
        mContext: Context, url: String, imgView: ImageView,
        placeHolderImg: Drawable
    ) {
        try {
            val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

            val reqOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeHolderImg)
                .error(placeHolderImg)
            Glide
                .with(mContext)
                .load(url)
                .transition(withCrossFade(factory))
                .apply(reqOptions)
                .into(imgView)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun blockUserFragment(activity: Activity) {
        // Inflated on first access, which is the setContentView call below.
        val fragmentBlockUserNewBinding: FragmentBlockUserNewBinding by lazy {
            FragmentBlockUserNewBinding.inflate(
                activity.layoutInflater
            )
        }
        val context = activity
        val blockUserBottomSheetDialog = BottomSheetDialog(context, R.style.BaseBottomSheetDialog)
        // Builds the sheet with the BaseBottomSheetDialog style; touching outside dismisses it.
        blockUserBottomSheetDialog.setContentView(fragmentBlockUserNewBinding.getRoot())
        blockUserBottomSheetDialog.setCanceledOnTouchOutside(true)
        // A dialog built in this call is not yet showing, so the check always passes here.
        if (!blockUserBottomSheetDialog.isShowing) {
            blockUserBottomSheetDialog.show()
        }
        // Each contact text comes from preferences, with a fixed fallback number when the key is
        // missing.
        fragmentBlockUserNewBinding.txtIndianContact1.setText(
            getPref(
                context,
                activity.getString(R.string.indian_no_1),
                "+91 5550100001"
            )
        )
        fragmentBlockUserNewBinding.txtIndianContact2.setText(
            getPref(
                context,
                activity.getString(R.string.indian_no_2),
                "+91 5550100002"
            )
        )
        fragmentBlockUserNewBinding.txtInternationalContact1.setText(
            getPref(
                context,
                activity.getString(R.string.international_no),
                "+91 5550100003"
            )
        )
        // The second international line is always hidden, so its click handler below cannot be
        // reached by a tap.
        fragmentBlockUserNewBinding.txtInternationalContact2.setVisibility(View.GONE)
        // Each header tap toggles its contact list between GONE and VISIBLE; a list shown as
        // INVISIBLE would be set to GONE.
        fragmentBlockUserNewBinding.layoutIndia.setOnClickListener(View.OnClickListener {
            if (fragmentBlockUserNewBinding.layoutIndianContact.getVisibility() == View.GONE) {
                fragmentBlockUserNewBinding.layoutIndianContact.setVisibility(View.VISIBLE)
            } else {
                fragmentBlockUserNewBinding.layoutIndianContact.setVisibility(View.GONE)
            }
        })
        fragmentBlockUserNewBinding.layoutInternational.setOnClickListener(View.OnClickListener {
            if (fragmentBlockUserNewBinding.layoutInternationalContact.getVisibility() == View.GONE) {
                fragmentBlockUserNewBinding.layoutInternationalContact.setVisibility(View.VISIBLE)
            } else {
                fragmentBlockUserNewBinding.layoutInternationalContact.setVisibility(View.GONE)
            }
        })
        // Each contact hands its shown text to openWhatsapp, which keeps only the digits.
        fragmentBlockUserNewBinding.txtIndianContact1.setOnClickListener { view ->
            openWhatsapp(
                (view as TextView).text.toString(),
                activity
            )
        }
        fragmentBlockUserNewBinding.txtIndianContact2.setOnClickListener { view ->
            openWhatsapp(
                (view as TextView).text.toString(),
                activity
            )
        }
        fragmentBlockUserNewBinding.txtInternationalContact1.setOnClickListener { view ->
            openWhatsapp(
                (view as TextView).text.toString(),
                activity
            )
        }
        fragmentBlockUserNewBinding.txtInternationalContact2.setOnClickListener { view ->
            openWhatsapp(
                (view as TextView).text.toString(),
                activity
            )
        }
        // Dismissing with OK also clears the stored currency, so the currency getters then return
        // their empty-data defaults.
        fragmentBlockUserNewBinding.btnOk.setOnClickListener {
            savePref(activity, activity.resources.getString(R.string.shp_currency), "")
            blockUserBottomSheetDialog.dismiss()
        }
    }

    /**
     * Opens a chat with phoneNo in the chat app; with the app missing, a toast is shown instead.
     */
    fun openWhatsapp(phoneNo: String, activity: Activity) {
        try {
            val smsNumber = phoneNo
            // Only the digits of the shown text are kept, prefixed with "+".
            // Restricting the package to WhatsApp makes a missing install throw
            // ActivityNotFoundException, which shows a toast.
            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+" + smsNumber.filter { it.isDigit() }))
            // String is not Iterable, so the filter above uses the standard CharSequence filter,
            // not the member filter below; "+12 34" becomes "smsto:+1234".
            sendIntent.setPackage("com.whatsapp")
            sendIntent.putExtra("chat", true)
            // Only ActivityNotFoundException is caught; any other failure reaches the caller.
            activity.startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            showToast(activity, activity.getString(R.string.whatsapp_not_installed))
        }
    }

    /**
     * Does nothing when the fragment has no view or is not attached to an activity.
     */
    fun Fragment.hideKeyboard() {
        if (view != null && activity != null) {
            activity!!.hideKeyboard(view!!)
        }
    }
    /**
     * Uses the focused view's window, or a new unattached View when nothing has focus.
     */
    fun Activity.hideKeyboard() {
        (this as Context).hideKeyboard(currentFocus ?: View(this))
    }
    /**
     * Flags 0 hide the keyboard whatever way it was opened; the view's window token selects the
     * window.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * Returns a new list of the elements that pass predicate, in iteration order; empty input
     * gives an empty list.
     */
    inline fun <reified T> Iterable<T>.filter(predicate: (T) -> Boolean): List<T> {
        val result = ArrayList<T>()
        for (element in this) if (predicate(element)) result.add(element)
        return result
    }
}
