// Stand-in for the Unity host's UnityPlayer: the host sets the activity the game runs in.
package com.unity3d.player

import android.app.Activity

object UnityPlayer {
    /**
     * Read before it is set, this throws; Unity's static field is just null.
     */
    @JvmStatic lateinit var currentActivity: Activity
}
