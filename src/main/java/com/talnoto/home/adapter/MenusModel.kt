/*
 * Plain holder for an image resource id, a name and an optional subtitle, filled by either
 * constructor.
 */
package com.talnoto.home.adapter

class MenusModel {
    var imgResId : Int? = 0
    /**
     * Has no initializer, so both constructors must assign it.
     */
    var menuName : String?
    var subtitle : String? = null
    constructor(imgResId: Int, menuName: String) {
        this.imgResId = imgResId
        this.menuName = menuName
    }

    constructor(imgResId: Int, menuName: String,subtitle:String) {
        this.imgResId = imgResId
        this.menuName = menuName
        this.subtitle = subtitle

    }
}
