/*
 * Declares two private argument key names for use within this file.
 */
package com.talnoto.home.fragments

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
