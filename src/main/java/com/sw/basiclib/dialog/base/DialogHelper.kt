package com.sw.basiclib.dialog.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class DialogHelper {
    companion object {

        /** Shows the dialog over the activity; does nothing for null or once the activity is finishing. */
        @JvmStatic
        fun show(activity: FragmentActivity, dialog: DialogFragment?) {
            if (activity.isFinishing || activity.isDestroyed) return
            show(activity.supportFragmentManager, dialog)
        }

        /** Shows the dialog as a child of the fragment; does nothing once it is detached. */
        @JvmStatic
        fun show(fragment: Fragment, dialog: DialogFragment?) {
            if (!fragment.isAdded) return
            show(fragment.childFragmentManager, dialog)
        }

        private fun show(manager: FragmentManager, dialog: DialogFragment?) {
            if (dialog == null || dialog.isAdded) return
            manager.beginTransaction().add(dialog, dialog.javaClass.simpleName).commitAllowingStateLoss()
        }
    }
}
