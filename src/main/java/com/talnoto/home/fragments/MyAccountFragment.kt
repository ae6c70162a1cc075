/*
 * Shows the signed-in user's account screen: it loads the user's details, refreshes the stored
 * login session and a few shared preferences from them, fills the name, email and mobile fields,
 * and offers a menu, logout, profile editing and a notification switch. Each server call sends a
 * RegisterUserReq that names the API and its parameters, opens the progress loader first and
 * closes it in both callbacks. The details request runs when the view is created and again on
 * every resume. sessionManager is created in onCreateView and must exist before onResume or the
 * notification call read it. The notification switch flips at once on tap and is set back if the
 * device is offline or the server refuses.
 */
package com.talnoto.home.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.R
import com.talnoto.account.activity.EditProfileActivity
import com.talnoto.databinding.FragmentMyAccountBinding
import com.talnoto.home.adapter.MyAccountAdapter
import com.talnoto.home.model.response.GetUserDetails
import com.talnoto.home.model.response.MyAccountModel
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MyAccountFragment : Fragment() {
    lateinit var myAccountBinding: FragmentMyAccountBinding
    lateinit var mView: View
    /**
     * Filled from the arguments bundle that newInstance builds; they stay null when the fragment
     * is created without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in onCreateView; onResume and callingEnableNotificationAPI dereference it with !!,
     * which holds because onCreateView runs before both.
     */
    var sessionManager: SessionManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        myAccountBinding = FragmentMyAccountBinding.inflate(inflater, container, false)
        mView = myAccountBinding.root
        sessionManager = SessionManager(requireContext())
        (activity as HomeActivity).setBottomHide()
        (activity as HomeActivity).setBottomHide()
        // The user ID comes from the stored session, so the request asks for the account that is
        // already logged in.
        callingToGetUserAllInfo(sessionManager !!.getStringValue("user_id"))
        myAccountBinding.imageEdit.setOnClickListener {
            (activity as HomeActivity).addFragment(UnderMaintainanceFragment())
        }
        myAccountBinding.logout.setOnClickListener {
            //Reset stored preferences before logging out
            MyUtils.savePref(requireContext(),resources.getString(R.string.shp_is_in_stock),"1")
            MyUtils.savePref(requireContext(),resources.getString(R.string.orders_show_make_to_order),"false")
            MyUtils.savePref(requireContext(),resources.getString(R.string.shp_currency),"")
            MyUtils.savePref(requireContext(),resources.getString(R.string.bundle_category_filter_incluc_out_of_stock),"")
            // Runs after the four preference resets above, so the next session starts with
            // in-stock "1", make-to-order "false" and an empty currency and category filter.
            sessionManager !!.logoutUser()
            // Relaunches HomeActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the hosting
            // activity, so the home screen is rebuilt for the logged-out session.
            val intent = Intent(requireActivity() as Context, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            requireActivity().finish()
        }
        // A second setOnClickListener on the same view replaces the one set earlier, so tapping
        // the edit image opens EditProfileActivity.
        myAccountBinding.imageEdit.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity() as Context,
                    EditProfileActivity::class.java
                )
            )
        }
        // A click fires after the switch has already toggled, so isChecked is the state the user
        // asked for: checked sends "1", unchecked sends "0".
        myAccountBinding.switchnotification.setOnClickListener {
            if(MyUtils.isNetworkAvailable(requireContext())) {
                if (myAccountBinding.switchnotification.isChecked) {
                    callingEnableNotificationAPI("1")
                } else {
                    callingEnableNotificationAPI("0")
                }
            }else{
                // Offline, the toggle is inverted back to its state before the tap, so the switch
                // keeps showing the server's value.
                myAccountBinding.switchnotification.isChecked = myAccountBinding.switchnotification.isChecked ==false
                MyUtils.showToast(requireContext(), resources.getString(R.string.no_internet_connection))

            }
        }
        setupAdapter()
        return mView
    }

    /**
     * Builds the seven menu rows in a fixed order, each with an icon, a title and a subtitle
     * string resource.
     */
    private fun getAppMenuList(): ArrayList<MyAccountModel> {
        val list = ArrayList<MyAccountModel>()
        list.add(
            MyAccountModel(
                R.drawable.myaccount_myorders,
                resources.getString(R.string.my_order),
                resources.getString(R.string.view_pending)
            )
        )
        list.add(
            MyAccountModel(
                R.drawable.myaccount_myticket,
                resources.getString(R.string.my_ticket),
                resources.getString(R.string.term_n_policy)
            )
        )
        list.add(
            MyAccountModel(
                R.drawable.myaddress_other,
                resources.getString(R.string.my_address),
                resources.getString(R.string.manage_address)
            )
        )
        list.add(
            MyAccountModel(
                R.drawable.myaccount_changespass,
                resources.getString(R.string.change_password),
                resources.getString(R.string.how_safe)
            )
        )
        list.add(
            MyAccountModel(
                R.drawable.myaccount_watchtutorial,
                resources.getString(R.string.watch_tutorial),
                resources.getString(R.string.how_work)
            )
        )
        list.add(
            MyAccountModel(
                R.drawable.nav_in_stock_status,
                resources.getString(R.string.stock_status),
                resources.getString(R.string.detail_for_stock_status)
            )
        )
        list.add(
            MyAccountModel(
                R.drawable.nav_my_account,
                resources.getString(R.string.deactivate_account),
                resources.getString(R.string.sub_deactivate_account)
            )
        )


        return list
    }

    private fun setupAdapter() {
        val adapter = MyAccountAdapter(requireContext(), getAppMenuList())
        myAccountBinding.recycler.layoutManager =
            LinearLayoutManager(requireContext())
        myAccountBinding.recycler.adapter = adapter
        // Every row, whatever modelData it carries, opens UnderMaintainanceFragment through the
        // host activity.
        adapter.onItemClick = {
                modelData ->
            (activity as HomeActivity).addFragment(UnderMaintainanceFragment())
        }
    }


    /**
     * Requests GetClientDetail with the user ID and the stored FCM token, which defaults to an
     * empty string when none is saved.
     */
    private fun callingToGetUserAllInfo(userID: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(requireContext())
        val list = listOf(
            RegisterUserReq.Paramlist(
                "UserID",
                userID,
            ),
            RegisterUserReq.Paramlist(
                "DeviceToken",
                MyUtils.getPref(requireContext(), Constants.PREF_FCM_TOKEN, "")!!
            )
        )
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetClientDetail"
        registerUserReq.paramlist = list
        val apiService = ApiService.buildService(requireContext())
        val call = apiService.getUserAllDetails(registerUserReq)
        call.enqueue(object : Callback<GetUserDetails> {
            override fun onResponse(
                call: Call<GetUserDetails>,
                response: Response<GetUserDetails>
            ) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // Any HTTP code other than 200 only shows a toast; the status check inside is
                // reached only for 200.
                if (response.code() == 200) {
                    if (response.body ()!!.status == 0) {
                        // Every !! below that meets a null throws into the catch at the end, and
                        // the remaining steps, such as filling the fields and setting the switch,
                        // are skipped.
                        try {

                            // Written as the text "true" or "false", the same preference that
                            // logout resets to "false".
                            if(response.body()!!.data!!.isBulkOrderEnabled!!){
                                MyUtils.savePref(requireContext(),resources.getString(R.string.orders_show_make_to_order),"true")
                            }else{
                                MyUtils.savePref(requireContext(),resources.getString(R.string.orders_show_make_to_order),"false")
                            }
                            // The count is stored as text, with "0" when the server sends none.
                            if(response.body()!!.data!!.makeToOrderCount!= null){
                                MyUtils.savePref(requireContext(),resources.getString(R.string.bulk_order_count),response.body()!!.data!!.makeToOrderCount.toString())
                            }else{
                                MyUtils.savePref(requireContext(),resources.getString(R.string.bulk_order_count),"0")
                            }

                            sessionManager?.let {
                                response.body()?.let {
                                    response.body()?.let {
                                        it.data?.let {
                                            // Session is only stored when every flag came back
                                            if (it.isActive != null && it.isEmailVerified != null &&
                                                it.isRestricted != null && it.isSpecialAccessGranted != null &&
                                                it.isBulkOrderEnabled != null && it.isLowOrderAllowed != null &&
                                                it.isAdminUser != null && it.isFirstOrderFeedbackGiven != null
                                            ) {
                                                // Flags are turned into the session's forms here: a
                                                // vendorCode that is not empty sets the vendor flag,
                                                // and isFirstOrderFeedbackGiven and isFirstOrder
                                                // count as true only when equal to "1", so "0" or
                                                // null gives false; discount, isAdminUser and
                                                // lowOrderType are stored as text, with null
                                                // becoming "null".
                                                sessionManager!!.createLoginSession(
                                                    it.userID,
                                                    it.name,
                                                    it.emailID,
                                                    it.mobileNo,
                                                    it.cityName,
                                                    it.country,
                                                    it.discount.toString(),
                                                    it.gstinNo,
                                                    it.companyShopName,
                                                    it.isEmailVerified!!,
                                                    it.isActive!!,
                                                    it.isRestricted!!,
                                                    it.isSpecialAccessGranted!!,
                                                    it.isBulkOrderEnabled!!,
                                                    it.isLowOrderAllowed!!,
                                                    it.isAdminUser!!.toString(),
                                                    it.lowOrderType.toString(),
                                                    it.ipAddress,
                                                    it.lastLogin,
                                                    it.registeredOn,
                                                    it.isOtherDetailsIncomplete.toString(),
                                                    it.vendorCode,
                                                    !it.vendorCode.isNullOrEmpty(),
                                                    it.isFirstOrderFeedbackGiven == "1",
                                                    it.source,
                                                    it.businessType,
                                                    it.isFirstOrder == "1"
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            myAccountBinding.name.setText(response.body()!!.data?.name)
                            myAccountBinding.txtEmail.setText(response.body()!!.data?.emailID)
                            // A non-empty number is shown with a leading plus, for example "12345"
                            // becomes "+12345".
                            if (response.body()!!.data?.mobileNo?.length !!.toInt() > 0) {
                                myAccountBinding.mobile.setText("+" + response.body()!!.data?.mobileNo)
                            }

                            (activity as HomeActivity).UserDetailsUpdate()
                            // Setting isChecked in code does not fire the click listener, so
                            // loading the status does not send an update request.
                            myAccountBinding.switchnotification.isChecked = response.body()!!.data!!.notificationStatus!!
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }else{
                    // context?.let skips the toast once the fragment is no longer attached to a
                    // context.
                    context?.let { MyUtils.showToast(it, it.getString(R.string.unable_to_process)) }

                }
            }

            // A failed request only closes the loader; the fields keep whatever they last showed.
            override fun onFailure(call: Call<GetUserDetails>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }


    override fun onStop() {
        (activity as HomeActivity).setBottomVisible()
        super.onStop()
    }


    override fun onResume() {
        (activity as HomeActivity).setBottomHide()
        // Reloads the details on every resume, so changes made in EditProfileActivity show when
        // the user comes back.
        callingToGetUserAllInfo(sessionManager !!.getStringValue("user_id"))
        super.onResume()
    }

    /**
     * Sends UpdateNotificationStatus through apiService.verifyEmail, and reads the reply as
     * VerifyOTPRes, whose data holds the status and message.
     */
    private fun callingEnableNotificationAPI(isNotificationEnabled:String){
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(requireContext())
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "UpdateNotificationStatus"
        registerUserReq.paramlist = listOf(
            RegisterUserReq.Paramlist(
                "UserID",
                sessionManager!!.getStringValue("user_id")
            ),
            RegisterUserReq.Paramlist(
                "NotificationStatus",
               isNotificationEnabled
            )

        )
        val apiService = ApiService.buildService(requireContext())
        val call = apiService.verifyEmail(registerUserReq)
        call.enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(
                call: Call<VerifyOTPRes>,
                response: Response<VerifyOTPRes>
            ) {

                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    // Success needs a non-null data object whose status is 0; the switch is then
                    // pinned to the value that was sent.
                    if (response.body()!!.data != null && response.body()!!.data!!.status == 0) {
                        MyUtils.showToast(requireContext(), response.body()!!.data?.message)
                        setupNotificarionToggle(isNotificationEnabled)
                    }else{
                        MyUtils.showToast(requireContext(), response.body()!!.data?.message)
                        // On refusal the switch is inverted from its current state: if the user
                        // had turned it on, "0" turns it back off.
                        setupNotificarionToggle(if (myAccountBinding.switchnotification.isChecked) "0" else "1")

                    }
                } else {
                    MyUtils.showToast(requireContext(), resources.getString(R.string.unable_to_process))
                    setupNotificarionToggle(if (myAccountBinding.switchnotification.isChecked) "0" else "1")

                }
            }

            // A transport failure shows no toast; it only reverts the switch the same way.
            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                setupNotificarionToggle(if (myAccountBinding.switchnotification.isChecked) "0" else "1")
            }
        })
    }
    /**
     * "1" checks the switch, and any other string, including "0", unchecks it.
     */
    fun setupNotificarionToggle(status:String){
        if(status=="1"){
            myAccountBinding.switchnotification.isChecked =true
        }else{
            myAccountBinding.switchnotification.isChecked =false
        }
    }
    /**
     * newInstance stores both values under "param1" and "param2", the keys onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyAccountFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
