/*
 * The minimum view contract; BaseMvpActivity implements showMessage as a short Toast.
 */
package com.cymenix.mvp

interface BaseMvpView {
    fun showMessage(message: String)
}
