/*
 * Declares the four hooks that the plugin calls back with login success flags and user IDs.
 */
package com.TormeLor.hwatoogameBasic

interface Kakao_Callback {
    fun Kakao_Login(on: Boolean)
    fun Kakao_LoginAcount(on: Boolean)
    fun GetUserID(id: Long)
    fun GetUserIDAcount(id: Long)
}
