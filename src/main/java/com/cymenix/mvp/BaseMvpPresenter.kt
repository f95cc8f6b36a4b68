/*
 * BaseMvpActivity calls attachView after super.onCreate and detachView in onDestroy.
 */
package com.cymenix.mvp

interface BaseMvpPresenter<in V : BaseMvpView> {
    fun attachView(view: V)
    fun detachView()
}
