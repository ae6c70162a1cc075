/*
 * Holds the drawer, the toolbar, the fragment container and the bottom bar, and routes each click,
 * drawer row and search result to a fragment or an activity. On a fresh start it places
 * HomeFragment in the container under HOME_TAG without a back-stack entry, so popping the whole
 * back stack (clickOnHomeIcon, changeOrderType) leaves a home page showing. Other fragments go
 * through replaceFragment or addFragment, which do add entries. setupUserInfo reads the login
 * state from SessionManager into isLogedIn and userLocked, which the click handlers consult. The
 * order type lives in the shp_is_in_stock preference as "1" or "2" and is written by the switch,
 * by logout and by the bulk-cart check. Three requests run in the background: drawer categories,
 * the bulk-cart check and the country list for the dial-code picker.
 */
package com.talnoto.signnup_login.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnoto.Application
import com.talnoto.R
import com.talnoto.databinding.ActivityHomeBinding
import com.talnoto.home.adapter.DrawerCategoryAppMenuAdapter
import com.talnoto.home.adapter.DrawerCategoryMenuAdapter
import com.talnoto.home.adapter.MenusModel
import com.talnoto.cart.activity.CartActivity
import com.talnoto.cart.fragment.CartWithoutLoginFragment
import com.talnoto.faq.fragment.FAQsFragment
import com.talnoto.home.activity.BlogListActivity
import com.talnoto.home.activity.CurrencyActivity
import com.talnoto.home.activity.FeedBackActivity
import com.talnoto.home.activity.TestimonialActivity
import com.talnoto.home.fragments.AboutUsFragment
import com.talnoto.home.fragments.ChatBottomSheetFragment
import com.talnoto.home.fragments.ContactUsFragment
import com.talnoto.home.fragments.FirstChatBottomSheetFragment
import com.talnoto.home.fragments.HomeFragment
import com.talnoto.home.fragments.LegalPolicyFragment
import com.talnoto.home.fragments.MyAccountFragment
import com.talnoto.my_cart.activity.ProductDetailsActivity
import com.talnoto.my_cart.fragment.ProductCategoryFragment
import com.talnoto.account.activity.TicketDetailsActivity
import com.talnoto.home.activity.WishListActivity
import com.talnoto.in_stock_items.activity.InStockItemsActivity
import com.talnoto.my_orders.activity.MyOrdersActivity
import com.talnoto.notification.fragment.NotificationFragment
import com.talnoto.search.activity.SearchActivity
import com.talnoto.watch_turorials.activity.WatchTutorialActivity
import com.talnoto.dialog_fragment.fragment.CountryDialogFragment
import com.talnoto.dialog_fragment.model.response.GetCountryRes
import com.talnoto.home.model.response.GetCTASectionItemsRes
import com.talnoto.home.model.response.GetCategoryRes
import com.talnoto.home.model.response.IsBulkardEnabledRes
import com.talnoto.retrofit.ApiService
import com.talnoto.signnup_login.model.request.RegisterUserReq
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

/**
 * The app's hub: a drawer around the toolbar, the fragment container and the bottom bar. The
 * fragments of the app are shown in its container and call its members. It opens the home page at
 * start and takes the extras of a product link (bundle_sku) and of a notification (click_action,
 * udf1..udf7).
 */
class HomeActivity : AppCompatActivity(), View.OnClickListener, CountryDialogFragment.GetCountryListener {

    /**
     * The view binding, set in onCreate; every callback and helper below reaches its views through
     * it.
     */
    lateinit var homeBinding: ActivityHomeBinding
    lateinit var mContext: Context
    /**
     * Supplies the login state, user name, e-mail, user_id and restricted flag read below.
     */
    lateinit var sessionManager: SessionManager

    /** The user's account is restricted: categories and products are not opened. */
    var userLocked: Boolean = false
    /**
     * Set by setupUserInfo from the session. openCart, openAppMenu and the bulk-cart and
     * company-details steps in onCreate read it.
     */
    var isLogedIn: Boolean = false
    /**
     * The bundle_sku extra of a product link, or empty when the intent has none.
     */
    var sku = ""

