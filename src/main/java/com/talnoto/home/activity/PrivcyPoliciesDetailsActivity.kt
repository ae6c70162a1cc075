/*
 * Shows one legal policy page, chosen by the pageName extra, as a single HTML document in a web
 * view. onCreate reads the name once; the first load and every retry reuse it through loadPolicy.
 * loadPolicy checks connectivity first. Only with a network does it send GetLegalPolicyDetails
 * under the progress dialog, which both callbacks close.
 */
package com.talnoto.home.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityPrivcyPoliciesDetailsBinding
import com.talnoto.home.model.response.GetPrivcyPolicyDetailsRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One legal policy, opened from the legal policy list with its page name (bundle_page_name
 * extra): its sections, each a heading and its HTML content, in the web view.
 */
class PrivcyPoliciesDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrivcyPoliciesDetailsBinding
    /**
     * Empty when the extra is missing; it is still sent as PageName.
     */
    var pageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivcyPoliciesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pageName = intent.getStringExtra(getString(R.string.bundle_page_name)) ?: ""
        binding.tvToolBarHeader.text = getString(R.string.legal_policies)
        binding.toolbarBack.setOnClickListener { finish() }
        binding.btnRetry.setOnClickListener { loadPolicy() }
        loadPolicy()
    }

    private fun loadPolicy() {
        // Without a network the panel shows and no request is sent; the retry button calls
        // loadPolicy again.
        if (!MyUtils.isNetworkAvailable(this)) {
            binding.relvNoInternet.visibility = View.VISIBLE
            return
        }
        binding.relvNoInternet.visibility = View.GONE
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        val req = RegisterUserReq()
        req.apiname = "GetLegalPolicyDetails"
        req.paramlist = listOf(RegisterUserReq.Paramlist("PageName", pageName))
        ApiService.buildService(this).getPrivacyPoliciesDetails(req)
            .enqueue(object : Callback<GetPrivcyPolicyDetailsRes> {
                override fun onResponse(call: Call<GetPrivcyPolicyDetailsRes>, response: Response<GetPrivcyPolicyDetailsRes>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.isSuccessful && response.body()?.status == 0) {
                        // Sections keep their reply order, each as an h3 heading followed by its
                        // content. For example, sections (A, "x") and (B, "y") give
                        // "<h3>A</h3>x<h3>B</h3>y". Null data gives an empty page.
                        val html = response.body()?.data.orEmpty().joinToString("") {
                            "<h3>${it.heading ?: ""}</h3>${it.content ?: ""}"
                        }
                        // With a null base URL, relative links or image paths in the content have
                        // no server address to resolve against.
                        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    } else {
                        // On a failed reply the web view keeps what it showed before.
                        MyUtils.showToast(this@PrivcyPoliciesDetailsActivity, getString(R.string.unable_to_process))
                    }
                }

                override fun onFailure(call: Call<GetPrivcyPolicyDetailsRes>, t: Throwable) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    MyUtils.showToast(this@PrivcyPoliciesDetailsActivity, getString(R.string.unable_to_process))
                }
            })
    }
}
