package com.talnoto.utility

/** Log tag of the app-signature hash printout in MyUtils.printHashKey. */
object AppSignatureHashHelper {
    /**
     * The class's simple name, "AppSignatureHashHelper".
     */
    val TAG: String = AppSignatureHashHelper::class.java.simpleName
}
