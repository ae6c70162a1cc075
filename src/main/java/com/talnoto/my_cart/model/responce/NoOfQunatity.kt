/*
 * Pairs a position with a selection flag; both fields stay mutable.
 */
package com.talnoto.my_cart.model.responce

class NoOfQunatity(position: Int, value: Boolean) {

    var mPosition: Int? = position
    var isSelected: Boolean = value



}
