// Stand-in for the Kakao SDK's token.
package com.kakao.sdk.auth.model

/**
 * Only the access token; the SDK's token also has refresh and expiry fields.
 */
data class OAuthToken(val accessToken: String)
