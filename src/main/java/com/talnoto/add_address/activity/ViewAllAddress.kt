/*
 * Lists the signed-in user's saved addresses and lets them add, edit or delete one. Each load
 * posts a request named GetAddressBook with the stored user_id, hides all content views behind a
 * progress bar, then shows the list, an empty view or a retry view depending on the reply. Add and
 * edit open AddAddressActivity and set checkForRefresh, so onResume reloads once on return. Delete
 * goes through a bottom-sheet confirmation, a DeleteAddress request and a reload on success.
 */
package com.talnoto.add_address.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.R
import com.talnoto.add_address.adapters.AdapterViewAddresses
import com.talnoto.add_address.model.GetAllAddress
import com.talnoto.add_address.request.RequestGetAllAddress
import com.talnoto.add_address.response.DeletedAddressResponse
import com.talnoto.databinding.ActivityViewAllAddressBinding
import com.talnoto.retrofit.ApiService
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewAllAddress : AppCompatActivity() {
    private var mContext: Context? = null

    /**
     * Set just before leaving for AddAddressActivity and cleared in onResume, so the list reloads
     * only after an add or edit, not on every resume.
     */
    private var checkForRefresh = false
    private var sessionManager: SessionManager? = null
    lateinit var viewAllAddressActivityBinding: ActivityViewAllAddressBinding
    /**
     * Replaced by a fresh bottom sheet each time a delete is started; it is read only inside that
     * sheet's own click handler.
     */
    lateinit var deleteDialog: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewAllAddressActivityBinding = ActivityViewAllAddressBinding.inflate(layoutInflater)
        setContentView(viewAllAddressActivityBinding.root)

        mContext = this
        // Both requests read user_id from this session store, so it must exist before initView
        // starts the first load.
        sessionManager = SessionManager(mContext!!)
        initView()
    }

    private fun initView() {
        viewAllAddressActivityBinding.toolbarBack.setOnClickListener { onBackPressed() }
        viewAllAddressActivityBinding.textTitle.text = getString(R.string.title_address)
        viewAllAddressActivityBinding.btAddress.setOnClickListener {
            checkForRefresh = true
            startActivity(Intent(mContext, AddAddressActivity::class.java))

        }
        // The first load happens here rather than in onResume, because checkForRefresh starts
        // false.
        getAllAddresses()
    }

    override fun onResume() {
        super.onResume()

        if (checkForRefresh) {
            // Cleared before the reload so the next resume without a new add or edit does not
            // fetch again.
            checkForRefresh = false
            getAllAddresses()

        }
    }

    /**
     * Resets the screen to a loading state first, so whichever branch of the reply runs only has
     * to reveal its own view.
     */
    private fun getAllAddresses() {
        viewAllAddressActivityBinding.progressBar.visibility = View.VISIBLE
        viewAllAddressActivityBinding.rv.visibility = View.GONE
        viewAllAddressActivityBinding.relNoData.visibility = View.GONE
        viewAllAddressActivityBinding.relvNoInternet.visibility = View.GONE
        // The backend takes a generic apiname plus key/value pairs; here the only pair is UserID,
        // read from the session as a string.
        val paramList = arrayListOf<RequestGetAllAddress.Paramlist>()
        paramList.add(RequestGetAllAddress.Paramlist().apply {
            key = "UserID"
            value = sessionManager!!.getStringValue("user_id")
        })
        ApiService.buildService(mContext).getAllAddresses(RequestGetAllAddress().apply {
            apiname = "GetAddressBook"
            paramlist = paramList
        })
                .enqueue(object : Callback<GetAllAddress> {
                    override fun onResponse(
                            call: Call<GetAllAddress>, response: Response<GetAllAddress>
                    ) {
                        viewAllAddressActivityBinding.progressBar.visibility = View.GONE
                        // Status 0 means success, and the data list then decides between the empty
                        // view and the list; status -1 also shows the empty view, while any other
                        // status leaves only the progress bar hidden.
                        if (response.code() == 200 && response.isSuccessful) {
                            if (response.body()!!.status != null && response.body()!!.status == 0) {
                                if (response.body()!!.data!!.isEmpty()) {
                                    viewAllAddressActivityBinding.relNoData.visibility = View.VISIBLE
                                    viewAllAddressActivityBinding.rv.visibility = View.GONE
                                } else {
                                    viewAllAddressActivityBinding.relNoData.visibility = View.GONE

                                    populateAddress(response.body()!!.data!!)
                                }
                            } else if (response.body()!!.status != null && response.body()!!.status == -1) {
                                viewAllAddressActivityBinding.relNoData.visibility = View.VISIBLE
                                viewAllAddressActivityBinding.progressBar.visibility = View.GONE
                            }
                        }
                    }

                    // Shown for any transport failure, not only lost connectivity; the retry
                    // button is rebound on each failure and repeats the whole load.
                    override fun onFailure(call: Call<GetAllAddress>, t: Throwable) {

                        t.printStackTrace()

                        viewAllAddressActivityBinding.relvNoInternet.visibility = View.VISIBLE
                        viewAllAddressActivityBinding.progressBar.visibility = View.GONE
                        viewAllAddressActivityBinding.relNoData.visibility = View.GONE
                        viewAllAddressActivityBinding.btnRetry.setOnClickListener {
                            getAllAddresses()
                        }
                    }
                })
    }
    /**
     * Builds a new adapter on every load rather than updating the old one, and wires its edit and
     * delete callbacks after attaching it.
     */
    private fun populateAddress(listAddress: MutableList<GetAllAddress.Datum>) {
        viewAllAddressActivityBinding.rv.visibility = View.VISIBLE

        val adapter = mContext?.let { AdapterViewAddresses(it, listAddress, false) }

        viewAllAddressActivityBinding.rv.adapter = adapter

        viewAllAddressActivityBinding.rv.layoutManager = LinearLayoutManager(mContext)

        // Edit passes the chosen entry as an extra keyed by the full_address string resource and
        // flags a reload for when this screen resumes.
        adapter?.editAddress = {
            checkForRefresh = true
            val intent = Intent(mContext, AddAddressActivity::class.java)
            intent.putExtra(getString(R.string.full_address), it)
            mContext!!.startActivity(intent)
        }
        adapter?.deleteAddress = {
            deleteAddressDialogue(it)
        }


    }

    /**
     * Only tapping btnDelete sends the request; the sheet closes right after the call is queued,
     * before any reply arrives.
     */
    fun deleteAddressDialogue(addresses: GetAllAddress.Datum) {
        val view = layoutInflater.inflate(R.layout.dialoge_delete_address, null)
        deleteDialog = BottomSheetDialog(
                this@ViewAllAddress, R.style.AppBottomSheetDialogTheme
        )
        deleteDialog.setContentView(view)
        deleteDialog.setCancelable(true)
        deleteDialog.show()
        val btnDelete = view.findViewById<Button>(R.id.btnDelete)
        btnDelete.setOnClickListener {
            callDeleteAddressAPI(addresses)
            deleteDialog.dismiss()
        }

    }

    /**
     * Sends UserID and the entry's UserAddressBookID, converted with toString, under apiname
     * DeleteAddress.
     */
    private fun callDeleteAddressAPI(addresses: GetAllAddress.Datum) {
        val paramList = arrayListOf<RequestGetAllAddress.Paramlist>()
        paramList.add(RequestGetAllAddress.Paramlist().apply {
            key = "UserID"
            value = sessionManager!!.getStringValue("user_id")
        })
        paramList.add(RequestGetAllAddress.Paramlist().apply {
            key = "UserAddressBookID"
            value = addresses.userAddressBookID.toString()
        })
        ApiService.buildService(mContext).getDeletedAddress(RequestGetAllAddress().apply {
            apiname = "DeleteAddress"
            paramlist = paramList
        })
                .enqueue(object : Callback<DeletedAddressResponse> {
                    override fun onResponse(
                            call: Call<DeletedAddressResponse>, response: Response<DeletedAddressResponse>
                    ) {
                        // Success needs both the outer status and data.status to be 0; then the
                        // list reloads and a toast confirms, otherwise the server's data.message
                        // is shown.
                        if (response.code() == 200 && response.isSuccessful) {
                            if (response.body()!!.status != null && response.body()!!.status == 0) {
                                if (response.body()!!.data.status == 0) {
                                    getAllAddresses()
                                    MyUtils.showToast(mContext,"Address deleted successfully")
                                } else {
                                    MyUtils.showToast(mContext,response.body()!!.data.message)
                                }
                            }
                        }
                    }

                    // A failed delete only logs the stack trace; the list and screen stay as they
                    // were.
                    override fun onFailure(call: Call<DeletedAddressResponse>, t: Throwable) {

                        t.printStackTrace()
                    }
                })
    }
}
