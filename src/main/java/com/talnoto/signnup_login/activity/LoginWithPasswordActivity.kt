package com.talnoto.signnup_login.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The log-in screen as the guest cart reaches it (a launch target only); its content comes with
 * the sign-in area.
 */
class LoginWithPasswordActivity : AppCompatActivity()
