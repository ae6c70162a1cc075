/*
 * Fetches one blog article and fills the screen from the reply. onCreate sets up the toolbar and
 * passes the id extra to callingBlogDetail. That method shows the progress dialog and sends the id
 * as BlogArticlesID in a GetBlogDetail request. Both callbacks close the dialog first. A reply
 * fills the views only when the HTTP call succeeds, its status is 0 and it carries data; otherwise
 * the no-data panel is shown.
 */
package com.talnoto.home.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.databinding.ActivityBlogDetailsBinding
import com.talnoto.home.model.response.BlogDetailsResponse
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One blog article, opened from the blog list with the article's id (articles_id extra): its
 * picture, date, title and text.
 */
class BlogDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityBlogDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbartitle.text = getString(R.string.blog)
        binding.toolbarBack.setOnClickListener { finish() }
        // A missing extra becomes an empty id, which is still sent; the reply then decides between
        // the article and the no-data panel.
        callingBlogDetail(intent.getStringExtra(getString(R.string.articles_id)) ?: "")
    }

    private fun callingBlogDetail(articleID: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(this)
        val req = RegisterUserReq()
        req.apiname = "GetBlogDetail"
        req.paramlist = listOf(RegisterUserReq.Paramlist("BlogArticlesID", articleID))
        ApiService.buildService(this).getBlogDetail(req).enqueue(object : Callback<BlogDetailsResponse> {
            override fun onResponse(call: Call<BlogDetailsResponse>, response: Response<BlogDetailsResponse>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                val data = response.body()?.data
                // Testing data here lets the branch read its fields without further null checks.
                if (response.isSuccessful && response.body()?.status == 0 && data != null) {
                    binding.linearNoDataDetail.visibility = View.GONE
                    binding.txtHeader.text = data.title
                    // blogDate is parsed with the pattern year-month-day 'T' hour:minute:second
                    // and shown as day, short month name and year.
                    binding.txtDate.text = MyUtils.dateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy", data.blogDate)
                    // description is HTML; a null description renders as empty text.
                    binding.description.text = Html.fromHtml(data.description ?: "", Html.FROM_HTML_MODE_COMPACT)
                    // no_image shows while the picture loads and when the link is null or fails to
                    // load.
                    Glide.with(this@BlogDetailsActivity).load(data.imageLink)
                        .placeholder(R.drawable.no_image).error(R.drawable.no_image).into(binding.blogPhoto)
                } else {
                    binding.linearNoDataDetail.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<BlogDetailsResponse>, t: Throwable) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // On a network failure only the toast appears; the panels keep whatever visibility
                // they had.
                MyUtils.showToast(this@BlogDetailsActivity, getString(R.string.unable_to_process))
            }
        })
    }
}