    /** The dial code asked for is a country code (contact us) rather than a country. */
    var isCountryCode = false

    /**
     * Drawer categories, filled from GetDrawerMenuCategories and trimmed by
     * removeSalesCornerIfPresent. The drawer adapter is built with this list, and each change is
     * followed by notifyDataSetChanged.
     */
    var drawerCategoryList: ArrayList<GetCategoryRes.Datum> = ArrayList()
    lateinit var drawerCategoryMenuAdapter: DrawerCategoryMenuAdapter
    /**
     * Rows of the app menu, rebuilt by setupAppMenu.
     */
    var appMenuList: ArrayList<MenusModel> = ArrayList()
    lateinit var drawerCategoryAppMenuAdapter: DrawerCategoryAppMenuAdapter

    /** Hands a value (the chosen dial code) to the fragment that asked for it. */
    interface OnDataPassedListener {
        /**
         * Receives "+code" from onCountryCodeChosen.
         */
        fun onDataPassed(data: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(homeBinding.root)
        mContext = this
        sessionManager = SessionManager(mContext)
        // Read before the fragment transaction below, which uses it to open the product.
        sku = intent.getStringExtra(getString(R.string.bundle_sku)) ?: ""
        // Notification extras are taken only on a fresh start, so a recreated activity (for
        // example after rotation) does not store them again or reopen a ticket.
        if (savedInstanceState == null) takeNotificationExtras(intent)

        // Must run before the isLogedIn checks at the end of onCreate, because it sets isLogedIn
        // and userLocked.
        setupUserInfo()
        setupAppMenu()
        setupStockSwitch()
        homeBinding.recyclerViewMenu.layoutManager = LinearLayoutManager(mContext)
        drawerCategoryMenuAdapter = DrawerCategoryMenuAdapter(mContext, drawerCategoryList)
        homeBinding.recyclerViewMenu.adapter = drawerCategoryMenuAdapter
        // A tapped drawer category is passed on to the home fragment by openDrawerCategory.
        drawerCategoryMenuAdapter.onItemClick = { category -> openDrawerCategory(category) }
        // The request is asynchronous, so the category drawer stays empty until the reply arrives.
        callingGetDrawerMenuCategories()

        homeBinding.appBarMainContent.contentHomes.ivHome.setOnClickListener(this)
        homeBinding.appBarMainContent.contentHomes.relvToolBarHome.setOnClickListener(this)
        homeBinding.appBarMainContent.linNavHome.setOnClickListener(this)
        homeBinding.linearInStockToggle.setOnClickListener(this)
        homeBinding.linearMakeToOrderToggle.setOnClickListener(this)
        homeBinding.switchStock.setOnClickListener(this)
        homeBinding.linRateUs.setOnClickListener(this)
        homeBinding.linShareApp.setOnClickListener(this)
        homeBinding.linLogout.setOnClickListener(this)
        homeBinding.linLogIn.setOnClickListener(this)
        homeBinding.linSignup.setOnClickListener(this)
        homeBinding.linFeedBack.setOnClickListener(this)
        homeBinding.linProfile.setOnClickListener(this)
        homeBinding.appBarMainContent.linNavCart.setOnClickListener(this)
        homeBinding.appBarMainContent.linNavChat.setOnClickListener(this)
        homeBinding.appBarMainContent.linNavFAQ.setOnClickListener(this)
        homeBinding.appBarMainContent.linNavNotification.setOnClickListener(this)
        homeBinding.appBarMainContent.contentHomes.toolBarSearch.setOnClickListener(this)
        homeBinding.appBarMainContent.contentHomes.relvToolBarCart.setOnClickListener(this)

        // When the activity is recreated, the fragment manager restores the container itself, so a
        // new HomeFragment is added only on a fresh start.
        if (savedInstanceState == null) {
            // The home page is the container's root: it is not on the back stack.
            supportFragmentManager.beginTransaction()
                .replace(homeBinding.appBarMainContent.contentHomes.container.id, HomeFragment(), HOME_TAG)
                .commit()
            // A product link opens its product over the home page (once, not again when recreated).
            if (sku.isNotEmpty()) openProduct(sku)
        }
        // Only a logged-in user is checked for the bulk cart.
        if (isLogedIn) isBulkcardEnabled()
        // A new account (after its e-mail is verified) first gives its company details.
        if (isLogedIn && sessionManager.getStringValue("isOtherDetailsIncomplete") == "1") {
            startActivity(Intent(mContext, RegisterWithCompnayActivity::class.java))
        }
    }

