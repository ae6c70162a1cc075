package com.talnoto.utility

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps a horizontal gallery to one picture at a time. */
class StartSnapHelper : LinearSnapHelper()
