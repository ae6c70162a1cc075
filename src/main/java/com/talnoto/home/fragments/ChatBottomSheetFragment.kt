/*
 * Shows a bottom-sheet dialog with three ways to reach support: a messaging-app conversation with
 * one of the configured numbers, an email composer, or an in-app chat session. onCreate reads four
 * contact values from the arguments, but init, which onCreateView calls, overwrites all four from
 * stored preferences, so the preferences decide what the sheet shows. Tapping a row toggles
 * sub-panels and the isBusinessWhatsApp flag. Tapping a number text goes through onClick into
 * openWhatsapp, which reads that flag to pick the target app package. setupChat configures the
 * chat SDK and depends on sessionManager, which init creates.
 */
package com.talnoto.home.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnoto.R
import com.talnoto.databinding.FragmentChatBottomSheetBinding
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.PreChatFormFieldStatus
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity

/**
 * Private top-level constants are visible only in this file, so these keys cannot clash with the
 * same names declared in other files of the package. newInstance writes them and onCreate reads
 * them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
private const val ARG_PARAM4 = "param4"

class ChatBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Filled from the arguments in onCreate, then replaced by init with preference values. param1
     * to param3 become the texts of the number rows, and param4 becomes the email recipient.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var param3: String? = null
    private var param4: String? = null
    /**
     * Root of the inflated binding. init, the toast calls and the chat launch all use its context,
     * so it must be assigned before init runs.
     */
    lateinit var mView: View
    lateinit var chatBottomSheetBinding: FragmentChatBottomSheetBinding
    /**
     * Picks the app package in openWhatsapp. Tapping the business row sets it to true, and
     * expandWhatsAppView resets it to false.
     */
    var isBusinessWhatsApp = false
    /**
     * Created in init. setupChat reads the login flag and the visitor name, email and mobile from
     * it.
     */
    lateinit var sessionManager: SessionManager

    companion object {
        /**
         * Packs the values in a fixed order under ARG_PARAM1 to ARG_PARAM4: first Indian number,
         * second Indian number, international number, email.
         */
        @JvmStatic
        fun newInstance(indianFirstNo: String, indianSecondNo: String, internationalFirstNo : String, email : String) =
            ChatBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, indianFirstNo)
                    putString(ARG_PARAM2, indianSecondNo)
                    putString(ARG_PARAM3, internationalFirstNo)
                    putString(ARG_PARAM4, email)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog style only takes effect if it is set before the dialog is created, which
        // happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            param3 = it.getString(ARG_PARAM3)
            param4 = it.getString(ARG_PARAM4)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        chatBottomSheetBinding = FragmentChatBottomSheetBinding.inflate(inflater, container, false)
        mView = chatBottomSheetBinding.root
        // Requires the fragment to be shown as a dialog, since dialog is null otherwise and the !!
        // throws. Tapping outside the sheet then dismisses it.
        dialog!!.setCanceledOnTouchOutside(true)
        // Must come after mView is assigned, because init reads mView.context for preferences and
        // the session.
        init()
        return mView
    }
    private fun init(){
        // Preference values replace whatever onCreate read from the arguments. A missing number
        // preference yields an empty text, and the email falls back to the default given here.
        param1 = MyUtils.getPref(mView.context, getString(R.string.indian_no_1), "")
        param2 = MyUtils.getPref(mView.context, getString(R.string.indian_no_2), "")
        param3 = MyUtils.getPref(mView.context, getString(R.string.international_no), "")
        param4 = MyUtils.getPref(mView.context, getString(R.string.chat_email), "info@store.example")
        sessionManager = SessionManager(mView.context)
        // Opens with the regular option selected: number panel visible, regular indicator shown,
        // business indicator hidden and the flag cleared.
        expandWhatsAppView()
        chatBottomSheetBinding.layoutWhatsApp.setOnClickListener { expandWhatsAppView() }
        // Keeps the number panel open but swaps the indicators and sets the flag, so the next
        // number tap targets the business app package.
        chatBottomSheetBinding.layoutBWhatsApp.setOnClickListener {
            chatBottomSheetBinding.layoutWhatsAppSelection.visibility = View.VISIBLE
            chatBottomSheetBinding.imgIndicator.visibility = View.GONE
            chatBottomSheetBinding.imgBIndicator.visibility = View.VISIBLE
            isBusinessWhatsApp = true
        }
        // Hides the number panel and its indicator before starting the chat session.
        chatBottomSheetBinding.layoutChat.setOnClickListener {
            chatBottomSheetBinding.layoutWhatsAppSelection.visibility = View.GONE
            chatBottomSheetBinding.imgIndicator.visibility = View.GONE
            setupChat()
        }
        chatBottomSheetBinding.layoutEmail.setOnClickListener {
            chatBottomSheetBinding.layoutWhatsAppSelection.visibility = View.GONE
            chatBottomSheetBinding.imgIndicator.visibility = View.GONE
            sendEmail()
        }
        // Each region row toggles only its own contact list, opening it when hidden and hiding it
        // when shown.
        chatBottomSheetBinding.layoutIndia.setOnClickListener {
            if(chatBottomSheetBinding.layoutIndianContact.visibility == View.GONE) {
                chatBottomSheetBinding.layoutIndianContact.visibility = View.VISIBLE
            } else {
                chatBottomSheetBinding.layoutIndianContact.visibility = View.GONE
            }
        }
        chatBottomSheetBinding.layoutInternational.setOnClickListener {
            if(chatBottomSheetBinding.layoutInternationalContact.visibility == View.GONE) {
                chatBottomSheetBinding.layoutInternationalContact.visibility = View.VISIBLE
            } else {
                chatBottomSheetBinding.layoutInternationalContact.visibility = View.GONE
            }
        }
        // All four number views share this fragment's onClick, which passes the view's current
        // text to openWhatsapp.
        chatBottomSheetBinding.txtIndianContact1.setOnClickListener(this)
        chatBottomSheetBinding.txtIndianContact2.setOnClickListener(this)
        chatBottomSheetBinding.txtInternationalContact1.setOnClickListener(this)
        chatBottomSheetBinding.txtInternationalContact2.setOnClickListener(this)
        chatBottomSheetBinding.txtIndianContact1.text = param1
        chatBottomSheetBinding.txtIndianContact2.text = param2
        chatBottomSheetBinding.txtInternationalContact1.text = param3
        // The second international row is hidden unconditionally. The international region shows
        // only param3.
        chatBottomSheetBinding.txtInternationalContact2.visibility = View.GONE
    }

    /**
     * Builds an smsto URI with a '+' before the number, e.g. text 919876543210 becomes
     * smsto:+919876543210. setPackage then restricts the intent to the business or regular package
     * according to the flag. If that package is not installed, startActivity throws
     * ActivityNotFoundException, which is caught and shown as a toast.
     */
    fun openWhatsapp(phoneNo: String) {
        try {
            var uri: Uri? = Uri.parse("smsto:+$phoneNo")
            var intent =  Intent(Intent.ACTION_SENDTO, uri!!)
            when (isBusinessWhatsApp) {
                true -> {
                    intent.setPackage("com.whatsapp.w4b")
                }
                false -> {
                    intent.setPackage("com.whatsapp")
                }
            }
            intent.putExtra("chat", true)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MyUtils.showToast(mView.context, getString(R.string.whatsapp_not_installed))
        }
    }

    /**
     * Resets to the regular option. init also calls it to set the initial state.
     */
    private fun expandWhatsAppView() {
        chatBottomSheetBinding.layoutWhatsAppSelection.visibility = View.VISIBLE
        chatBottomSheetBinding.imgIndicator.visibility = View.VISIBLE
        chatBottomSheetBinding.imgBIndicator.visibility = View.GONE
        isBusinessWhatsApp = false
    }

    /**
     * The mailto selector limits which apps can resolve the intent to email handlers, while the
     * ACTION_SEND intent carries param4 as recipient. Any exception from startActivity is caught
     * and discarded, so the user sees no message.
     */
    private fun sendEmail() {
        try{
            val selectorIntent = Intent(Intent.ACTION_SENDTO)
            selectorIntent.data = Uri.parse("mailto:")

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(param4))
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            emailIntent.selector = selectorIntent
            startActivity(emailIntent)
        } catch (e: Exception){
            e.localizedMessage
        }
    }

    /**
     * The pre-chat form is off by default. A logged-in user skips it, because setVisitorInfo below
     * supplies the details. A guest gets the form with name required, email and phone optional,
     * and department hidden.
     */
    private fun setupChat() {
        val chatConfiguration = ChatConfiguration.builder()
            .withOfflineFormEnabled(true)
            .withAgentAvailabilityEnabled(false)
            .withPreChatFormEnabled(false)
        if (sessionManager.getBooleanValue("IsLoggedIn")) {
            // Settings when user already fill pre chat form
        } else {
            // Settings when user first fill pre chat form
            chatConfiguration.withPreChatFormEnabled(true)
                .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
                .withEmailFieldStatus(PreChatFormFieldStatus.OPTIONAL)
                .withPhoneFieldStatus(PreChatFormFieldStatus.OPTIONAL)
                .withDepartmentFieldStatus(PreChatFormFieldStatus.HIDDEN)
        }
        
        // Built only after the login branch, so the form settings chosen above are part of the
        // configuration passed to the messaging screen.
        val config = chatConfiguration.build()
        // register push notifications token
        Chat.INSTANCE.providers()!!.pushNotificationsProvider()
            .registerPushToken(MyUtils.getPref(mView.context,Constants.PREF_FCM_TOKEN,"")!!)
        // set user info
        val profileProvider = Chat.INSTANCE.providers()!!.profileProvider()
        // The !! calls on providers() assume the chat SDK was initialised before this sheet is
        // used.
        val chatProvider = Chat.INSTANCE.providers()!!.chatProvider()
        // Visitor details come from the session keys userName, email and mobile_no. No completion
        // callback is passed.
        profileProvider.setVisitorInfo(VisitorInfo.builder().withName(sessionManager.getStringValue("userName"))
            .withEmail(sessionManager.getStringValue("email"))
            .withPhoneNumber(sessionManager.getStringValue("mobile_no")).build(), null)
        // start requesting the chat
        chatProvider.requestChat()
        // start chat activity
        MessagingActivity.builder()
            .withEngines(ChatEngine.engine()).show(mView.context, config)
    }

    /**
     * Only the four number TextViews register this listener, so the cast holds, and the displayed
     * number becomes the phone passed on.
     */
    override fun onClick(v: View?) {
        openWhatsapp((v as TextView).text.toString())
    }
}
