/*
 * Home screen hosted by HomeActivity. It loads menu categories and a list of section headers, and
 * each header's position decides which section request follows: top charts, designer choice, top
 * picks, wedding collection, sales corner or new collection. Testimonials are requested once the
 * headers arrive. Each request is an asynchronous Retrofit call built from a RegisterUserReq
 * holding an api name and a parameter list, and its callback fills an adapter and sets its click
 * handlers. Three carousels scroll by themselves through coroutine jobs that start in onResume or
 * in a callback and are cancelled in onPause.
 */
package com.talnoto.home.fragments

import com.talnoto.signnup_login.activity.WithoutLoginActivity
import com.talnoto.signnup_login.activity.LoginWithPasswordActivity
import com.talnoto.my_cart.fragment.ProductCategoryFragment
import com.talnoto.my_cart.activity.SubProductCategoryActivity
import com.talnoto.home.activity.TestimonialActivity
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.my_cart.activity.ColorSelectionActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.databinding.ActivityHomeBinding
import com.talnoto.databinding.BotttomsheetKeepUpToDateBinding
import com.talnoto.databinding.FragmentHomeBinding
import com.talnoto.databinding.LayoutDiscountBannerBinding
import com.talnoto.home.adapter.CategoryAdapter
import com.talnoto.home.adapter.HomeDesignerChoiceAdapter
import com.talnoto.home.adapter.HomeTestinmonialAdapter
import com.talnoto.home.adapter.HomeTopChartsAdapter
import com.talnoto.home.adapter.HomeTopPickupForUAdapter
import com.talnoto.home.adapter.HomeWeddingCollectionsAdapter
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.home.model.response.GetCategoryRes
import com.talnoto.home.model.response.GetHeadersForAll
import com.talnoto.home.model.response.GetTestimonialRes
import com.talnoto.my_cart.model.responce.GetSubProductCategoryRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.activity.HomeActivity
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.signnup_login.model.responce.RegisterUserRes
import com.talnoto.signnup_login.model.responce.VerifyOTPRes
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils
import com.talnoto.utility.ProgreseeLoader
import com.talnoto.utility.SessionManager
import com.talnoto.utility.SpacesItemDecoration
import com.talnoto.utility.StartSnapHelper
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Clicks from the fragment's own views, the drawer's new-collection icon, the retry button and the
 * subscribe dialog's button all arrive in onClick, which dispatches on the view id.
 */
