/*
 * Drives the plug-in as the game would, inside a Robolectric activity: Global once, then a user id
 * request before any login, after Login and after LoginAcount, printing each callback.
 */
package com.TormeLor.hwatoogameBasic

import android.app.Activity
import com.unity3d.player.UnityPlayer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog

// Plays the Unity game's part: its scripts implement Kakao_Callback and call the plug-in.
@RunWith(RobolectricTestRunner::class)
class UnityExample {
    /**
     * Records each callback as "name argument" so tests can compare the exact order of calls.
     */
    class PrintingCallback : Kakao_Callback {
        val calls = mutableListOf<String>()
        private fun got(call: String) = println(call).also { calls += call }
        override fun Kakao_Login(on: Boolean) = got("Kakao_Login $on")
        override fun Kakao_LoginAcount(on: Boolean) = got("Kakao_LoginAcount $on")
        override fun GetUserID(id: Long) = got("GetUserID $id")
        override fun GetUserIDAcount(id: Long) = got("GetUserIDAcount $id")
    }

    @Test fun play() {
        ShadowLog.stream = System.out
        // Must come first: currentActivity is lateinit and throws if it is read before it is set.
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity::class.java)
        val callback = PrintingCallback()
        with(Unity_Plugin()) {
            Global()
            UserID(callback)
            Login(callback)
            UserID(callback)
            LoginAcount(callback)
            UserIDAcount(callback)
        }
    }
}
