// Stand-in for the countdowntimer library (in.xiandan, not served): a countdown on the main looper
// that ticks every interval and can be started, stopped and reset.
package `in`.xiandan.countdowntimer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

interface OnCountDownTimerListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
    fun onCancel() {}
}

class CountDownTimerSupport(private val millisInFuture: Long, private val countDownInterval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnCountDownTimerListener? = null
    private var remaining = millisInFuture
    private var endAt = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            remaining = endAt - SystemClock.elapsedRealtime()
            if (remaining <= 0) {
                remaining = 0
                running = false
                listener?.onFinish()
            } else {
                listener?.onTick(remaining)
                handler.postDelayed(this, minOf(countDownInterval, remaining))
            }
        }
    }

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener?) {
        this.listener = listener
    }

    fun start() {
        if (running) return
        running = true
        endAt = SystemClock.elapsedRealtime() + remaining
        handler.post(tick)
    }

    fun stop() {
        if (!running) return
        handler.removeCallbacks(tick)
        running = false
        listener?.onCancel()
    }

    fun cancel() = stop()

    fun reset() {
        handler.removeCallbacks(tick)
        running = false
        remaining = millisInFuture
    }
}
