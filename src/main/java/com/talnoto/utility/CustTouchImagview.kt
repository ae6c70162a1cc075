package com.talnoto.utility

import android.content.Context
import android.util.AttributeSet
import com.ortiz.touchview.TouchImageView

/** The product picture view: a TouchImageView that can be zoomed. */
class CustTouchImagview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TouchImageView(context, attrs, defStyle)