    /** A notification's tap brings the app back here (CLEAR_TOP) with its extras. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the new extras.
        setIntent(intent)
        takeNotificationExtras(intent)
        // An intent asking for home empties the back stack, leaving the home page.
        if (intent.getBooleanExtra(getString(R.string.bundle_is_navigate_to_home), false)) {
            clickOnHomeIcon()
        }
    }

    /** Keeps click_action and udf1..udf7 of a notification; a ticket's (udf1 id, udf2 status) opens its details. */
    private fun takeNotificationExtras(intent: Intent) {
        // An intent without click_action returns here and leaves earlier notification values in
        // Application untouched.
        val clickAction = intent.getStringExtra("click_action") ?: return
        Application.click_action = clickAction
        // A missing udf extra is stored as an empty string.
        Application.udf1 = intent.getStringExtra("udf1") ?: ""
        Application.udf2 = intent.getStringExtra("udf2") ?: ""
        Application.udf3 = intent.getStringExtra("udf3") ?: ""
        Application.udf4 = intent.getStringExtra("udf4") ?: ""
        Application.udf5 = intent.getStringExtra("udf5") ?: ""
        Application.udf6 = intent.getStringExtra("udf6") ?: ""
        Application.udf7 = intent.getStringExtra("udf7") ?: ""
        // Only a "Ticket" action acts at once, passing udf1 and udf2 on to the ticket screen;
        // other actions are only stored.
        if (clickAction == "Ticket") {
            startActivity(Intent(mContext, TicketDetailsActivity::class.java)
                .putExtra("udf1", Application.udf1).putExtra("udf2", Application.udf2))
        }
    }

    /** Opens a product by its SKU, as a CTA item does. */
    private fun openProduct(productSku: String) {
        val model = GetCTASectionItemsRes.CTASectionDatum()
        // Only the SKU is set on the model, which travels as a Serializable extra along with
        // comming_from "CTASection".
        model.sku = productSku
        val intent = Intent(mContext, ProductDetailsActivity::class.java)
        intent.putExtra(getString(R.string.bundle_comming_from), "CTASection")
        intent.putExtra(getString(R.string.bundle_weddcollection_model), model as Serializable)
        startActivity(intent)
    }

    /** The drawer's head: the user's name and e-mail, or log in / sign up for a guest. */
    fun setupUserInfo() {
        isLogedIn = sessionManager.getBooleanValue(SessionManager.IS_LOGGED_IN)
        // A guest is never locked, because the restricted flag counts only together with a login.
        userLocked = isLogedIn && sessionManager.getBooleanValue("isRestricted")
        if (isLogedIn) {
            homeBinding.linUserInfo.visibility = View.VISIBLE
            homeBinding.linSignupOrLogin.visibility = View.GONE
            homeBinding.linProfile.visibility = View.VISIBLE
            homeBinding.linLogout.visibility = View.VISIBLE
            homeBinding.tvDrawerUserName.text = sessionManager.getStringValue("userName")
            homeBinding.tvEmail.text = sessionManager.getStringValue("email")
        } else {
            // The guest branch hides the profile and logout rows and shows the log-in and sign-up
            // rows instead.
            homeBinding.linUserInfo.visibility = View.GONE
            homeBinding.linSignupOrLogin.visibility = View.VISIBLE
            homeBinding.linProfile.visibility = View.GONE
            homeBinding.linLogout.visibility = View.GONE
        }
    }

