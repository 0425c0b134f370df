/*
 * A no-argument function object that sets ImDetailActivity's clBindCards to GONE each time it is
 * invoked.
 */
package com.obvatra.sound.hive.android.view.activity

import android.view.View

class HideBindCardsAction(private val activity: ImDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.binding.clBindCards.visibility = View.GONE
    }
}
