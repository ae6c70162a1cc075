/*
 * Shows the About Us screen by fetching a content page from the API and filling a scrolling layout
 * with its heading, HTML text, two quotes with photos, names and designations, and a video
 * thumbnail. onViewCreated decides between the content view and a no-internet view, and
 * fetchAboutUsData enqueues the request whose callback hands a successful body to updateUI. The
 * view binding lives only between onCreateView and onDestroyView, so the async callback checks
 * that it still exists. The host activity's bottom bar is hidden while the fragment is shown and
 * restored in onStop.
 */
package com.talnoto.home.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.talnoto.R
import com.talnoto.databinding.FragmentAboutUsBinding
import com.talnoto.home.activity.VideoPlayerActivity
import com.talnoto.home.model.response.AboutResponse
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import java.net.MalformedURLException
import java.net.URL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AboutUsFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Kept so onDetach can cancel a request still in flight.
     */
    private var apiCall: Call<AboutResponse>? = null


    private var _binding: FragmentAboutUsBinding? = null
    /**
     * Throws if read outside the view's lifetime, so async code checks _binding instead.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        (activity as? HomeActivity)?.setBottomHide()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (MyUtils.isNetworkAvailable(requireContext())) {
            fetchAboutUsData()
            binding.nested.visibility = View.VISIBLE
        } else {
            binding.nested.visibility = View.GONE
            binding.relvNoInternet.visibility = View.VISIBLE

            // Retry fetches without rechecking the network; the no-internet view is swapped out
            // only when updateUI runs on success.
            binding.btnRetry.setOnClickListener {
                fetchAboutUsData()
            }
        }

    }

    private fun fetchAboutUsData() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(requireContext())

        // Asks the generic content endpoint for the page named "about-us".
        val request = RegisterUserReq().apply {
            apiname = "GetContentPages"
            paramlist = listOf(
                RegisterUserReq.Paramlist("PageName", "about-us")
            )
        }

        val service = ApiService.buildService(requireContext())
        apiCall = service.getAboutUs(request)
        apiCall?.enqueue(object : Callback<AboutResponse> {
            override fun onResponse(
                call: Call<AboutResponse>,
                response: Response<AboutResponse>
            ) {
                // Returns early if the fragment is no longer attached, because requireContext and
                // getString would throw.
                if (!isAdded) return
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                // The view may be destroyed while the fragment stays added, so the binding is
                // checked separately.
                if (_binding == null) return

                // Success needs both an HTTP 2xx and a body status of 0; anything else shows the
                // same error toast.
                if (response.isSuccessful && response.body()?.status == 0) {
                    updateUI(response.body()!!)
                } else {
                    MyUtils.showToast(requireContext(), getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<AboutResponse>, t: Throwable) {
                if (!isAdded) return
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                MyUtils.showToast(requireContext(), getString(R.string.unable_to_process))


            }
        })
    }

    private fun updateUI(data: AboutResponse) {
        binding.nested.visibility = View.VISIBLE
        binding.relvNoInternet.visibility = View.GONE

        binding.headingabout.text = data.data?.heading
        binding.desc.text = data.data?.content?.let { safeHtml(it) }
        binding.quote.text = data.data?.ceoComment1?.let { safeHtml(it) }
        binding.secondquote.text = data.data?.ceoComment2?.let { safeHtml(it) }

        // Each quote block stays visible only when its comment text is non-empty.
        binding.linearquote1.visibility = if (!data.data?.ceoComment1.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.linearQuote2.visibility = if (!data.data?.ceoComment2.isNullOrEmpty()) View.VISIBLE else View.GONE

        Glide.with(requireActivity()).load(data.data?.ceoImageLink1).into(binding.imgFirstceo)
        Glide.with(requireActivity()).load(data.data?.ceoImageLink2).into(binding.imgSecondceo)




        // The extracted id is used for both the thumbnail URL and the extra passed to the player.
        val url = data.data?.videoLink?.let { extractYoutubeId(it) }
        val youTubeImageURL = "http://img.youtube.com/vi/$url/0.jpg"

        Glide.with(requireActivity())
            .load(youTubeImageURL)
            .placeholder(R.drawable.videobg)
            .into(binding.image)

        // Opens the player with the video id and the About Us title as extras.
        binding.relative.setOnClickListener {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(getString(R.string.bundle_video_id), url);
            intent.putExtra(getString(R.string.bundle_header), getString(R.string.about_us));
            context?.startActivity(intent)
        }

        binding.name.text = data.data?.commentor1
        binding.secondname.text = data.data?.commentor2
        binding.firstpost.text = data.data?.ceoDesignation1
        binding.secondpost.text = data.data?.ceoDesignation2

    }
    private fun safeHtml(content: String): CharSequence {
        // FROM_HTML_MODE_LEGACY exists from API 24; older versions use the single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(content)
        }
    }

    // Returns the value of the "v" query parameter of a video URL, or null if absent
    @Throws(MalformedURLException::class)
    private fun extractYoutubeId(url: String): String? {
        val query = URL(url).query ?: return null
        return query.split("&").firstOrNull { it.startsWith("v=") }?.split("=")?.getOrNull(1)
    }


    override fun onStop() {
        (activity as? HomeActivity)?.setBottomVisible()
        // Restores the bottom bar hidden in onCreateView and onResume.
        super.onStop()
    }

    override fun onResume() {
        (activity as? HomeActivity)?.setBottomHide()
        super.onResume()
    }

    override fun onDetach() {
        super.onDetach()
        apiCall?.cancel()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the response callback checks _binding for this.
        _binding = null
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AboutUsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
