// Stand-in for the Kakao SDK's user.
package com.kakao.sdk.user.model

/**
 * Only an id; the SDK's User also carries account details.
 */
class User(val id: Long)