    /** The app menu: one row per screen of the drawer. */
    private fun setupAppMenu() {
        // Cleared first so that a second call does not duplicate the rows.
        appMenuList.clear()
        // openAppMenu dispatches on these same labels, so a new row here needs a matching branch
        // there.
        appMenuList.add(MenusModel(R.drawable.nav_my_account, getString(R.string.my_account)))
        appMenuList.add(MenusModel(R.drawable.nav_my_order, getString(R.string.my_order)))
        appMenuList.add(MenusModel(R.drawable.nav_wish_list, getString(R.string.wish_list)))
        appMenuList.add(MenusModel(R.drawable.nav_in_stock_status, getString(R.string.back_in_stock)))
        appMenuList.add(MenusModel(R.drawable.nav_currency, getString(R.string.currency)))
        appMenuList.add(MenusModel(R.drawable.nav_testimonial, getString(R.string.testimonial)))
        appMenuList.add(MenusModel(R.drawable.nav_blog, getString(R.string.blog)))
        appMenuList.add(MenusModel(R.drawable.myaccount_watchtutorial, getString(R.string.watch_tutorials)))
        appMenuList.add(MenusModel(R.drawable.nav_about_us, getString(R.string.about_us)))
        appMenuList.add(MenusModel(R.drawable.nav_contact_us, getString(R.string.contact_us)))
        appMenuList.add(MenusModel(R.drawable.nav_legal_policies, getString(R.string.legal_policies)))
        homeBinding.recyclerViewAppMenu.layoutManager = LinearLayoutManager(mContext)
        drawerCategoryAppMenuAdapter = DrawerCategoryAppMenuAdapter(mContext, appMenuList)
        homeBinding.recyclerViewAppMenu.adapter = drawerCategoryAppMenuAdapter
        // The drawer is closed before the row's screen opens.
        drawerCategoryAppMenuAdapter.onItemClick = { menu ->
            drawerClose()
            openAppMenu(menu.menuName)
        }
    }

    /** The in-stock / make-to-order switch shows the stored order type ("1" in stock, "2" make to order). */
    private fun setupStockSwitch() {
        // An unset preference reads as "1", so the switch starts unchecked; only "2" checks it.
        homeBinding.switchStock.isChecked =
            MyUtils.getPref(mContext, getString(R.string.shp_is_in_stock), "1") == "2"
    }

