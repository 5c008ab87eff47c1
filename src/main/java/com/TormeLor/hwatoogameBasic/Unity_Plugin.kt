/*
 * Bridges Unity to the Kakao SDK, using Unity's current activity as the Android context for every
 * call. Global must run first, because it initialises the SDK that the login and user-info
 * requests rely on. Each login method reports a success flag, and each user-ID method reports the
 * numeric user ID, through its own Kakao_Callback hook. The Acount variants follow the same flow
 * but report through separate hooks, so the Unity side can tell which request finished. The
 * user-ID requests need a completed login.
 */
package com.TormeLor.hwatoogameBasic

import android.util.Log
import com.kakao.sdk.auth.LoginClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.util.Utility
import com.kakao.sdk.user.UserApiClient
import com.unity3d.player.UnityPlayer

class Unity_Plugin {    

    /**
     * Initialises the SDK with the app key against the current Unity activity.
     */
    fun Global() {
        Log.i("kakao","Global")
        // SDK 초기화
        KakaoSdk.init(UnityPlayer.currentActivity , "YOUR_KAKAO_APP_KEY")

        // Logs the key hash of the app's signing certificate, as the SDK computes it.
        val keyHash = Utility.getKeyHash(UnityPlayer.currentActivity)
        Log.i("kakao",keyHash)
    }

    // 카카오 로그인 시도
    fun Login (Ucallback : Kakao_Callback) {        

        Log.i("kakao","fun Login")        
        // Maps the SDK result onto Kakao_Login: an error reports false and a token reports true.
        // If both are null, nothing is reported.
        val callback1: (OAuthToken?, Throwable?) -> Unit = { token, error ->
            if (error != null) {
                Log.i("kakao", "Login Error " + error.toString())                
                Ucallback.Kakao_Login(false)
            }
            else if (token != null) {
                Log.i("kakao", "Login Success")                                
                Ucallback.Kakao_Login(true)                
            }
        }       

        // 카카오톡이 설치되어 있으면 카카오톡으로 로그인, 아니면 카카오계정으로 로그인
        if (LoginClient.instance.isKakaoTalkLoginAvailable(UnityPlayer.currentActivity)) {
            LoginClient.instance.loginWithKakaoTalk(UnityPlayer.currentActivity,callback = callback1)
        } else {
            LoginClient.instance.loginWithKakaoAccount(UnityPlayer.currentActivity,callback = callback1)
        }
    }
    /**
     * Same flow as Login, but every outcome goes to Kakao_LoginAcount instead.
     */
    fun LoginAcount (Ucallback : Kakao_Callback) {        

        Log.i("kakao","fun Login")        
        val callback1: (OAuthToken?, Throwable?) -> Unit = { token, error ->
            if (error != null) {
                Log.i("kakao", "Login Error " + error.toString())                
                Ucallback.Kakao_LoginAcount(false)
            }
            else if (token != null) {
                Log.i("kakao", "Login Success")                                
                Ucallback.Kakao_LoginAcount(true)                
            }
        }    

        // 카카오톡이 설치되어 있으면 카카오톡으로 로그인, 아니면 카카오계정으로 로그인
        if (LoginClient.instance.isKakaoTalkLoginAvailable(UnityPlayer.currentActivity)) {
            LoginClient.instance.loginWithKakaoTalk(UnityPlayer.currentActivity,callback = callback1)
        } else {
            LoginClient.instance.loginWithKakaoAccount(UnityPlayer.currentActivity,callback = callback1)
        }
    }

    fun UserID (callback : Kakao_Callback) {
        // Asks for the signed-in user's profile. On error it only logs and never calls the
        // callback, so the caller receives no ID.
        UserApiClient.instance.me { user, error ->
            if (error != null) {
                Log.i("kakao","\ufffd\ufffd\u00fb \ufffd\ufffd\ufffd\ufffd",error)
            }
            else if (user != null) {
                Log.i("kakao","KakaoID " + user.id)
                
                callback.GetUserID(user.id)
            }
        }
    }    
    /**
     * Same as UserID, but the ID is delivered through GetUserIDAcount.
     */
    fun UserIDAcount (callback : Kakao_Callback) {
        UserApiClient.instance.me { user, error ->
            if (error != null) {
                Log.i("kakao","\ufffd\ufffd\u00fb \ufffd\ufffd\ufffd\ufffd",error)
            }
            else if (user != null) {
                Log.i("kakao","KakaoID " + user.id)
                
                callback.GetUserIDAcount(user.id)
            }
        }
    }

}