class HomeFragment : Fragment(), View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Holds the last sales corner body that had status 0. The sales scroll listener and onResume
     * read it, and it stays null until the first successful load.
     */
    private var salesCornerListResponse: GetCTASectionItemsRes? = null
    lateinit var mContext: Context

    lateinit var homeFragmentBinding: FragmentHomeBinding
    lateinit var homeActivityBinding: ActivityHomeBinding
    lateinit var salesBannerBinding: LayoutDiscountBannerBinding
    lateinit var keepUpToDateViewBinding: BotttomsheetKeepUpToDateBinding
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * Request code that openCategory sends and onActivityResult matches.
     */
    var CATEGORY_RESULT_ = 101
    val PRODUCT_SCREEN_HOME_CLICK_EVENT = 111
    lateinit var ivNDrawerewCollection: ImageView
    var sessionManager: SessionManager? = null
    /**
     * Each dots array is replaced on every call of its addBottomDots method and holds one TextView
     * per item of the list passed in.
     */
    private lateinit var dots: Array<TextView?>
    private lateinit var dotsWed: Array<TextView?>
    private lateinit var dotsSales: Array<TextView?>
    private lateinit var pickupWed: Array<TextView?>

    /**
     * Runs the delayed "view all" navigations on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Position of the wedding carousel. Its auto-scroll loop, its scroll listener and
     * HomeWeddingCollectionsScrollListener all share it, which is why it is public.
     */
    var currentScrollPosition = 0
    private var currentSalesScrollPosition = 0
    private val AUTO_SCROLL_DELAY: Long = 4000 // Adjust timing as needed
    /**
     * Main-thread scope not tied to the view lifecycle, so onPause cancels its jobs explicitly.
     * The testimonial job runs in lifecycleScope instead.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var autoScrollTestimonialJob: Job? = null
    private var autoScrollBucketListJob: Job? = null
    private var autoScrollSalesBucketListJob: Job? = null
    private val salesCoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Interval between automatic steps of the wedding carousel; SCROLL_DELAY_MS plays the same
     * role for the sales corner.
     */
    private val AUTO_SCROLL_DELAY_MS: Long = 2800
    private val SCROLL_DELAY_MS: Long = 2800
    private var isSalesScrollExecuted = false
    /**
     * Testimonial carousel position, set by its scroll listener and advanced by startAutoScroll.
     */
    private var currentTestimonialPage = 0

    /**
     * Public because HomeWeddingCollectionsScrollListener reads its data during scrolls.
     */
    var bucketListResponse: GetCTASectionItemsRes? = null
    var testimonialResponse: GetTestimonialRes? = null


    /**
     * Passed to homeTopChartsAdapter once and later refilled in place, so a notify is enough for
     * the adapter to show new items.
     */
    var topChartArrayList: ArrayList<GetCTASectionItemsRes.CTASectionDatum> = ArrayList()
    lateinit var homeDesignerChoiceAdapter: HomeDesignerChoiceAdapter
    lateinit var topChartStaggerLayoutManager: StaggeredGridLayoutManager
    /**
     * Both lists are created in onCreateView, before the adapters that wrap them.
     */
    lateinit var weddingCollectionCommonList: ArrayList<GetCTASectionItemsRes.CTASectionDatum>
    lateinit var salesCornerCommonList: ArrayList<GetCTASectionItemsRes.CTASectionDatum>
    lateinit var weddingCollectionsAdapter: HomeWeddingCollectionsAdapter
    lateinit var salesCornerAdapter: HomeWeddingCollectionsAdapter
    lateinit var homeTopChartsAdapter: HomeTopChartsAdapter
    lateinit var topPickupsStaggerLayoutManager: GridLayoutManager
    lateinit var topPickupForUAdapter: HomeTopPickupForUAdapter
    lateinit var myactivity: HomeActivity
    lateinit var testimonialDapter: HomeTestinmonialAdapter
    /**
     * wedCollectionModel is the first wedding item, and newCollectionModel carries only the bucket
     * id of header index 4. Both stay unset until their responses arrive, so callers check
     * isInitialized before using them.
     */
    lateinit var wedCollectionModel: GetCTASectionItemsRes.CTASectionDatum
    lateinit var newCollectionModel: GetCTASectionItemsRes.CTASectionDatum
    lateinit var salesCornerCollectionModel: GetCTASectionItemsRes.CTASectionDatum
    /**
     * setupUserName refreshes this in onCreateView and onResume. The wedding and sales adapters
     * keep the value that was current when they were built.
     */
    var isLogedIn: Boolean = false
    lateinit var keepUpToDateDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match the ones newInstance writes.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Order matters here. The activity cast and sessionManager must exist before
     * setupOnClickListener and setupUserName run, and setupUserName runs before the adapters are
     * built so they get the current login state.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        homeFragmentBinding = FragmentHomeBinding.inflate(inflater, container, false)
        val view = homeFragmentBinding.root
        // The sales banner is an included layout, so it is bound separately through its id.
        salesBannerBinding = LayoutDiscountBannerBinding.bind(view.findViewById(R.id.sales_corner_banner))
        // The fragment needs HomeActivity as its host; under any other activity these casts throw.
        homeActivityBinding = (activity as HomeActivity).homeBinding
        mContext = requireContext()
        sessionManager = SessionManager(mContext)
        myactivity = activity as HomeActivity
        myactivity.showBottomNavigationView()

        // Show the toolbar search and drawer
        myactivity.setUpToolBarForShowSearchNHome()
        setupOnClickListener()
        weddingCollectionCommonList = ArrayList()
        salesCornerCommonList = ArrayList()
        homeFragmentBinding.recyViewCategory.layoutManager = LinearLayoutManager(
            mContext, RecyclerView.HORIZONTAL, false
        )
        homeFragmentBinding.recyViewTrustedBy.layoutManager = LinearLayoutManager(
            mContext, RecyclerView.HORIZONTAL, false
        )
        homeFragmentBinding.recyViewDesignerChoice.layoutManager = LinearLayoutManager(
            mContext, RecyclerView.HORIZONTAL, false
        )

        homeFragmentBinding.recyViewWeddingCollections.layoutManager = LinearLayoutManager(
            mContext, RecyclerView.HORIZONTAL, false
        )
        homeFragmentBinding.rvSalesCorner.layoutManager = LinearLayoutManager(
            mContext, RecyclerView.HORIZONTAL, false
        )

        // With horizontal orientation, a span count of 2 means two rows that scroll sideways.
        topChartStaggerLayoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.HORIZONTAL
        )
        homeFragmentBinding.recyViewTopChart.layoutManager = topChartStaggerLayoutManager

        homeTopChartsAdapter = HomeTopChartsAdapter(mContext, topChartArrayList)
        homeFragmentBinding.recyViewTopChart.adapter = homeTopChartsAdapter
        val spacesItemDecoration = SpacesItemDecoration(250, 2)
        homeFragmentBinding.recyViewTopPickUpForYou.addItemDecoration(spacesItemDecoration)
        setupUserName()
        weddingCollectionsAdapter =
            HomeWeddingCollectionsAdapter(mContext, weddingCollectionCommonList, isLogedIn)
        homeFragmentBinding.recyViewWeddingCollections.adapter = weddingCollectionsAdapter
        setupSalesCornerAdapter()
        setupOnScrollListenerOnRecycleView()
        // Set SwipeRefreshLayout listener
        homeFragmentBinding.homeSwipe?.setOnRefreshListener {
            // The spinner is cleared at once because the reload only enqueues requests. The sales
            // corner is not requested directly here; callingForAllHeaders requests it when at
            // least four headers come back.
            homeFragmentBinding.homeSwipe?.isRefreshing = false
            // Check internet connection
            if (MyUtils.isNetworkAvailable(mContext)) {
                homeFragmentBinding.relvNoInternet?.visibility = View.GONE
                homeFragmentBinding.relvContent?.visibility = View.VISIBLE

                // Fetch and load data from the server
                callingGetCategory()
                callingForAllHeaders()
                if (isLogedIn) myactivity.isBulkcardEnabled()
            } else {
                // Show no-internet layout
                homeFragmentBinding.relvNoInternet?.visibility = View.VISIBLE
                homeFragmentBinding.relvContent?.visibility = View.GONE
            }
        }
        // Set click listener for Retry button
        homeFragmentBinding.btnRetry?.setOnClickListener(this)
        // The first load also requests the sales corner directly. callingForAllHeaders requests it
        // again if four or more headers come back.
        if (MyUtils.isNetworkAvailable(mContext)) {
            homeFragmentBinding.relvNoInternet?.visibility = View.GONE
            homeFragmentBinding.relvContent?.visibility = View.VISIBLE

            // fetch category products and other things
            callingGetCategory()
            callingForAllHeaders()
            callingGetSalesCornerCollections()
        } else {
            homeFragmentBinding.relvNoInternet?.visibility = View.VISIBLE
            homeFragmentBinding.relvContent?.visibility = View.GONE
        }
        // The subscribe dialog is built once per view, and a logged-in user's session email is
        // filled in.
        keepUpToDateViewBinding = BotttomsheetKeepUpToDateBinding.inflate(layoutInflater)
        keepUpToDateDialog = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        keepUpToDateDialog.setContentView(keepUpToDateViewBinding.root)
        if(isLogedIn){
            keepUpToDateViewBinding.etBTKUTDEmail.setText(sessionManager!!.getStringValue("email"))
        }
        // Set click listener for Subscribe button
        keepUpToDateViewBinding.btnBTSubscribe?.setOnClickListener(this)
        showMakeToOrderQuantityValidationPopup()
        return view
    }

    private fun setupOnClickListener() {
        // ivNDrawerewCollection belongs to the activity layout, so it is looked up through
        // myactivity, and its clicks also reach this fragment's onClick.
        ivNDrawerewCollection = myactivity.findViewById(R.id.ivNDrawerewCollection)

        homeFragmentBinding.tvWedCollectionViewAll.setOnClickListener(this)
        homeFragmentBinding.tvTrustedByViewAll.setOnClickListener(this)
        homeFragmentBinding.tvSubscribeNow?.setOnClickListener(this)
        homeFragmentBinding.ivHomeNewCollection.setOnClickListener(this)
        homeFragmentBinding.tvSalesViewAll.setOnClickListener(this)
        ivNDrawerewCollection.setOnClickListener(this)
        homeFragmentBinding.salesCornerBanner.relativeParent.setOnClickListener(this)
    }

    /**
     * Checks run in order, empty text first and then format. Each failure focuses the field, shows
     * its own toast and returns false.
     */
    fun isValidateSubscribeNow(): Boolean {
        if (keepUpToDateViewBinding.etBTKUTDEmail.text.isNullOrEmpty()) {
            keepUpToDateViewBinding.etBTKUTDEmail.requestFocus()
            MyUtils.showToast(
                mContext,
                resources.getString(R.string.empty_email)
            )
            return false
        } else if (!MyUtils.isValidEmail(keepUpToDateViewBinding.etBTKUTDEmail.text)) {
            keepUpToDateViewBinding.etBTKUTDEmail.requestFocus()
            MyUtils.showToast(
                mContext,
                resources.getString(com.talnoto.R.string.invalid_email)
            )
            return false
        }
        return true
    }

    /**
     * A logged-in user sees "Hi " followed by the session user name and a comma; anyone else sees
     * the hi_there string. The login state is also stored in isLogedIn for later checks.
     */
    fun setupUserName() {
        isLogedIn = sessionManager!!.getBooleanValue("IsLoggedIn")
        if (isLogedIn) {
            homeFragmentBinding.tvUserName.text =
                "Hi " + sessionManager!!.getStringValue("userName") + ","
        } else {
            homeFragmentBinding.tvUserName.text = getString(R.string.hi_there)
        }
    }

    /**
     * The dialog cannot be cancelled, so only the OK button closes it. The transparent window
     * background lets the inflated layout draw its own shape.
     */
    private fun showMakeToOrderDialog() {
        val dialogBuilder = AlertDialog.Builder(mContext)
        val inflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.make_to_order_quantity_validation_dilaog, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog?.setCancelable(false)
        alertDialog?.show()
        val dialogButton: Button = dialogView.findViewById(R.id.btnOk)
        dialogButton.setOnClickListener { alertDialog?.dismiss() }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupSalesCornerAdapter() {
        salesCornerAdapter = HomeWeddingCollectionsAdapter(mContext, salesCornerCommonList, isLogedIn)
        homeFragmentBinding.rvSalesCorner.adapter = salesCornerAdapter

        // adapter click events
        salesCornerAdapter.onLoginClick = { _ ->
            if (myactivity.userLocked) {
                MyUtils().blockUserFragment(myactivity)
            } else {
                startActivity(Intent(context, LoginWithPasswordActivity::class.java))
            }
        }
        salesCornerAdapter.onBuyNowItemClick = { modelData ->
            if (myactivity.userLocked) {
                MyUtils().blockUserFragment(myactivity)
            } else {
                val intent = Intent(mContext, ColorSelectionActivity::class.java)
                intent.putExtra(
                    resources.getString(R.string.bundle_comming_from),
                    "CTASection"
                )
                intent.putExtra(
                    resources.getString(R.string.bundle_weddcollection_model),
                    modelData as Serializable
                )
                startActivity(intent)
            }
        }
        // Logged-in users toggle the wishlist only when the item has both a wishlistID and a SKU.
        // Guests are sent to WithoutLoginActivity with the wish-list reason. Passing true makes
        // the result update salesCornerCommonList.
        salesCornerAdapter.onWishCLick = { modelData, position ->
            if (myactivity.userLocked) {
                MyUtils().blockUserFragment(myactivity)
            } else {
                if (isLogedIn) {
                    if (modelData.wishlistID != null && modelData.sku != null) {
                        deleteNAddWishlist(modelData.sku.toString(), position, true)
                    }
                } else {
                    val intent = Intent(context, WithoutLoginActivity::class.java)
                    intent.putExtra("Coming_From", "Want_To_Add_Wish_List")
                    startActivity(intent)
                }
            }
        }
        // Product details open through productDetailsLauncher, while Buy Now uses a plain
        // startActivity.
        salesCornerAdapter.onImageItemClick = { modelData ->
            if (myactivity.userLocked) {
                MyUtils().blockUserFragment(myactivity)
            } else {
                val intent = Intent(mContext, ProductDetailsActivity::class.java)
                intent.putExtra(
                    resources.getString(R.string.bundle_comming_from),
                    "CTASection"
                )
                intent.putExtra(
                    resources.getString(R.string.bundle_weddcollection_model),
                    modelData as Serializable
                )
                productDetailsLauncher.launch(intent)
            }
        }
    }
    /**
     * Closes the drawer, hides the bottom navigation, switches to the full toolbar and clears the
     * shared category values. It then shows ProductCategoryFragment with a CTA-section model that
     * the activity builds.
     */
    fun redirectToSalesCornerScreen(){
        myactivity.drawerClose()
        myactivity.hideBottomNavigationView()
        myactivity.setupToolbarForAllViewVisible()
        resetRedirectionTOSubCategory()
        val categoryFragment = ProductCategoryFragment()
        val argsSales = Bundle()
        argsSales.putString(
            mContext.resources.getString(R.string.bundle_comming_from),
            mContext.resources.getString(R.string.bundle_cta_section)
        )
        argsSales.putSerializable(
            mContext.getString(R.string.bundle_sub_cta_section_model),
            myactivity.createModelForSalesRedirection() as Serializable
        )

        categoryFragment.arguments = argsSales
        myactivity.replaceFragment(categoryFragment)
    }
    /**
     * Acts only when the in-stock preference is "2". The first time, it stores the current time
     * and shows nothing. Later, the dialog appears once at least 172,800,000 ms have passed, and
     * the stored time moves to now. Example: stored at T and opened again at T plus 50 hours
     * (180,000,000 ms), so the dialog shows.
     */
    private fun showMakeToOrderQuantityValidationPopup() {
        if (MyUtils.getPref(
                mContext,
                resources.getString(R.string.shp_is_in_stock),
                "1"
            ) == "2"
        ) {
            val currentDate = Date()
            val lastOpenedTime = MyUtils.getLongPref(
                mContext,
                getString(R.string.shp_last_opened),
                0L
            )
            if (lastOpenedTime != 0L) {
                val lastOpened = Date(lastOpenedTime)
                // Calculate the difference in milliseconds
                val diff = currentDate.time - lastOpened.time
                if (diff >= 2 * 24 * 60 * 60 * 1000) {
                    // at least 2 days have passed
                    MyUtils.saveLongPref(
                        mContext,
                        getString(R.string.shp_last_opened),
                        currentDate.time
                    )
                    showMakeToOrderDialog()
                }
            } else {
                MyUtils.saveLongPref(
                    mContext,
                    getString(R.string.shp_last_opened),
                    currentDate.time
                )
            }
        }
    }

    /**
     * Restarts each carousel whose data has loaded. Sections still loading start their own loop
     * from their callback if the fragment is resumed by then.
     */
    override fun onResume() {
        super.onResume()
        testimonialResponse?.let { startAutoScroll(it) } // Start auto-scroll when the fragment is visible
        bucketListResponse?.let { startAutoScrollForSecondRecyclerView(it) }
        salesCornerListResponse?.let { startAutoScrollForSalesRecyclerView(it) }
        setupUserName()
    }

    /**
     * Clears the three values that onActivityResult sets, so other navigation paths do not carry
     * over an earlier sub-category choice.
     */
    private fun resetRedirectionTOSubCategory() {
        Constants.CATEGORY_ID = ""
        Constants.category_NAME = ""
        Constants.CAT_COMING_FROM = ""
    }

    override fun onClick(v: View?) {
        // Several branches first send locked users to the block screen.
        when (v?.id) {
            R.id.tvWedCollectionViewAll -> {
                if (myactivity.userLocked) {
                    MyUtils().blockUserFragment(myactivity)
                } else {
                    // Disabling the link for the 500 ms delay stops repeated taps from queuing
                    // several navigations. Nothing opens if no wedding item has loaded yet.
                    homeFragmentBinding.tvWedCollectionViewAll.isEnabled = false
                    mainHandler.postDelayed({
                        if (this::wedCollectionModel.isInitialized) {
                            myactivity.hideBottomNavigationView()
                            myactivity.setupToolbarForAllViewVisible()
                            resetRedirectionTOSubCategory()
                            val categoryFragment = ProductCategoryFragment()
                            val args = Bundle()
                            args.putSerializable(
                                mContext.getString(R.string.bundle_weddcollection_model),
                                wedCollectionModel as Serializable
                            )
                            categoryFragment.arguments = args
                            myactivity.replaceFragment(categoryFragment)
                        }
                        homeFragmentBinding.tvWedCollectionViewAll.isEnabled = true
                    }, 500)
                }
            }

            R.id.tvSalesViewAll -> {
                if (myactivity.userLocked) {
                    MyUtils().blockUserFragment(myactivity)
                } else {
                    redirectToSalesCornerScreen()
                }
            }

            R.id.ivNDrawerewCollection -> {
                if (myactivity.userLocked) {
                    MyUtils().blockUserFragment(myactivity)
                } else {
                    redirectToNewCollectionScreen(true)
                }
            }

            // Builds the same arguments as redirectToSalesCornerScreen but goes straight to
            // replaceFragment, without the lock check, drawer, toolbar or reset steps.
            R.id.relativeParent -> {
                val categoryFragment = ProductCategoryFragment()
                val argsSales = Bundle()
                argsSales.putString(
                    mContext.resources.getString(R.string.bundle_comming_from),
                    mContext.resources.getString(R.string.bundle_cta_section)
                )
                argsSales.putSerializable(
                    mContext.getString(R.string.bundle_sub_cta_section_model),
                    myactivity.createModelForSalesRedirection() as Serializable
                )
                categoryFragment.arguments = argsSales
                myactivity.replaceFragment(categoryFragment)
            }

            R.id.ivHomeNewCollection -> {
                if (myactivity.userLocked) {
                    MyUtils().blockUserFragment(myactivity)
                } else {
                    redirectToNewCollectionScreen(false)
                }
            }

            R.id.tvTrustedByViewAll -> {
                if (myactivity.userLocked) {
                    MyUtils().blockUserFragment(myactivity)
                } else {
                    // Same disable, wait 500 ms, then open pattern as the wedding link.
                    homeFragmentBinding.tvTrustedByViewAll.isEnabled = false
                    mainHandler.postDelayed({
                        startActivity(Intent(mContext, TestimonialActivity::class.java))
                        homeFragmentBinding.tvTrustedByViewAll.isEnabled = true
                    }, 500)
                }
            }

            R.id.tvSubscribeNow -> {
                // Avoids calling show on a dialog that is already visible.
                if (!keepUpToDateDialog.isShowing) {
                    keepUpToDateDialog.show()
                }
            }

            R.id.btnBTSubscribe -> {
                if (isValidateSubscribeNow()) {
                    if (MyUtils.isNetworkAvailable(mContext)) {
                        // The UserID parameter comes from the session's email value; the typed
                        // address is sent separately as EmailID.
                        val userID = sessionManager!!.getStringValue("email")
                        callingGetUpToDate(userID, keepUpToDateViewBinding.etBTKUTDEmail.text.toString())
                    } else {
                        MyUtils.showToast(
                            mContext,
                            mContext.resources.getString(R.string.no_internet_connection)
                        )
                    }
                }
            }

            R.id.btnRetry -> {
                // Check internet connection
                if (MyUtils.isNetworkAvailable(mContext)) {
                    homeFragmentBinding.relvNoInternet?.visibility = View.GONE
                    homeFragmentBinding.relvContent?.visibility = View.VISIBLE
                    callingGetCategory()
                    callingForAllHeaders()
                } else {
                    // Show no-internet layout
                    homeFragmentBinding.relvNoInternet?.visibility = View.VISIBLE
                    homeFragmentBinding.relvContent?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The drawer icon passes true and the home image passes false, so only the drawer path closes
     * the drawer first. Navigation needs header index 4 to have loaded with a non-null bucket id;
     * otherwise the tap does nothing.
     */
    fun redirectToNewCollectionScreen(isHomeScreenClick: Boolean) {
        if (isHomeScreenClick) myactivity.drawerClose()
        if (this::newCollectionModel.isInitialized) {
            if (newCollectionModel.bucketID != null) {
                myactivity.hideBottomNavigationView()
                myactivity.setupToolbarForAllViewVisible()
                resetRedirectionTOSubCategory()
                val categoryFragment = ProductCategoryFragment()
                val args = Bundle()
                args.putSerializable(
                    mContext.getString(R.string.bundle_weddcollection_model),
                    newCollectionModel as Serializable
                )
                categoryFragment.arguments = args
                myactivity.replaceFragment(categoryFragment)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val productDetailsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.resultCode
    }

    /**
     * Header positions map to sections: 0 top charts, 1 designer choice, 2 top picks, 3 wedding
     * collection plus sales corner, and 4 new collection. Example: with three headers, the first
     * three sections and testimonials load, while the wedding, sales and new-collection steps do
     * not run.
     */
    fun callingForAllHeaders() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val paramlist: MutableList<RegisterUserReq.Paramlist?> = mutableListOf()
        paramlist.add(RegisterUserReq.Paramlist("GetCTASectionHeads", ""))
        val regls = RegisterUserReq()
        regls.apiname = "GetCTASectionHeads"
        regls.paramlist = paramlist.filterNotNull()  // Pass the ArrayList of Paramlist objects

        ApiService.buildService(mContext!!).getHeaderFoAll(regls)
            .enqueue(object : Callback<GetHeadersForAll> {
                override fun onResponse(
                    call: Call<GetHeadersForAll?>, response: Response<GetHeadersForAll?>,
                ) {
                    // Each nested request shows the shared loader again, and its own callback
                    // closes it.
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    if (response.code() == 200 && response.isSuccessful) {
                        // Cleared only after a successful 200 response.
                        Application.isCurrencyChanged = false
                        if (response.body() != null) {
                            if (response.body()?.status == 0 && !response.body()?.data.isNullOrEmpty()) {
                                val dataLst = response.body()?.data

                                // Index 0 is read only after the check above confirms data is
                                // present and not empty.
                                homeFragmentBinding.tvHeaderTopChart.text =
                                    dataLst?.get(0)?.heading1
                                getTopCharCTASection(dataLst?.get(0)?.id.toString())
                                if (dataLst!!.size > 1) {
                                    homeFragmentBinding.tvHeaderDesignerChoice.text =
                                        dataLst.get(1)?.heading1
                                    getTopCharCTASectionDesignerChoice(
                                        dataLst.get(1)?.id.toString()
                                    )
                                }
                                if (dataLst.size > 2) {
                                    homeFragmentBinding.tvHeaderTopPickForYou.text =
                                        dataLst.get(2)?.heading1 + " "
                                    homeFragmentBinding.tvHeaderTopPickForYousubHeader.text =
                                        dataLst.get(2)?.heading2
                                    getTopPickupsForYou(dataLst.get(2)?.id.toString())
                                }
                                // Testimonials are requested once any header response succeeds,
                                // however many sections came back, as long as there is one.
                                callingGetTestimonial()

                                if (dataLst.size > 3) {
                                    homeFragmentBinding.tvHeaderWeddingCollections.text =
                                        dataLst.get(3)?.heading1
                                    callingGetWeddingCollections(dataLst.get(3)?.id.toString())
                                    callingGetSalesCornerCollections()
                                }

                                if (dataLst.size > 4) {
                                    // Only the bucket id is filled, and that is all
                                    // redirectToNewCollectionScreen reads.
                                    newCollectionModel =
                                        GetCTASectionItemsRes.CTASectionDatum().apply {
                                            bucketID = dataLst[4]?.id
                                        }
                                }
                            }
                        }
                    }
                }

                // On failure the loader closes and every section keeps its earlier content.
                override fun onFailure(call: Call<GetHeadersForAll?>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Loads the wedding collection bucket. A currency id of 0 is sent as 1. The OrderType entry
     * becomes null when the in-stock preference returns null, and that null is left out of the
     * parameter list.
     */
    private fun callingGetWeddingCollections(sectionId: String) {
        try {
            var iCurrencyID = MyUtils.getCurrencyID(mContext)
            if (iCurrencyID == 0) {
                iCurrencyID = 1
            }
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
            val paramlist = arrayOf(
                RegisterUserReq.Paramlist("BucketID", sectionId),
                RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
                MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")?.let {
                    RegisterUserReq.Paramlist("OrderType", it)
                },
                RegisterUserReq.Paramlist("CurrencyID", iCurrencyID.toString()),
                RegisterUserReq.Paramlist("VendorCode", sessionManager!!.getStringValue("vendorCode"))
            ).filterNotNull()
            val regls = RegisterUserReq()
            regls.apiname = "GetBucketItems"
            regls.paramlist = paramlist
            ApiService.buildService(mContext).getHomeWeddingAndSalesList(regls)
                .enqueue(object : Callback<GetCTASectionItemsRes?> {
                    override fun onResponse(
                        call: Call<GetCTASectionItemsRes?>,
                        response: Response<GetCTASectionItemsRes?>,
                    ) {
                        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                        if (response.code() == 200 && response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()?.status == 0) {
                                    // Stored before the dots, the listener and the auto-scroll
                                    // below read it.
                                    bucketListResponse = response.body()
                                    // Refilled in place because the adapter holds this same list
                                    // instance.
                                    weddingCollectionCommonList.clear()
                                    weddingCollectionCommonList.addAll(response.body()!!.data!!)
                                    weddingCollectionsAdapter!!.notifyDataSetChanged()
                                    // Set only for a non-empty list. The surrounding try only covers
                                    // building the request, not this callback.
                                    if (weddingCollectionCommonList.isNotEmpty()) wedCollectionModel = weddingCollectionCommonList[0]
                                    addBottomDotsForWeddingCollections(0, bucketListResponse?.data!!)
                                    // Start auto-scroll
                                    homeFragmentBinding.recyViewWeddingCollections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                            super.onScrollStateChanged(recyclerView, newState)
                                            val layoutManager = recyclerView.layoutManager
                                            if (layoutManager is LinearLayoutManager) {
                                                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                                                if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                                                    addBottomDotsForWeddingCollections(
                                                        lastVisibleItemPosition,
                                                        bucketListResponse?.data!!
                                                    )
                                                    currentScrollPosition = lastVisibleItemPosition
                                                }
                                            }
                                        }
                                    })
                                    // If the fragment is not resumed, onResume starts the loop
                                    // later.
                                    if (isResumed) bucketListResponse?.let { startAutoScrollForSecondRecyclerView(it) }
                                    // The handlers are reassigned after each load, replacing the
                                    // earlier ones.
                                    weddingCollectionsAdapter!!.onLoginClick = { _ ->
                                        if (myactivity.userLocked) {
                                            MyUtils().blockUserFragment(myactivity)
                                        } else {
                startActivity(Intent(context, LoginWithPasswordActivity::class.java))
                                        }
                                    }
                                    weddingCollectionsAdapter!!.onBuyNowItemClick = { modelData ->
                                        if (myactivity.userLocked) {
                                            MyUtils().blockUserFragment(myactivity)
                                        } else {
                                            val intent = Intent(mContext, ColorSelectionActivity::class.java)
                                            intent.putExtra(resources.getString(R.string.bundle_comming_from), "CTASection")
                                            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), modelData as Serializable)
                                            startActivity(intent)
                                        }
                                    }
                                    weddingCollectionsAdapter!!.onWishCLick = { modelData, position ->
                                        if (myactivity.userLocked) {
                                            MyUtils().blockUserFragment(myactivity)
                                        } else {
                                            // Unlike the sales corner handler, this does not check
                                            // wishlistID before toggling the wishlist.
                                            if (!isLogedIn) {
                                                val intent = Intent(context, WithoutLoginActivity::class.java)
                                                intent.putExtra("Coming_From", "Want_To_Add_Wish_List")
                                                startActivity(intent)
                                            } else if (modelData.sku != null) {
                                                // Passing false makes the result update
                                                // weddingCollectionCommonList at this position.
                                                deleteNAddWishlist(modelData.sku.toString(), position, false)
                                            }
                                        }
                                    }
                                    weddingCollectionsAdapter!!.onImageItemClick = { modelData ->
                                        if (myactivity.userLocked) {
                                            MyUtils().blockUserFragment(myactivity)
                                        } else {
                                            val intent = Intent(mContext, ProductDetailsActivity::class.java)
                                            intent.putExtra(resources.getString(R.string.bundle_comming_from), "CTASection")
                                            intent.putExtra(resources.getString(R.string.bundle_weddcollection_model), modelData as Serializable)
                                            productDetailsLauncher.launch(intent)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetCTASectionItemsRes?>, t: Throwable) {
                        t.stackTrace
                        ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called once from onCreateView. On each scroll state change it marks the last completely
     * visible item, then marks dot 0 instead if item 0 is completely visible. Example: items 0 to
     * 2 fully visible set dot 2, which dot 0 then replaces.
     */
    private fun setupOnScrollListenerOnRecycleView() {
        homeFragmentBinding.rvSalesCorner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                        addBottomDotsForSalesCornerCollections(
                            lastVisibleItemPosition,
                            salesCornerListResponse?.data!!
                        )
                        currentSalesScrollPosition = lastVisibleItemPosition
                    }
                    val firstCompletelyVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstCompletelyVisibleItem == 0) {
                        addBottomDotsForSalesCornerCollections(0, salesCornerListResponse?.data!!)
                    }
                }
            }
        })
    }

    /**
     * Uses the same currency and order type rules as the wedding collection but sends no bucket
     * id.
     */
    private fun callingGetSalesCornerCollections() {
        try {
            var iCurrencyID = MyUtils.getCurrencyID(mContext)
            if (iCurrencyID == 0) {
                iCurrencyID = 1
            }
            ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
            val paramlist = arrayOf(
                RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
                MyUtils.getPref(mContext, resources.getString(R.string.shp_is_in_stock), "1")?.let {
                    RegisterUserReq.Paramlist("OrderType", it)
                },
                RegisterUserReq.Paramlist("CurrencyID", iCurrencyID.toString()),
                RegisterUserReq.Paramlist("VendorCode", sessionManager!!.getStringValue("vendorCode"))
            ).filterNotNull()
            val regls = RegisterUserReq()
            regls.apiname = "GetSalesBucketItems"
            regls.paramlist = paramlist
            ApiService.buildService(mContext).getHomeWeddingAndSalesList(regls).enqueue(object : Callback<GetCTASectionItemsRes> {
                override fun onResponse(call: Call<GetCTASectionItemsRes?>, response: Response<GetCTASectionItemsRes?>) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    // Cleared before the status checks, so a response without status 0 leaves the
                    // list empty.
                    salesCornerCommonList.clear()
                    if (response.code() == 200 && response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()?.status == 0) {
                                salesCornerListResponse = response.body()
                                salesCornerCommonList.addAll(salesCornerListResponse?.data!!)
                                salesCornerAdapter.notifyDataSetChanged()
                                // A non-empty list shows the section, marks dot 0 and restarts the
                                // loop; the stop call cancels any loop left from an earlier load.
                                if(salesCornerCommonList.isNotEmpty()) {
                                    homeFragmentBinding.linearSalesCorner.visibility = View.VISIBLE
                                    salesCornerCollectionModel = salesCornerCommonList[0]
                                    addBottomDotsForSalesCornerCollections(0, salesCornerListResponse?.data!!)
                                    stopAutoScrollForSalesCornerList()
                                    if (isResumed) salesCornerListResponse?.let { startAutoScrollForSalesRecyclerView(it) }
                                }else{
                                    // An empty list, or status -1 below, hides the section and
                                    // asks the activity to remove its sales corner entry.
                                    homeFragmentBinding.linearSalesCorner.visibility = View.GONE
                                    myactivity.removeSalesCornerIfPresent()
                                }
                            } else if (response.body()?.status == -1) {
                                myactivity.removeSalesCornerIfPresent()
                                homeFragmentBinding.linearSalesCorner.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<GetCTASectionItemsRes>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Every 2800 ms it advances one item and wraps to 0 at the adapter's item count. Example: with
     * 4 items, position 3 becomes 4, which resets to 0. The scope runs on the main thread, so the
     * loop can touch views directly.
     */
    private fun startAutoScrollForSecondRecyclerView(response: GetCTASectionItemsRes) {
        // Each call cancels the previous job before storing the new one, so
        // stopAutoScrollForBucketList in onPause stops the only running loop.
        autoScrollBucketListJob?.cancel()
        autoScrollBucketListJob = coroutineScope.launch {
            while (true) {
                delay(AUTO_SCROLL_DELAY_MS)
                currentScrollPosition++
                if (currentScrollPosition >= (homeFragmentBinding.recyViewWeddingCollections.adapter?.itemCount ?: 0)) {
                    currentScrollPosition = 0
                }
                homeFragmentBinding.recyViewWeddingCollections.smoothScrollToPosition(currentScrollPosition)
                addBottomDotsForWeddingCollections(currentScrollPosition, response?.data!!)
            }
        }
    }

    /**
     * Same step-and-wrap loop as the wedding carousel, but with its own scope and job, so
     * cancelling one leaves the other running.
     */
    private fun startAutoScrollForSalesRecyclerView(response: GetCTASectionItemsRes) {
        autoScrollSalesBucketListJob?.cancel()
        autoScrollSalesBucketListJob = salesCoroutineScope.launch {
            while (true) {
                delay(SCROLL_DELAY_MS)
                if (!isSalesScrollExecuted) {
                    isSalesScrollExecuted = true
                    currentSalesScrollPosition++
                    if (currentSalesScrollPosition >= (homeFragmentBinding.rvSalesCorner.adapter?.itemCount ?: 0)) {
                        currentSalesScrollPosition = 0
                    }
                    addBottomDotsForSalesCornerCollections(currentSalesScrollPosition, response?.data!!)
                    homeFragmentBinding.rvSalesCorner.smoothScrollToPosition(currentSalesScrollPosition)
                }
                isSalesScrollExecuted = false
            }
        }
    }

    private fun stopAutoScrollForBucketList() {
        autoScrollBucketListJob?.cancel()
    }

    private fun stopAutoScrollForSalesCornerList() {
        autoScrollSalesBucketListJob?.cancel()
        // Also resets the flag, so the next loop's first tick advances.
        isSalesScrollExecuted = false
    }

    /**
     * Requests the first page of six testimonials. Each success builds a new adapter and starts
     * the dots at position 0.
     */
    private fun callingGetTestimonial() {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val paramlist = listOf(
            RegisterUserReq.Paramlist("PageNumber", "1"),
            RegisterUserReq.Paramlist("PageSize", "6")
        )
        val regls = RegisterUserReq()
        regls.apiname = "GetTestimonials"
        regls.paramlist = paramlist

        ApiService.buildService(mContext).getTestimonial(regls).enqueue(object : Callback<GetTestimonialRes> {
            override fun onResponse(call: Call<GetTestimonialRes>, response: Response<GetTestimonialRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()?.status == 0) {
                        testimonialDapter = HomeTestinmonialAdapter(mContext, response.body()?.data!!)
                        homeFragmentBinding.recyViewTrustedBy.adapter = testimonialDapter
                        // attachToRecyclerView throws if an OnFlingListener is already set, as one
                        // is after an earlier load's snap helper, so it is cleared first.
                        homeFragmentBinding.recyViewTrustedBy.onFlingListener = null
                        val startSnapHelper = StartSnapHelper()
                        startSnapHelper.attachToRecyclerView(homeFragmentBinding.recyViewTrustedBy)
                        addBottomDots(0, response.body()?.data!!)
                        homeFragmentBinding.recyViewTrustedBy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                val layoutManager = recyclerView.layoutManager
                                if (layoutManager is LinearLayoutManager) {
                                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                                    // Follows the first completely visible item, so auto-scroll
                                    // carries on from the user's position.
                                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                                        addBottomDots(firstVisibleItemPosition, response.body()?.data!!)
                                        currentTestimonialPage = firstVisibleItemPosition
                                    }
                                }
                            }
                        })
                        // Testimonial taps do nothing here.
                        testimonialDapter.onItemClick = { _ -> }
                    }
                    // This is kept only when status is 0, so auto-scroll does not start for an
                    // error body.
                    testimonialResponse = response.body()?.takeIf { it.status == 0 }
                    if (isResumed) testimonialResponse?.let { startAutoScroll(it) } // Start auto-scroll when the fragment is visible
                }
            }

            override fun onFailure(call: Call<GetTestimonialRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * lifecycleScope also cancels the job when the fragment is destroyed. Every 4000 ms the loop
     * advances currentTestimonialPage, moves the dots and scrolls there.
     */
    private fun startAutoScroll(response: GetTestimonialRes) {
        try {
            autoScrollTestimonialJob?.cancel()
            autoScrollTestimonialJob = lifecycleScope.launch {
                while (true) {
                    delay(AUTO_SCROLL_DELAY) // Adjust timing as needed
                    if (currentTestimonialPage == 6) {
                        currentTestimonialPage = -1 // Reset to -1 so that the next increment starts from 0
                    }
                    currentTestimonialPage++ // Increment for next page
                    addBottomDots(currentTestimonialPage, response.data!!)
                    homeFragmentBinding.recyViewTrustedBy.smoothScrollToPosition(currentTestimonialPage)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Cancels all three carousel loops; onResume starts them again from the stored responses.
     */
    override fun onPause() {
        super.onPause()
        stopAutoScroll() // Stop auto-scroll when the fragment is paused
        stopAutoScrollForBucketList()
        stopAutoScrollForSalesCornerList()
    }

    private fun stopAutoScroll() {
        // Cancel the testimonial auto-scroll job
        autoScrollTestimonialJob?.cancel()
    }

    /**
     * Reuses topChartArrayList and the adapter made in onCreateView. A tapped item with linkType
     * "product" opens product details, and any other value opens ProductCategoryFragment as a CTA
     * section. Designer choice and top picks route taps the same way.
     */
    private fun getTopCharCTASection(sectionId: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val paramlist = listOf(RegisterUserReq.Paramlist("CTASectionID", sectionId))
        val regls = RegisterUserReq()
        regls.apiname = "GetCTASectionItems"
        regls.paramlist = paramlist

        ApiService.buildService(mContext).GetCTASectionItems(regls).enqueue(object : Callback<GetCTASectionItemsRes> {
            override fun onResponse(call: Call<GetCTASectionItemsRes>, response: Response<GetCTASectionItemsRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()?.status == 0) {
                        topChartArrayList.clear()
                        topChartArrayList.addAll(response.body()!!.data!!)
                        homeTopChartsAdapter.notifyDataSetChanged()
                        homeTopChartsAdapter.onItemClick = { modelData ->
                            if (myactivity.userLocked) {
                                MyUtils().blockUserFragment(myactivity)
                            } else {
                                if (modelData.linkType != "product") {
                                    myactivity.hideBottomNavigationView()
                                    myactivity.setupToolbarForAllViewVisible()

                                    val categoryFragment = ProductCategoryFragment()

                                    resetRedirectionTOSubCategory()

                                    val args = Bundle()
                                    args.putString(
                                        mContext.resources.getString(R.string.bundle_comming_from),
                                        mContext.resources.getString(R.string.bundle_cta_section)
                                    )
                                    args.putSerializable(
                                        mContext.getString(R.string.bundle_sub_cta_section_model),
                                        modelData as Serializable
                                    )

                                    categoryFragment.arguments = args
                                    myactivity.replaceFragment(categoryFragment)
                                } else {
                                    val intent = Intent(mContext, ProductDetailsActivity::class.java)
                                    intent.putExtra(
                                        resources.getString(R.string.bundle_comming_from),
                                        "CTASection"
                                    )
                                    intent.putExtra(
                                        resources.getString(R.string.bundle_weddcollection_model),
                                        modelData as Serializable
                                    )
                                    productDetailsLauncher.launch(intent)
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetCTASectionItemsRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    private fun getTopPickupsForYou(sectionId: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val paramlist = listOf(RegisterUserReq.Paramlist("CTASectionID", sectionId))

        val regls = RegisterUserReq()
        regls.apiname = "GetCTASectionItems"
        regls.paramlist = paramlist

        ApiService.buildService(mContext).GetCTASectionItems(regls).enqueue(object : Callback<GetCTASectionItemsRes> {
            override fun onResponse(call: Call<GetCTASectionItemsRes>, response: Response<GetCTASectionItemsRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()?.status == 0) {
                        // Sets a new two-row horizontal grid on each response, together with a new
                        // adapter over the response data.
                        topPickupsStaggerLayoutManager = GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false)

                        homeFragmentBinding.recyViewTopPickUpForYou.layoutManager = topPickupsStaggerLayoutManager
                        topPickupForUAdapter = HomeTopPickupForUAdapter(mContext, response.body()?.data!!)
                        homeFragmentBinding.recyViewTopPickUpForYou.adapter = topPickupForUAdapter
                        homeFragmentBinding.recyViewTopPickUpForYou.setHasFixedSize(true)
                        addBottomDotsPickupForYou(0, response.body()?.data!!)
                        topPickupForUAdapter.onItemClick = { modelData ->
                            if (myactivity.userLocked) {
                                MyUtils().blockUserFragment(myactivity)
                            } else {
                                if (modelData.linkType != "product") {
                                    myactivity.hideBottomNavigationView()
                                    myactivity.setupToolbarForAllViewVisible()

                                    val categoryFragment = ProductCategoryFragment()

                                    resetRedirectionTOSubCategory()
                                    val args = Bundle()
                                    args.putString(
                                        mContext.resources.getString(R.string.bundle_comming_from),
                                        mContext.resources.getString(R.string.bundle_cta_section)
                                    )
                                    args.putSerializable(
                                        mContext.getString(R.string.bundle_sub_cta_section_model),
                                        modelData as Serializable
                                    )

                                    categoryFragment.arguments = args
                                    myactivity.replaceFragment(categoryFragment)
                                } else {
                                    val intent = Intent(mContext, ProductDetailsActivity::class.java)
                                    intent.putExtra(
                                        resources.getString(R.string.bundle_comming_from),
                                        "CTASection"
                                    )
                                    intent.putExtra(
                                        resources.getString(R.string.bundle_weddcollection_model),
                                        modelData as Serializable
                                    )
                                    productDetailsLauncher.launch(intent)
                                }
                            }
                        }

                        // GridLayoutManager extends LinearLayoutManager, so the type check passes
                        // and the dots follow the first completely visible item.
                        homeFragmentBinding.recyViewTopPickUpForYou.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                val layoutManager = recyclerView.layoutManager
                                if (layoutManager is LinearLayoutManager) {
                                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                                        addBottomDotsPickupForYou(firstVisibleItemPosition, response.body()?.data!!)
                                    }
                                }
                            }
                        })
                    }
                }
            }

            override fun onFailure(call: Call<GetCTASectionItemsRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Builds a new adapter for each response but keeps the layout manager set in onCreateView.
     */
    private fun getTopCharCTASectionDesignerChoice(sectionId: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val paramlist = listOf(RegisterUserReq.Paramlist("CTASectionID", sectionId))

        val regls = RegisterUserReq()
        regls.apiname = "GetCTASectionItems"
        regls.paramlist = paramlist

        ApiService.buildService(mContext).GetCTASectionItems(regls).enqueue(object : Callback<GetCTASectionItemsRes> {
            override fun onResponse(call: Call<GetCTASectionItemsRes>, response: Response<GetCTASectionItemsRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body()?.status == 0) {
                        homeDesignerChoiceAdapter = HomeDesignerChoiceAdapter(mContext, response.body()?.data!!)
                        homeFragmentBinding.recyViewDesignerChoice.adapter = homeDesignerChoiceAdapter
                        homeDesignerChoiceAdapter.onItemClick = { modelData ->
                            if (myactivity.userLocked) {
                                MyUtils().blockUserFragment(myactivity)
                            } else {
                                if (modelData.linkType != "product") {
                                    myactivity.hideBottomNavigationView()
                                    myactivity.setupToolbarForAllViewVisible()

                                    val categoryFragment = ProductCategoryFragment()

                                    resetRedirectionTOSubCategory()
                                    val args = Bundle()
                                    args.putString(
                                        mContext.resources.getString(R.string.bundle_comming_from),
                                        mContext.resources.getString(R.string.bundle_cta_section)
                                    )
                                    args.putSerializable(
                                        mContext.getString(R.string.bundle_sub_cta_section_model),
                                        modelData as Serializable
                                    )
                                    categoryFragment.arguments = args
                                    myactivity.replaceFragment(categoryFragment)
                                } else {
                                    val intent = Intent(mContext, ProductDetailsActivity::class.java)
                                    intent.putExtra(
                                        resources.getString(R.string.bundle_comming_from),
                                        "CTASection"
                                    )
                                    intent.putExtra(
                                        resources.getString(R.string.bundle_weddcollection_model),
                                        modelData as Serializable
                                    )
                                    productDetailsLauncher.launch(intent)
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetCTASectionItemsRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * Rebuilds the dot row from scratch: it clears the container, adds one gray 30sp TextView per
     * item, then colors the one at currentPage orange. Example: 5 items and currentPage 2 give
     * five dots with the third highlighted. Any exception is printed and ends the rebuild at that
     * point.
     */
    fun addBottomDotsForWeddingCollections(currentPage: Int, dataList: List<GetCTASectionItemsRes.CTASectionDatum>) {
        try {
            val colorsActive = IntArray(dataList.size)
            val colorsInactive = IntArray(dataList.size)
            dotsWed = arrayOfNulls(dataList.size)
            for ((i, datum) in dataList.withIndex()) {
                colorsActive[i] = mContext.resources.getColor(R.color.btn_orange)
                colorsInactive[i] = mContext.resources.getColor(R.color.gray_500)
            }

            homeFragmentBinding.layoutWedDots.removeAllViews()

            for (i in dotsWed.indices) {
                dotsWed[i] = TextView(mContext)
                dotsWed[i]?.text = Html.fromHtml("&#8226;")
                dotsWed[i]?.textSize = 30f
                dotsWed[i]?.setTextColor(colorsInactive[currentPage])
                homeFragmentBinding.layoutWedDots.addView(dotsWed[i])
            }
            if (dotsWed.isNotEmpty()) {
                dotsWed[currentPage]?.setTextColor(colorsActive[currentPage])
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same rebuild for the sales corner dot row.
     */
    fun addBottomDotsForSalesCornerCollections(currentPage: Int, dataList: List<GetCTASectionItemsRes.CTASectionDatum>) {
        try {
            val colorsActive = IntArray(dataList.size)
            val colorsInactive = IntArray(dataList.size)
            dotsSales = arrayOfNulls(dataList.size)
            for ((i, datum) in dataList.withIndex()) {
                colorsActive[i] = mContext.resources.getColor(R.color.btn_orange)
                colorsInactive[i] = mContext.resources.getColor(R.color.gray_500)
            }

            homeFragmentBinding.layoutSalesDots.removeAllViews()

            for (i in dotsSales.indices) {
                dotsSales[i] = TextView(mContext)
                dotsSales[i]?.text = Html.fromHtml("&#8226;")
                dotsSales[i]?.textSize = 30f
                dotsSales[i]?.setTextColor(colorsInactive[currentPage])
                homeFragmentBinding.layoutSalesDots.addView(dotsSales[i])
            }
            if (dotsSales.isNotEmpty()) {
                dotsSales[currentPage]?.setTextColor(colorsActive[currentPage])
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same rebuild for the top picks dot row, reading the colors through ContextCompat.
     */
    fun addBottomDotsPickupForYou(currentPage: Int, dataList: List<GetCTASectionItemsRes.CTASectionDatum>) {
        try {
            val colorsActive = IntArray(dataList.size)
            val colorsInactive = IntArray(dataList.size)

            pickupWed = arrayOfNulls(dataList.size)

            for ((i, datum) in dataList.withIndex()) {
                colorsActive[i] = ContextCompat.getColor(mContext, R.color.btn_orange)
                colorsInactive[i] = ContextCompat.getColor(mContext, R.color.gray_500)
            }
            homeFragmentBinding.layoutPickupForUDots.removeAllViews()

            for (i in pickupWed.indices) {
                pickupWed[i] = TextView(mContext)
                pickupWed[i]?.text = Html.fromHtml("&#8226;")
                pickupWed[i]?.textSize = 30f
                pickupWed[i]?.setTextColor(colorsInactive[currentPage])
                homeFragmentBinding.layoutPickupForUDots.addView(pickupWed[i])
            }
            if (pickupWed.isNotEmpty()) {
                pickupWed[currentPage]?.setTextColor(colorsActive[currentPage])
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same rebuild for the testimonial dot row; HomeTestimonialScrollListener calls it as well.
     */
    fun addBottomDots(currentPage: Int, dataList: List<GetTestimonialRes.TestimonialDatum>) {
        try {
            val colorsActive = IntArray(dataList.size)
            val colorsInactive = IntArray(dataList.size)

            dots = arrayOfNulls(dataList.size)

            for ((i, datum) in dataList.withIndex()) {
                colorsActive[i] = ContextCompat.getColor(mContext, R.color.btn_orange)
                colorsInactive[i] = ContextCompat.getColor(mContext, R.color.gray_500)
            }

            homeFragmentBinding.layoutDots.removeAllViews()
            for (i in dots.indices) {
                dots[i] = TextView(mContext)
                dots[i]?.text = Html.fromHtml("&#8226;")
                dots[i]?.textSize = 30f
                dots[i]?.setTextColor(colorsInactive[currentPage])
                homeFragmentBinding.layoutDots.addView(dots[i])
            }

            if (dots.isNotEmpty()) {
                dots[currentPage]?.setTextColor(colorsActive[currentPage])
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Any server response closes the subscribe dialog; onFailure only closes the loader and leaves
     * the dialog open.
     */
    private fun callingGetUpToDate(userID: String, email: String) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)
        val regls = RegisterUserReq()
        regls.apiname = "InsertSubscriptionLead"
        val paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", userID),
            RegisterUserReq.Paramlist("EmailID", email),
            RegisterUserReq.Paramlist("Source", MyUtils.source)

            )
        regls.paramlist = paramlist
        ApiService.buildService(mContext).getUpToDate(regls)
            .enqueue(object : Callback<RegisterUserRes?> {
                override fun onResponse(
                    call: Call<RegisterUserRes?>,
                    response: Response<RegisterUserRes?>
                ) {
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                    keepUpToDateDialog.dismiss()

                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            if (response.body()!!.status == 0) {
                                // Both branches show the message held inside data.
                                if (response.body()?.data?.status != null && response.body()?.data?.status == 0) {
                                    MyUtils.showToast(
                                        mContext,
                                        response.body()?.data?.message
                                    )
                                } else {
                                    MyUtils.showToast(
                                        mContext,
                                        response.body()?.data?.message
                                    )
                                }

                            } else {
                                // A non-zero outer status shows the top-level message instead.
                                MyUtils.showToast(
                                    mContext,
                                    response.body()!!.message
                                )
                            }
                        }
                    } else {
                        MyUtils.showToast(
                            mContext,
                            resources.getString(R.string.unable_to_process)
                        )
                    }
                }

                override fun onFailure(call: Call<RegisterUserRes?>, t: Throwable) {
                    t.stackTrace
                    ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                }
            })
    }

    /**
     * Runs without the loader and sends no parameters. Categories named "Low Price" or "Sales
     * Corner" are dropped before display. Example: Rings, Low Price and Sales Corner show only
     * Rings. Taps go to openCategory.
     */
    fun callingGetCategory() {
        val regls = RegisterUserReq()
        regls.apiname = "GetMenuCategories"
        regls.paramlist = null

        ApiService.buildService(mContext!!).getCategory(regls)
            .enqueue(object : Callback<GetCategoryRes?> {
                override fun onResponse(
                    call: Call<GetCategoryRes?>,
                    response: Response<GetCategoryRes?>,
                ) {
                    if (response.code() == 200 && response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()?.status == 0) {
                                val filteredList = mutableListOf<GetCategoryRes.Datum>()
                                for (datum in response.body()?.data!!) {
                                    if(datum.categoryName != "Low Price" && datum.categoryName != "Sales Corner") {
                                        filteredList.add(datum)
                                    }
                                }
                                categoryAdapter = CategoryAdapter(mContext, filteredList)
                                homeFragmentBinding.recyViewCategory.adapter =
                                    categoryAdapter
                                categoryAdapter.onItemClick = { modeldata -> openCategory(modeldata) }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<GetCategoryRes?>, t: Throwable) {
                    t.stackTrace
                }
            })
    }

    /** Opens a category's sub-categories (a tile here or a drawer row); the chosen one comes back to onActivityResult. */
    fun openCategory(modeldata: GetCategoryRes.Datum) {
        // True only for the category whose name equals Constants.COLLECTION.
        Application.isCollectionClick =
            modeldata.categoryName == Constants.COLLECTION
        val i = Intent(mContext!!, SubProductCategoryActivity::class.java)
        i.putExtra(
            mContext.resources.getString(R.string.bundle_category_model),
            modeldata as Serializable
        )
        // The lock state travels with the request under the bundle_is_restricted key.
        i.putExtra(
            mContext.resources.getString(R.string.bundle_is_restricted),
            myactivity.userLocked
        )
        // Pairs with onActivityResult through CATEGORY_RESULT_.
        startActivityForResult(i, CATEGORY_RESULT_)
    }

    /**
     * One request toggles the SKU on the wishlist. A data status of 1 sets wishlistID to 1 for the
     * item at position, any other status sets it to 0, and the server message is shown in both
     * cases. isSalesCorner picks which list and adapter get updated.
     */
    private fun deleteNAddWishlist(productSKU: String, position: Int, isSalesCorner: Boolean) {
        ProgreseeLoader.LoadingProgressDialog.showProgressDialog(mContext)

        val paramlist = listOf(
            RegisterUserReq.Paramlist("UserID", sessionManager!!.getStringValue("user_id")),
            RegisterUserReq.Paramlist("SKU", productSKU),
            RegisterUserReq.Paramlist("Source", MyUtils.source))

        val regls = RegisterUserReq()
        regls.apiname = "InsDelWishlist"
        regls.paramlist = paramlist

        ApiService.buildService(mContext).deleteWishList(regls).enqueue(object : Callback<VerifyOTPRes> {
            override fun onResponse(call: Call<VerifyOTPRes>, response: Response<VerifyOTPRes>) {
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body()!!.status == 0) {
                            if (response.body()!!.data!!.status == 1) {
                                MyUtils.showToast(mContext, response.body()!!.data!!.message)
                                if (isSalesCorner) {
                                    salesCornerCommonList[position].wishlistID = 1
                                    salesCornerAdapter.notifyDataSetChanged()
                                } else {
                                    weddingCollectionCommonList[position].wishlistID = 1
                                    weddingCollectionsAdapter.notifyDataSetChanged()
                                }
                            } else {
                                MyUtils.showToast(mContext, response.body()!!.data!!.message)
                                if (isSalesCorner) {
                                    salesCornerCommonList[position].wishlistID = 0
                                    salesCornerAdapter.notifyDataSetChanged()
                                } else {
                                    weddingCollectionCommonList[position].wishlistID = 0
                                    weddingCollectionsAdapter.notifyDataSetChanged()
                                }
                            }
                        } else if (response.body()!!.status == -1) {
                            // An outer status of -1 shows a generic toast and leaves the item as
                            // it was.
                            MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                        }
                    }
                } else {
                    MyUtils.showToast(mContext, resources.getString(R.string.unable_to_process))
                }
            }

            override fun onFailure(call: Call<VerifyOTPRes>, t: Throwable) {
                t.stackTrace
                ProgreseeLoader.LoadingProgressDialog.closeProgressDialog()
            }
        })
    }

    /**
     * On an OK category result, stores the chosen sub-category in the shared Constants, whereas
     * the other paths clear them. It then opens ProductCategoryFragment marked as coming from a
     * sub-category. The extra must be present, because a null fails the non-null cast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CATEGORY_RESULT_ && resultCode == Activity.RESULT_OK) {
            val modelData = data?.getSerializableExtra(
                resources.getString(R.string.bundle_sub_category_model)
            ) as GetSubProductCategoryRes.SubProductCategoryDatum

            myactivity.hideBottomNavigationView()
            myactivity.setupToolbarForAllViewVisible()

            val categoryFragment = ProductCategoryFragment()
            Constants.CATEGORY_ID = modelData.categoryID.toString()
            Constants.category_NAME = modelData.categoryName.toString()
            Constants.CAT_COMING_FROM  = Constants.SUB_CATEGORY

            val args = Bundle()
            args.putString(
                mContext.resources.getString(R.string.bundle_comming_from),
                mContext.resources.getString(R.string.bundle_subt_category)
            )
            args.putSerializable(
                mContext.getString(R.string.bundle_sub_category_model),
                modelData as Serializable
            )

            categoryFragment.arguments = args
            myactivity.replaceFragment(categoryFragment)
        }
    }

    companion object {
        /**
         * Writes the keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