    /**
     * Stores the order type that the later calls send and reloads the home page with it.
     */
    private fun changeOrderType(isMakeToOrder: Boolean) {
        // Make to order stores "2" and in stock stores "1". The preference is written before the
        // home page is rebuilt below.
        MyUtils.savePref(mContext, getString(R.string.shp_is_in_stock), if (isMakeToOrder) "2" else "1")
        homeBinding.switchStock.isChecked = isMakeToOrder
        MyUtils.showToast(
            mContext,
            getString(if (isMakeToOrder) R.string.switch_to_make_to_order else R.string.switch_to_in_stock)
        )
        drawerClose()
        // Pops every back-stack entry. The home page has no entry, so it stays in the container
        // until the next line replaces it with a fresh one.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Committed without addToBackStack, so the new home page is again the root.
        supportFragmentManager.beginTransaction()
            .replace(homeBinding.appBarMainContent.contentHomes.container.id, HomeFragment(), HOME_TAG)
            .commit()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, and nothing happens.
        when (v?.id) {
            R.id.ivHome -> homeBinding.drawerLayout.openDrawer(GravityCompat.START)
            R.id.relvToolBarHome, R.id.linNavHome -> clickOnHomeIcon()
            R.id.linearInStockToggle -> changeOrderType(false)
            R.id.linearMakeToOrderToggle -> changeOrderType(true)
            // The toggle has already flipped its state when the click arrives.
            R.id.switchStock -> changeOrderType(homeBinding.switchStock.isChecked)
            R.id.linRateUs -> {
                drawerClose()
                // Opens the store's market link for this package.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            R.id.linShareApp -> {
                drawerClose()
                val share = Intent(Intent.ACTION_SEND)
                // Shares the store's web link for this package as plain text through a chooser.
                share.type = "text/plain"
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
                startActivity(Intent.createChooser(share, getString(R.string.share_the_app)))
            }
            R.id.linLogout -> logOut()
            // Log in and sign up are the guest rows that setupUserInfo shows.
            R.id.linLogIn -> {
                drawerClose()
                startActivity(Intent(mContext, LoginWithPasswordActivity::class.java))
            }
            R.id.linSignup -> {
                drawerClose()
                startActivity(Intent(mContext, RegisterUserActivity::class.java))
            }
            R.id.linProfile -> {
                drawerClose()
                replaceFragment(MyAccountFragment())
            }
            R.id.linFeedBack -> {
                drawerClose()
                startActivity(Intent(mContext, FeedBackActivity::class.java))
            }
            // Both the bottom-bar cart and the toolbar cart go through openCart, which checks the
            // login.
            R.id.linNavCart, R.id.relvToolBarCart -> openCart()
            R.id.linNavChat -> openChat()
            // FAQ and notifications are pushed onto the back stack, so back returns to the screen
            // before them.
            R.id.linNavFAQ -> replaceFragment(FAQsFragment())
            R.id.linNavNotification -> replaceFragment(NotificationFragment())
            // The result comes back to onActivityResult with SEARCH_RESULT as its request code.
            R.id.toolBarSearch -> startActivityForResult(Intent(mContext, SearchActivity::class.java), SEARCH_RESULT)
        }
    }

    /** The keyword chosen on the search screen opens its product list. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the search screen counts; a cancelled search changes nothing.
        if (requestCode == SEARCH_RESULT && resultCode == RESULT_OK) {
            val model = GetCTASectionItemsRes.CTASectionDatum()
            model.linkType = "search"
            // Null when the search screen returned no keyword extra.
            model.searchKeywords = data?.getStringExtra(getString(R.string.bundle_search_keywords))
            val categoryFragment = ProductCategoryFragment()
            val args = Bundle()
            args.putString(getString(R.string.bundle_comming_from), getString(R.string.bundle_cta_section))
            args.putSerializable(getString(R.string.bundle_sub_cta_section_model), model as Serializable)
            categoryFragment.arguments = args
            // The bottom bar is hidden and all toolbar items are shown before the product list
            // replaces the current fragment.
            hideBottomNavigationView()
            setupToolbarForAllViewVisible()
            replaceFragment(categoryFragment)
        }
    }

    /** A drawer category opens as the home page's tiles do; the "Sales Corner" row opens its sales list. */
    private fun openDrawerCategory(category: GetCategoryRes.Datum) {
        drawerClose()
        // Relies on the home page fragment being registered under HOME_TAG; the cast throws if it
        // is not found.
        val home = supportFragmentManager.findFragmentByTag(HOME_TAG) as HomeFragment
        // The category name must equal "Sales Corner" exactly; every other category goes to
        // openCategory.
        if (category.categoryName == "Sales Corner") home.redirectToSalesCornerScreen() else home.openCategory(category)
    }

    /** The cart for a user; the log-in prompt for a guest. */
    private fun openCart() {
        // A guest sees CartWithoutLoginFragment in the container instead of the cart screen.
        if (isLogedIn) {
            startActivity(Intent(mContext, CartActivity::class.java))
        } else {
            replaceFragment(CartWithoutLoginFragment())
        }
    }

