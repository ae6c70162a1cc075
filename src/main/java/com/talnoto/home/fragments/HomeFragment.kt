package com.talnoto.home.fragments

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
/**
 * These keys match the ones FirstChatBottomSheetFragment uses for its bundle.
 */
private const val ARG_PARAM2 = "param2"
