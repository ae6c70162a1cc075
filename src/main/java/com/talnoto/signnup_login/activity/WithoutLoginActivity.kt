/*
 * Shows a prompt screen to a user who is not logged in, filled in from the "Coming_From" string
 * extra. onCreate binds the views, then setupToolBarTitle sets the title and header text.
 * loadAnimationAsPerScreen then picks either a static image or a Lottie animation for the same
 * key. The login text opens LoginWithPasswordActivity on top of this screen, while the back arrow
 * and the continue-shopping text both act as Back. A key that no branch matches leaves the views
 * as the layout defines them.
 */
package com.talnoto.signnup_login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.talnoto.R

class WithoutLoginActivity : AppCompatActivity(),View.OnClickListener {
    /**
     * Holds the literal "null" when the extra is absent, because toString() is called on a
     * nullable String. That value matches no case below.
     */
    lateinit var comingFrom:String
    lateinit var ivImage:ImageView
    lateinit var toolbarBack:ImageView
    lateinit var tvTitle:TextView
    lateinit var tvHeader:TextView
    lateinit var tvLogin:TextView
    lateinit var loadingAnimationView:LottieAnimationView
    lateinit var tvContinueShopping:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_without_login)

        val intent = intent
        comingFrom = intent?.getStringExtra("Coming_From").toString()
        // Each !! throws at startup if the layout lacks that id.
        toolbarBack = findViewById<ImageView>(R.id.toolbarBack)!!
        tvTitle = findViewById<TextView>(R.id.tvTitle)!!
        tvLogin = findViewById<TextView>(R.id.tvLogin)!!
        tvHeader = findViewById<TextView>(R.id.tvHeader)!!
        ivImage = findViewById<ImageView>(R.id.ivImage)!!
        loadingAnimationView = findViewById<LottieAnimationView>(R.id.loadingAnimationView)!!
        tvContinueShopping = findViewById<TextView>(R.id.tvContinueShopping)!!
        setupToolBarTitle()
        loadAnimationAsPerScreen()
        // This activity is the single listener for all three views, and onClick dispatches by view
        // id.
        tvContinueShopping.setOnClickListener(this)
        tvLogin.setOnClickListener(this)
        toolbarBack.setOnClickListener(this)
    }

    /**
     * BackInStock, MyAccount and Currency use a static drawable. My_Order and both wish-list keys
     * use an animation, and the two wish-list keys share anim_wish_list.
     */
    private fun loadAnimationAsPerScreen() {
        when(comingFrom){

            "BackInStock","MyAccount","Currency"->{
                hidAndShowImageAndAnim(false)
                if(comingFrom.equals("BackInStock")){
                    ivImage.setImageResource(R.drawable.img_back_in_stock)
                }
                else if(comingFrom.equals("MyAccount")){
                    ivImage.setImageResource(R.drawable.img_my_account)
                }
                else if(comingFrom.equals("Currency")){
                    ivImage.setImageResource(R.drawable.img_currency)
                }
            }
            "My_Order","Want_To_Add_Wish_List","Wish_List"->{
                hidAndShowImageAndAnim(true)
                if(comingFrom.equals("My_Order")) {
                    loadingAnimationView.setAnimation(R.raw.anim_cart_with_no_login)
                } else if(comingFrom.equals("Want_To_Add_Wish_List")){
                    loadingAnimationView.setAnimation(R.raw.anim_wish_list)
                    }else if(comingFrom.equals("Wish_List")){
                    loadingAnimationView.setAnimation(R.raw.anim_wish_list)
                }

            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE so the hidden view takes no layout space. After each call
     * exactly one of the two views is visible.
     */
    private fun hidAndShowImageAndAnim(isAnim:Boolean) {
        if(isAnim){
            ivImage.visibility = View.GONE
            loadingAnimationView.visibility = View.VISIBLE
        }else{
            ivImage.visibility = View.VISIBLE
            loadingAnimationView.visibility = View.GONE
        }
    }

    /**
     * Both wish-list keys share the wish_list title but get different header text.
     */
    private fun setupToolBarTitle() {
        when(comingFrom){

            "BackInStock"->{

                    tvTitle.setText(getString(R.string.back_in_stock))
                    tvHeader.setText(getString(R.string.want_to_see_back_in_stock_item))

            }
            "MyAccount"->{

                    tvTitle.setText(getString(R.string.my_account))
                    tvHeader.setText(getString(R.string.want_to_access_my_account))

            }
            "My_Order"->{

                    tvTitle.setText(getString(R.string.my_order))
                    tvHeader.setText(getString(R.string.missing_order_item))
            }
            "Want_To_Add_Wish_List"->{

                tvTitle.setText(getString(R.string.wish_list))
                tvHeader.setText(getString(R.string.want_to_add_wish_list))
            }
            "Currency"->{

                tvTitle.setText(getString(R.string.currency))
                tvHeader.setText(getString(R.string.want_to_change_currency))
            }
            "Wish_List"->{

                tvTitle.setText(getString(R.string.wish_list))
                tvHeader.setText(getString(R.string.missing_wish_list))
            }

        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tvLogin->{
                // This screen is not finished, so leaving the login screen returns here.
                var intent = Intent(this,LoginWithPasswordActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbarBack,R.id.tvContinueShopping->{
                // Both views trigger the default Back behaviour, which closes this screen unless a
                // callback intercepts it.
                onBackPressed()
            }


        }
    }

}