    /** The chat sheet: the first time the one that introduces the ways to reach us. */
    private fun openChat() {
        // Two Indian numbers, an international number and a chat e-mail, each empty when unset.
        val numbers = arrayOf(
            MyUtils.getPref(mContext, getString(R.string.indian_no_1), "") ?: "",
            MyUtils.getPref(mContext, getString(R.string.indian_no_2), "") ?: "",
            MyUtils.getPref(mContext, getString(R.string.international_no), "") ?: "",
            MyUtils.getPref(mContext, getString(R.string.chat_email), "") ?: ""
        )
        // Compared with true so that an unset flag counts as not yet shown, and the first sheet
        // appears.
        if (MyUtils.getBooleanPref(mContext, getString(R.string.shp_is_contact_us_shown)) == true) {
            ChatBottomSheetFragment.newInstance(numbers[0], numbers[1], numbers[2], numbers[3])
                .show(supportFragmentManager, "chat")
        } else {
            FirstChatBottomSheetFragment.newInstance(numbers[0], numbers[1], numbers[2], numbers[3])
                .show(supportFragmentManager, "first_chat")
        }
    }

    /** Opens the screen of an app menu row; a guest sees the guest screen for the user's own ones. */
    private fun openAppMenu(menuName: String?) {
        // Rows that need an account map to the Coming_From value of the guest screen; all other
        // rows map to null and open for everyone. For example, a guest tapping the wish list gets
        // WithoutLoginActivity with "Wish_List".
        val guestScreen = when (menuName) {
            getString(R.string.my_account) -> "MyAccount"
            getString(R.string.wish_list) -> "Wish_List"
            getString(R.string.back_in_stock) -> "BackInStock"
            getString(R.string.my_order) -> "My_Order"
            getString(R.string.currency) -> "Currency"
            else -> null
        }
        // A logged-in user, or any row that maps to null, falls through to the screens below.
        if (!isLogedIn && guestScreen != null) {
            startActivity(Intent(mContext, WithoutLoginActivity::class.java).putExtra("Coming_From", guestScreen))
            return
        }
        // Fragments go into the container with a back-stack entry; the other rows open separate
        // activities.
        when (menuName) {
            getString(R.string.my_account) -> replaceFragment(MyAccountFragment())
            getString(R.string.wish_list) -> startActivity(Intent(mContext, WishListActivity::class.java))
            getString(R.string.back_in_stock) -> startActivity(Intent(mContext, InStockItemsActivity::class.java))
            getString(R.string.my_order) -> startActivity(Intent(mContext, MyOrdersActivity::class.java))
            getString(R.string.currency) -> startActivity(Intent(mContext, CurrencyActivity::class.java))
            getString(R.string.testimonial) -> startActivity(Intent(mContext, TestimonialActivity::class.java))
            getString(R.string.blog) -> startActivity(Intent(mContext, BlogListActivity::class.java))
            getString(R.string.watch_tutorials) -> startActivity(Intent(mContext, WatchTutorialActivity::class.java))
            getString(R.string.about_us) -> replaceFragment(AboutUsFragment())
            getString(R.string.legal_policies) -> replaceFragment(LegalPolicyFragment())
            getString(R.string.contact_us) -> replaceFragment(ContactUsFragment())
        }
    }

