// Stand-in for the Kakao SDK's login: no Kakao server, the token is made on the device.
package com.kakao.sdk.auth

import android.content.Context
import android.net.ConnectivityManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import java.util.UUID

class LoginClient {
    fun isKakaoTalkLoginAvailable(context: Context) =
        runCatching { context.packageManager.getPackageInfo("com.kakao.talk", 0) }.isSuccess

    /**
     * Unlike the Kakao SDK, which hands off to the KakaoTalk app, this stub just runs account
     * login.
     */
    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) =
        if (isKakaoTalkLoginAvailable(context)) loginWithKakaoAccount(context, callback)
        else callback(null, IllegalStateException("KakaoTalk is not installed"))

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) {
        val network = context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
        if (network?.isConnected != true) return callback(null, IllegalStateException("No network"))
        KakaoSdk.token = OAuthToken(UUID.randomUUID().toString())
        callback(KakaoSdk.token, null)
    }

    companion object { val instance = LoginClient() }
}
