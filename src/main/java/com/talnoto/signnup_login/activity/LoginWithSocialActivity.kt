/*
 * Routing screen that starts either registration or password login. Only three views get
 * listeners, so clicking any other card here starts nothing.
 */
package com.talnoto.signnup_login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.R
import com.talnoto.databinding.ActivityLoginWithSocialBinding

/**
 * Choice between signing up with e-mail and logging in. Google and Facebook sign-in are
 * outside services: their cards start no flow here.
 */
class LoginWithSocialActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var socialBinding: ActivityLoginWithSocialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        socialBinding = ActivityLoginWithSocialBinding.inflate(layoutInflater)
        setContentView(socialBinding.root)

        socialBinding.cardSignupWithEmail.setOnClickListener(this)
        socialBinding.tvLogin.setOnClickListener(this)
        socialBinding.toolbarBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // Both targets start on top without finishing this screen, so Back returns here.
            R.id.cardSignupWithEmail -> startActivity(Intent(this, RegisterUserActivity::class.java))
            R.id.tvLogin -> startActivity(Intent(this, LoginWithPasswordActivity::class.java))
            R.id.toolbarBack -> finish()
        }
    }
}
