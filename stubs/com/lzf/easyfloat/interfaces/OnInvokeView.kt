// Stands for EasyFloat's OnInvokeView (com.lzf.easyfloat, not served by a registry): hands the inflated float view to the caller.
package com.lzf.easyfloat.interfaces

import android.view.View

interface OnInvokeView {
    fun invoke(view: View)
}
