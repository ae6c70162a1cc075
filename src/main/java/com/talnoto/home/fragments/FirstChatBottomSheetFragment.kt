/*
 * Bottom sheet that offers four ways to reach the shop: a WhatsApp or WhatsApp Business chat to a
 * stored phone number, an in-app Zendesk chat, and an email. init reads the numbers and the email
 * address from preferences, falling back to defaults, and writes the numbers into the contact
 * rows. It also wires every click: the contact rows all go through onClick, which passes the
 * tapped row's text to openWhatsapp. isBusinessWhatsApp is the state shared between the app toggle
 * and openWhatsapp. Dismissing the sheet saves a preference flag recording that it was shown.
 */
package com.talnoto.home.fragments

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnoto.R
import com.talnoto.databinding.FragmentChatBottomSheetFirstBinding
import com.talnoto.utility.Constants
import com.talnoto.utility.MyUtils
import com.talnoto.utility.SessionManager

import kotlin.jvm.JvmStatic

import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.PreChatFormFieldStatus
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity

/**
 * A simple Bottom Sheet Dialog Fragment.
 */
class FirstChatBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener,
    DialogInterface.OnDismissListener {
    /**
     * param1 to param3 hold the phone numbers shown in the contact rows, and param4 holds the
     * email recipient. init overwrites all four with preference values after onCreate reads them
     * from the arguments, so the sheet shows the stored preference values.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var param3: String? = null
    private var param4: String? = null
    lateinit var bottomSheetFirstBinding: FragmentChatBottomSheetFirstBinding
    lateinit var mView: View
    lateinit var sessionManager: SessionManager
    var isBusinessWhatsApp = false; //false-WhatsApp, true-BusinessWhatsApp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the bottom sheet theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            param3 = it.getString("param3")
            param4 = it.getString("param4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        bottomSheetFirstBinding = FragmentChatBottomSheetFirstBinding.inflate(
            inflater,
            container,
            false
        )
        mView = bottomSheetFirstBinding.root
        // dialog!! relies on DialogFragment creating its dialog before onCreateView, which it does
        // when the fragment is shown as a dialog. Tapping outside the sheet then cancels it.
        dialog!!.setCanceledOnTouchOutside(true)
        init()
        return mView
    }

    /**
     * Selects plain WhatsApp: it shows the choice area, shows this indicator and hides the
     * business one, so one indicator stays visible. init also calls it, so the sheet opens with
     * plain WhatsApp selected.
     */
    private fun onWhatsAppClickEvent() {
        bottomSheetFirstBinding.layoutWhatsAppSelection.visibility = View.VISIBLE
        bottomSheetFirstBinding.imgIndicator.visibility = View.VISIBLE
        bottomSheetFirstBinding.imgBIndicator.visibility = View.GONE
        isBusinessWhatsApp = false
    }

    /**
     * Must run after the binding and mView exist, because every preference read goes through
     * mView.context.
     */
    private fun init() {
        param1 = MyUtils.getPref(
            mView.context,
            getString(R.string.indian_no_1),
            "+91 9000000001"
        )
        param2 = MyUtils.getPref(
            mView.context,
            getString(R.string.indian_no_2),
            "+91 9000000002"
        )
        param3 = MyUtils.getPref(
            mView.context,
            getString(R.string.international_no),
            "+91 9000000003"
        )
        param4 = MyUtils.getPref(
            mView.context,
            getString(R.string.chat_email),
            "info@jewelry-shop.example"
        )
        sessionManager = SessionManager(mView.context)
        // Sets the default selection before any listener exists. The chat and email handlers below
        // depend on one indicator already being visible.
        onWhatsAppClickEvent()
        bottomSheetFirstBinding.layoutWhatsApp.setOnClickListener {
            onWhatsAppClickEvent()
        }
        bottomSheetFirstBinding.layoutBWhatsApp.setOnClickListener {
            bottomSheetFirstBinding.layoutWhatsAppSelection.visibility = View.VISIBLE
            bottomSheetFirstBinding.imgIndicator.visibility = View.GONE
            bottomSheetFirstBinding.imgBIndicator.visibility = View.VISIBLE
            isBusinessWhatsApp = true
        }
        // Keeps the current indicator: if imgIndicator is visible it stays, otherwise the business
        // indicator is shown. It then opens the Zendesk chat and leaves the WhatsApp choice
        // unchanged.
        bottomSheetFirstBinding.layoutChat.setOnClickListener {
            bottomSheetFirstBinding.layoutWhatsAppSelection.visibility = View.VISIBLE
            if (bottomSheetFirstBinding.imgIndicator.visibility == View.VISIBLE) {
                bottomSheetFirstBinding.imgBIndicator.visibility = View.GONE
                bottomSheetFirstBinding.imgIndicator.visibility = View.VISIBLE
            } else {
                bottomSheetFirstBinding.imgIndicator.visibility = View.GONE
                bottomSheetFirstBinding.imgBIndicator.visibility = View.VISIBLE
            }
            setupChat()
        }
        // Handles the indicator the same way as chat but does not touch the selection area, then
        // opens an email draft addressed to param4.
        bottomSheetFirstBinding.layoutEmail.setOnClickListener {
            if (bottomSheetFirstBinding.imgIndicator.visibility == View.VISIBLE) {
                bottomSheetFirstBinding.imgBIndicator.visibility = View.GONE
                bottomSheetFirstBinding.imgIndicator.visibility = View.VISIBLE
            } else {
                bottomSheetFirstBinding.imgIndicator.visibility = View.GONE
                bottomSheetFirstBinding.imgBIndicator.visibility = View.VISIBLE
            }
            sendEmail()
        }

        bottomSheetFirstBinding.layoutIndia.setOnClickListener {
            if (bottomSheetFirstBinding.layoutIndianContact.visibility == View.GONE) {
                bottomSheetFirstBinding.layoutIndianContact.visibility = View.VISIBLE
            } else {
                bottomSheetFirstBinding.layoutIndianContact.visibility = View.GONE
            }
        }

        bottomSheetFirstBinding.layoutInternational.setOnClickListener {
            if (bottomSheetFirstBinding.layoutInternationalContact.visibility == View.GONE) {
                bottomSheetFirstBinding.layoutInternationalContact.visibility = View.VISIBLE
            } else {
                bottomSheetFirstBinding.layoutInternationalContact.visibility = View.GONE
            }
        }
        // All four rows share this fragment's onClick, so the text a row displays is the number
        // that gets messaged.
        bottomSheetFirstBinding.txtIndianContact1.setOnClickListener(this)
        bottomSheetFirstBinding.txtIndianContact2.setOnClickListener(this)
        bottomSheetFirstBinding.txtInternationalContact1.setOnClickListener(this)
        bottomSheetFirstBinding.txtInternationalContact2.setOnClickListener(this)
        bottomSheetFirstBinding.txtIndianContact1.setText(param1)
        bottomSheetFirstBinding.txtIndianContact2.setText(param2)
        bottomSheetFirstBinding.txtInternationalContact1.setText(param3)
        // The second international row gets no text and is hidden. param4 never appears on screen
        // and is used only as the email recipient.
        bottomSheetFirstBinding.txtInternationalContact2.visibility = View.GONE
    }

    /**
     * Pins the ACTION_SENDTO intent to the business or regular WhatsApp package, depending on
     * isBusinessWhatsApp. If no installed activity matches, startActivity throws
     * ActivityNotFoundException and a toast is shown instead.
     */
    fun openWhatsapp(phoneNo: String) {
        try {
            // Only the digits of the number are kept, prefixed with "+" after "smsto:". A stored value
            // like "+91 9000000001" therefore becomes "smsto:+919000000001".
            val uri = Uri.parse("smsto:" + "+" + phoneNo.filter { it.isDigit() })
            val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
            if (isBusinessWhatsApp) {
                sendIntent.setPackage("com.whatsapp.w4b")
            } else {
                sendIntent.setPackage("com.whatsapp")
            }
            sendIntent.putExtra("chat", true)
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            MyUtils.showToast(
                mView.context,
                getString(R.string.whatsapp_not_installed)
            )
        }
    }

    /**
     * The ACTION_SEND intent carries the recipient, while Android resolves the mailto selector, so
     * only apps that handle mailto are offered. Any exception, including no matching app, is
     * caught here.
     */
    private fun sendEmail() {
        try {
            val selectorIntent = Intent(Intent.ACTION_SENDTO)
            selectorIntent.data = Uri.parse("mailto:")
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(param4))
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            emailIntent.selector = selectorIntent
            startActivity(emailIntent)
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }

    /**
     * Steps run in this order: build the configuration, register the push token, set the visitor
     * details, request the chat, then open the messaging screen. The pre-chat form starts disabled
     * and is switched on below only for users who are not logged in.
     */
    private fun setupChat() {
        val chatConfigurationBuilder = ChatConfiguration.builder()
            .withOfflineFormEnabled(true)
            .withAgentAvailabilityEnabled(false)
            .withPreChatFormEnabled(false)

        // Guests must enter a name, email and phone are optional, and the department field is
        // hidden. Logged-in users skip the form and are described by the visitor info set below.
        if (!sessionManager.getBooleanValue("IsLoggedIn")) {
            chatConfigurationBuilder.apply {
                withPreChatFormEnabled(true)
                withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
                withEmailFieldStatus(PreChatFormFieldStatus.OPTIONAL)
                withPhoneFieldStatus(PreChatFormFieldStatus.OPTIONAL)
                withDepartmentFieldStatus(PreChatFormFieldStatus.HIDDEN)
            }
        }

        val chatConfiguration = chatConfigurationBuilder.build()

        // FCM token
        val fcmToken = MyUtils.getPref(mView.context, Constants.PREF_FCM_TOKEN, "")!!
        // Logs only whether a token is stored, never the token itself. If none has been saved, an
        // empty string is registered.
        Log.d("fcmToken", if (fcmToken.isEmpty()) "missing" else "present")
        Chat.INSTANCE.providers()!!.pushNotificationsProvider().registerPushToken(
            MyUtils.getPref(mView.context, Constants.PREF_FCM_TOKEN, "")!!
        )

        val profileProvider = Chat.INSTANCE.providers()!!.profileProvider()
        val chatProvider = Chat.INSTANCE.providers()!!.chatProvider()
        // Name, email and phone are taken from the session. The second argument passes no
        // completion callback.
        profileProvider.setVisitorInfo(
            VisitorInfo.builder()
                .withName(sessionManager.getStringValue("userName"))
                .withEmail(sessionManager.getStringValue("email"))
                .withPhoneNumber(sessionManager.getStringValue("mobile_no"))
                .build(), null
        )

        chatProvider.requestChat()
        MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .show(mView.context, chatConfiguration)
    }

    companion object {

        /**
         * Stores the four values under the keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(
            indianFirstNo: String,
            indianSecondNo: String,
            internationalFirstNo: String,
            email: String,
        ) =
            FirstChatBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", indianFirstNo)
                    putString("param2", indianSecondNo)
                    putString("param3", internationalFirstNo)
                    putString("param4", email)
                }
            }
    }

    /**
     * Only the four contact rows register this listener, so the cast to TextView holds for every
     * caller shown.
     */
    override fun onClick(v: View?) {
        openWhatsapp((v as TextView).text.toString())
    }

    /**
     * Records that the contact sheet was shown. The write is skipped if the fragment no longer has
     * a context.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        context?.let { MyUtils.saveBooleanPref(it, resources.getString(R.string.shp_is_contact_us_shown), true) }
    }

}
