// Stand-in for the Kakao SDK's start: keeps the app key, and the token in memory only.
package com.kakao.sdk.common

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken

object KakaoSdk {
    lateinit var appKey: String
    var token: OAuthToken? = null

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
        // Unlike the Kakao SDK, init here also logs the user out.
        token = null
    }
}
