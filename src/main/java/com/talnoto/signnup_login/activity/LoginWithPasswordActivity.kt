package com.talnoto.signnup_login.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnoto.databinding.ActivityLoginWithPasswordBinding

/**
 * The sign-in screen, which the product screens' "log in" prompts open. Only its layout is here;
 * signing in itself belongs to the sign-in area.
 */
class LoginWithPasswordActivity : AppCompatActivity() {

    lateinit var loginBinding: ActivityLoginWithPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = ActivityLoginWithPasswordBinding.inflate(layoutInflater)
        setContentView(loginBinding.root)
    }
}