    /** Ends the session, goes back to in-stock orders and starts over as a guest. */
    private fun logOut() {
        drawerClose()
        // The session is cleared before the restart, so the new HomeActivity's setupUserInfo finds
        // no login.
        sessionManager.logoutUser()
        // The order type goes back to in stock ("1").
        MyUtils.savePref(mContext, getString(R.string.shp_is_in_stock), "1")
        val intent = Intent(mContext, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task, so the fresh HomeActivity starts
        // alone with no back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /** The drawer's category menu; the "Sales Corner" row is highlighted by the adapter. */
    private fun callingGetDrawerMenuCategories() {
        val regls = RegisterUserReq()
        regls.apiname = "GetDrawerMenuCategories"
        // The call takes no parameters.
        regls.paramlist = null
        ApiService.buildService(mContext).GetDrawerMenuCategories(regls)
            .enqueue(object : Callback<GetCategoryRes> {
                override fun onResponse(call: Call<GetCategoryRes>, response: Response<GetCategoryRes>) {
                    // Only a 200 reply with status 0 changes the list, and data is then assumed to
                    // be present.
                    if (response.code() == 200 && response.body()?.status == 0) {
                        // Clearing and then calling addAll replaces the contents while keeping the
                        // same list object.
                        drawerCategoryList.clear()
                        drawerCategoryList.addAll(response.body()!!.data!!)
                        drawerCategoryMenuAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<GetCategoryRes>, t: Throwable) {
                    // A failure leaves the drawer's categories as they were.
                    t.stackTrace
                }
            })
    }

    /**
     * Replaces the container's fragment and records the step, so back restores the previous
     * fragment.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(homeBinding.appBarMainContent.contentHomes.container.id, fragment)
            .addToBackStack(null).commit()
    }

    /**
     * Adds the new fragment on top of the current one, which stays in the container underneath;
     * back removes the added fragment.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(homeBinding.appBarMainContent.contentHomes.container.id, fragment)
            .addToBackStack(null).commit()
    }

    fun drawerClose() {
        homeBinding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun showBottomNavigationView() {
        homeBinding.appBarMainContent.linearBottomView.visibility = View.VISIBLE
    }

    fun hideBottomNavigationView() {
        homeBinding.appBarMainContent.linearBottomView.visibility = View.GONE
    }

    /**
     * The same as showBottomNavigationView, just as setBottomHide is the same as
     * hideBottomNavigationView.
     */
    fun setBottomVisible() = showBottomNavigationView()

    fun setBottomHide() = hideBottomNavigationView()

    /**
     * These toolbar helpers only make items visible; none of them hides an item.
     */
    fun setSearchVisible() {
        homeBinding.appBarMainContent.contentHomes.toolBarSearch.visibility = View.VISIBLE
    }

    fun setUpToolBarForShowSearchNHome() {
        homeBinding.appBarMainContent.contentHomes.toolBarSearch.visibility = View.VISIBLE
        homeBinding.appBarMainContent.contentHomes.relvToolBarHome.visibility = View.VISIBLE
    }

    fun setupToolbarForAllViewVisible() {
        homeBinding.appBarMainContent.contentHomes.toolBarSearch.visibility = View.VISIBLE
        homeBinding.appBarMainContent.contentHomes.relvToolBarHome.visibility = View.VISIBLE
        homeBinding.appBarMainContent.contentHomes.relvToolBarCart.visibility = View.VISIBLE
    }

    /** Back to the home page: everything shown above it is closed. */
    fun clickOnHomeIcon() {
        drawerClose()
        // Pops every back-stack entry, so the home page, which was added without an entry, is what
        // remains.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** The section model that opens the sales corner's product list. */
    fun createModelForSalesRedirection(): GetCTASectionItemsRes.CTASectionDatum =
        GetCTASectionItemsRes.CTASectionDatum().apply {
            linkType = "Sales Corner"
            linkName = getString(R.string.sales_corner)
            ctaItemHead1 = getString(R.string.sales_corner)
            // Only the link type, link name, heading and bucket 0 are set on the model.
            bucketID = 0
        }

    /** The home page found no sales items: the drawer drops its "Sales Corner" row. */
    fun removeSalesCornerIfPresent() {
        // removeAll returns true only when a row was removed, so the adapter is refreshed only in
        // that case.
        if (drawerCategoryList.removeAll { it.categoryName == "Sales Corner" }) {
            drawerCategoryMenuAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Asks the server whether the user may order make to order (the bulk cart). When not, the
     * switch is hidden and the order type goes back to in stock.
     */
    fun isBulkcardEnabled() {
        val regls = RegisterUserReq()
        regls.apiname = "IsBulkCartEnabled"
        // The user is identified by the session's user_id.
        regls.paramlist = listOf(RegisterUserReq.Paramlist("UserID", sessionManager.getStringValue("user_id")))
        ApiService.buildService(mContext).isBulkCartEnabled(regls)
            .enqueue(object : Callback<IsBulkardEnabledRes> {
                override fun onResponse(call: Call<IsBulkardEnabledRes>, response: Response<IsBulkardEnabledRes>) {
                    if (response.code() == 200 && response.body()?.status == 0) {
                        // Compared with true so that a missing flag counts as disabled.
                        if (response.body()!!.data?.isBulkCartEnabled == true) {
                            // The in-stock / make-to-order area is shown only when the bulk cart
                            // is enabled.
                            homeBinding.linStocks.visibility = View.VISIBLE
                        } else {
                            homeBinding.linStocks.visibility = View.GONE
                            // The stored order type and the switch both go back to in stock.
                            MyUtils.savePref(mContext, getString(R.string.shp_is_in_stock), "1")
                            homeBinding.switchStock.isChecked = false
                        }
                    }
                }

                override fun onFailure(call: Call<IsBulkardEnabledRes>, t: Throwable) {
                    t.stackTrace
                }
            })
    }

    /** Asks for a dial code for the fragment shown; the choice comes back to onCountryCodeChosen. */
    fun showCountryCodeDialog(isFromContactUs: Boolean) {
        // Set before the request goes out, so it already holds the mode while the picker is open.
        isCountryCode = isFromContactUs
        val registerUserReq = RegisterUserReq()
        registerUserReq.apiname = "GetCountries"
        registerUserReq.paramlist = null
        ApiService.buildService(mContext).getCountries(registerUserReq).enqueue(object : Callback<GetCountryRes> {
            override fun onResponse(call: Call<GetCountryRes>, response: Response<GetCountryRes>) {
                // A null body, a non-zero status or a finishing activity ends here without showing
                // a dialog.
                if (response.body()?.status != 0 || isFinishing) return
                // A copy of the countries; an absent list gives an empty one.
                val countryList = ArrayList<GetCountryRes.Datum?>(response.body()!!.data.orEmpty())
                // Kept in the field so that onSubmitCountryData and onCancleCountryDialog can
                // dismiss it.
                countryDialogFragment = CountryDialogFragment()
                countryDialogFragment!!.arguments = Bundle().apply {
                    putSerializable("COUNTRY_LIST", countryList)
                    putBoolean("isCountryCode", isFromContactUs)
                }
                // commitAllowingStateLoss lets a reply that arrives after the activity's state is
                // saved still add the dialog without an exception.
                supportFragmentManager.beginTransaction()
                    .add(countryDialogFragment!!, "COUNTRY_FRAGMENT").commitAllowingStateLoss()
            }

            override fun onFailure(call: Call<GetCountryRes>, t: Throwable) {
                // A failure shows no dialog.
                t.stackTrace
            }
        })
    }

    /** The dial code picker (showCountryCodeDialog) while it is open. */
    var countryDialogFragment: CountryDialogFragment? = null

    override fun onSubmitCountryData(model: GetCountryRes.Datum?, isCountryCode: Boolean) {
        // The chosen code goes to the fragment on screen before the picker is dismissed.
        onCountryCodeChosen(model?.countryCode)
        countryDialogFragment?.dismiss()
    }

    override fun onCancleCountryDialog() {
        // Cancelling only dismisses the picker; no code is passed on.
        countryDialogFragment?.dismiss()
    }

    /** Hands "+code" to the fragment shown, when it listens for it (contact us). */
    fun onCountryCodeChosen(countryCode: String?) {
        // Finds the fragment now in the container; one that does not implement
        // OnDataPassedListener receives nothing. For example, code "91" is passed on as "+91".
        val shown = supportFragmentManager
            .findFragmentById(homeBinding.appBarMainContent.contentHomes.container.id)
        (shown as? OnDataPassedListener)?.onDataPassed("+$countryCode")
    }

    /** The profile changed (my account): the drawer shows the new name and e-mail. */
    fun UserDetailsUpdate() {
        // Re-reads the login, name and e-mail from the session into the drawer head.
        setupUserInfo()
    }

    companion object {
        /** The home page fragment, which opens the drawer's categories. */
        const val HOME_TAG = "home"
        /**
         * Request code of the search screen, matched in onActivityResult.
         */
        const val SEARCH_RESULT = 104
    }
}
