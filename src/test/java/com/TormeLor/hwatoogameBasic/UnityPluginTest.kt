/*
 * Checks the plug-in against the in-memory Kakao stubs: each test starts from a new Robolectric
 * activity and a Global call, drives logins and id requests, then compares the recorded callback
 * lines and the messages logged under the kakao tag.
 */
package com.TormeLor.hwatoogameBasic

import android.app.Activity
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.util.Utility
import com.kakao.sdk.user.UserApiClient
import com.unity3d.player.UnityPlayer.currentActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UnityPluginTest {
    /**
     * A fresh plug-in and callback for each test, since JUnit builds a new instance for every test
     * method.
     */
    private val plugin = Unity_Plugin()
    private val callback = UnityExample.PrintingCallback()

    /**
     * Runs before every test and sets the activity ahead of Global.
     */
    @Before fun start() {
        currentActivity = Robolectric.setupActivity(Activity::class.java)
        plugin.Global()
    }

    @Test fun globalLogsKeyHashAndKeepsAppKey() {
        assertTrue(ShadowLog.getLogsForTag("kakao").any { it.msg == Utility.getKeyHash(currentActivity) })
        assertEquals("YOUR_KAKAO_APP_KEY", KakaoSdk.appKey)
    }

    @Test fun loginsReportThroughTheirOwnMethodOnEitherRoute() {
        plugin.Login(callback)
        // Installing com.kakao.talk makes isKakaoTalkLoginAvailable true, so the second Login
        // takes the KakaoTalk route while the first did not; both must report through Kakao_Login.
        shadowOf(currentActivity.packageManager).installPackage(PackageInfo().apply { packageName = "com.kakao.talk" })
        plugin.Login(callback)
        plugin.LoginAcount(callback)
        assertEquals(listOf("Kakao_Login true", "Kakao_Login true", "Kakao_LoginAcount true"), callback.calls)
        assertEquals(3, ShadowLog.getLogsForTag("kakao").count { it.msg == "Login Success" })
    }

    @Test fun userIdsReportOnlyAfterLogin() {
        plugin.UserID(callback)
        // There is no token yet, so the last kakao log must hold an error and no callback may
        // fire.
        assertNotNull(ShadowLog.getLogsForTag("kakao").last().throwable)
        plugin.LoginAcount(callback)
        plugin.UserID(callback)
        plugin.UserIDAcount(callback)
        // The stub calls back at once, so this reads the same random id the plug-in got and
        // asserts before the test ends.
        UserApiClient.instance.me { user, _ ->
            assertEquals(listOf("Kakao_LoginAcount true", "GetUserID ${user!!.id}", "GetUserIDAcount ${user.id}"), callback.calls)
        }
    }

    @Test fun loginsOfflineReportFalse() {
        shadowOf(currentActivity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        plugin.Login(callback)
        plugin.LoginAcount(callback)
        assertEquals(listOf("Kakao_Login false", "Kakao_LoginAcount false"), callback.calls)
    }
}
