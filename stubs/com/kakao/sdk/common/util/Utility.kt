// Stand-in for the Kakao SDK's Utility: the key hash of the app's signing certificates.
package com.kakao.sdk.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

object Utility {
    fun getKeyHash(context: Context): String {
        val digest = MessageDigest.getInstance("SHA-1")
        // Hashes all signatures into one digest; the SDK hashes only the first.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            .signatures.orEmpty().forEach { digest.update(it.toByteArray()) }
        return Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
    }
}
