/*
 * Holds an image resource id with a name and subtitle.
 */
package com.talnoto.home.model.response

class MyAccountModel(imgResId: Int, var name: String, var subtitle: String) {

    var imgResId : Int? = 0
    
    init {
        this.imgResId = imgResId
    }
}
