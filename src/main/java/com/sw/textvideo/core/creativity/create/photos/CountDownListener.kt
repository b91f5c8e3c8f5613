/*
 * Countdown listener whose only effect is at finish, where it stores true through
 * SpReception.setReceptionTime; ticks and cancel are ignored.
 */
package com.sw.textvideo.core.creativity.create.photos

import com.sw.textvideo.chache.SpReception

import `in`.xiandan.countdowntimer.OnCountDownTimerListener

internal class CountDownListener : OnCountDownTimerListener {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        SpReception.setReceptionTime(true)
    }

    override fun onCancel() {
    }
}
