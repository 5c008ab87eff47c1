// Stand-in for the Kakao SDK's user API: the device's one account, no Kakao server.
package com.kakao.sdk.user

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.model.User
import kotlin.random.Random

class UserApiClient {
    /**
     * Random on each run, while a real Kakao user id stays fixed.
     */
    private val id = Random.nextLong(1, Long.MAX_VALUE)

    fun me(callback: (User?, Throwable?) -> Unit) =
        if (KakaoSdk.token == null) callback(null, IllegalStateException("Not logged in"))
        else callback(User(id), null)

    companion object { val instance = UserApiClient() }
}
